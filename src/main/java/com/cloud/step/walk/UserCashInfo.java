package com.cloud.step.walk;

/** The user's cash at the server; amounts in 1/10000 yuan. */
public class UserCashInfo {
    public long userId;
    public long balance;
    public long totalCash;
    public boolean rewardEnabled;
    public long rewardAmount;
    public int level;
}
