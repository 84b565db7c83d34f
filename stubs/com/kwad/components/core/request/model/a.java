// Stand-in for the ad SDK's ad request under its short name com.kwad.components.core.request.model.a: a_2 is
// AdRequestParams.Builder with its short-named setters.
package com.kwad.components.core.request.model;

import com.kwad.components.core.request.d;
import com.kwad.components.core.request.i;

public final class a {
    private a() {
    }

    public static final class a_2 extends AdRequestParams.Builder {
        public a_2 e(ImpInfo impInfo) {
            setImpInfo(impInfo);
            return this;
        }

        public a_2 aE(boolean limited) {
            setLimited(limited);
            return this;
        }

        public a_2 a(i answerCallback) {
            setAnswerCallback(answerCallback);
            return this;
        }

        public a_2 a(d listener) {
            setListener(listener);
            return this;
        }

        public AdRequestParams pV() {
            return build();
        }
    }
}
