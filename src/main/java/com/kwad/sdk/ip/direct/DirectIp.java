package com.kwad.sdk.ip.direct;

import com.cloud.step.walk.StringDecoder;

public final class DirectIp implements Comparable {
    private String ip;
    private int aGL;
    private boolean success;
    private float aGH = -1.0f;
    private int aGM;
    private int weight;
    private StringBuffer aGN = new StringBuffer();

    public DirectIp(String str) {
        this.ip = str;
        this.aGM = 20;
        this.aGL = 3;
    }

    // Orders entries by aGH
    private int a(DirectIp other) {
        return Float.compare(this.aGH, other.aGH);
    }

    public final int getRetryCount() {
        return this.aGL;
    }

    public final float getScore() {
        return this.aGH;
    }

    public final void setSuccess(boolean z) {
        this.success = z;
    }

    public final void setWeight(int i) {
        this.weight = i;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return a((DirectIp) obj);
    }

    public final String getIp() {
        return this.ip;
    }

    public final int getWeight() {
        return this.weight;
    }

    public final void setScore(float f) {
        this.aGH = f;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode("") + this.ip + '\'' + StringDecoder.decode("") + this.aGL + StringDecoder.decode("") + this.aGM + StringDecoder.decode("") + this.aGH + StringDecoder.decode("") + StringDecoder.decode("") + this.success + '}';
    }
}
