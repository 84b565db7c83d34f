package com.cloud.step.walk;

/** A prize answer: its amount (1/10000 yuan), the prizes the user has had, and whether withdrawing is open. */
public class PrizeData {
    public long amount;
    public int count;
    public boolean withdrawEnabled;
    public String rewardInfo;
}
