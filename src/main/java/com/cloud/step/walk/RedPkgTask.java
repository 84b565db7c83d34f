package com.cloud.step.walk;

/** A red-packet task of the withdraw page; state 1 running, 2 done. Reward in 1/10000 yuan. */
public class RedPkgTask {
    public int id;
    public String title;
    public int progress;
    public int target;
    public long reward;
    public int state;
}
