// Stand-in for the ad SDK's missing ad request (com.kwad): what is asked (the impression), whether the load is
// limited, and who hears the answer.
package com.kwad.components.core.request.model;

import com.kwad.components.core.request.AdRequestListener;

public final class AdRequestParams {
    public final ImpInfo impInfo;
    public final boolean limited;
    public final AdRequestListener listener;

    private AdRequestParams(Builder builder) {
        this.impInfo = builder.impInfo;
        this.limited = builder.limited;
        this.listener = builder.listener;
    }

    public static final class Builder {
        private ImpInfo impInfo;
        private boolean limited;
        private AdRequestListener listener;

        public Builder setImpInfo(ImpInfo impInfo) {
            this.impInfo = impInfo;
            return this;
        }

        public Builder setLimited(boolean limited) {
            this.limited = limited;
            return this;
        }

        public Builder setListener(AdRequestListener listener) {
            this.listener = listener;
            return this;
        }

        public AdRequestParams build() {
            return new AdRequestParams(this);
        }
    }
}
