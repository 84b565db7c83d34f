/*
 * Holds one IP address with its retry count, success flag, weight and score, and makes entries
 * sortable by score. Score starts at -1.0 until set. The constructor fixes retryCount at 3 and aGM
 * at 20, and nothing here changes them afterwards.
 */
package com.kwad.sdk.ip.direct;

import com.cloud.step.walk.StringDecoder;

public final class DirectIp implements Comparable {
    private String ip;
    private int retryCount;
    private boolean success;
    private float score = -1.0f;
    private int aGM;
    private int weight;
    private StringBuffer aGN = new StringBuffer();

    public DirectIp(String str) {
        this.ip = str;
        this.aGM = 20;
        this.retryCount = 3;
    }

    // Orders entries by score
    private int compareScore(DirectIp other) {
        // Float.compare sorts ascending, so an unscored entry (-1.0) comes before any non-negative
        // score, and NaN sorts after all values.
        return Float.compare(this.score, other.score);
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    public final float getScore() {
        return this.score;
    }

    public final void setSuccess(boolean z) {
        this.success = z;
    }

    public final void setWeight(int i) {
        this.weight = i;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // The argument must be a DirectIp; anything else throws ClassCastException.
        return compareScore((DirectIp) obj);
    }

    public final String getIp() {
        return this.ip;
    }

    public final int getWeight() {
        return this.weight;
    }

    public final void setScore(float f) {
        this.score = f;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode("") + this.ip + '\'' + StringDecoder.decode("") + this.retryCount + StringDecoder.decode("") + this.aGM + StringDecoder.decode("") + this.score + StringDecoder.decode("") + StringDecoder.decode("") + this.success + '}';
    }
}
