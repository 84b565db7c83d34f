// Stand-in for the ad SDK's missing ad request (com.kwad): what is asked (the impression), whether the load is
// limited, who hears that the answer arrived and who hears the answer. model.a.a_2 is the same builder under its
// short names.
package com.kwad.components.core.request.model;

import com.kwad.components.core.request.AdRequestListener;
import com.kwad.components.core.request.i;

public final class AdRequestParams {
    public final ImpInfo impInfo;
    public final boolean limited;
    public final AdRequestListener listener;
    public final i answerCallback;

    private AdRequestParams(Builder builder) {
        this.impInfo = builder.impInfo;
        this.limited = builder.limited;
        this.listener = builder.listener;
        this.answerCallback = builder.answerCallback;
    }

    public static class Builder {
        private ImpInfo impInfo;
        private boolean limited;
        private AdRequestListener listener;
        private i answerCallback;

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

        public Builder setAnswerCallback(i answerCallback) {
            this.answerCallback = answerCallback;
            return this;
        }

        public AdRequestParams build() {
            return new AdRequestParams(this);
        }
    }
}
