package com.kwad.sdk.ip.direct;

import com.cloud.step.walk.StringDecoder;

public final class c implements Comparable {
    private String ip;
    private int aGL;
    private boolean success;
    private float aGH = -1.0f;
    private int aGM;
    private int weight;
    private StringBuffer aGN = new StringBuffer();

    public c(String str) {
        this.ip = str;
        this.aGM = 20;
        this.aGL = 3;
    }

    // Orders entries by aGH, truncated to an int difference
    private int a(c other) {
        return (int) (this.aGH - other.aGH);
    }

    public final int Hg() {
        return this.aGL;
    }

    public final float Hh() {
        return this.aGH;
    }

    public final void bw(boolean z) {
        this.success = z;
    }

    public final void cV(int i) {
        this.weight = i;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return a((c) obj);
    }

    public final String getIp() {
        return this.ip;
    }

    public final int getWeight() {
        return this.weight;
    }

    public final void i(float f) {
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
