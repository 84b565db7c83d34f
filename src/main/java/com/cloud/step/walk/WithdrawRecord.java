package com.cloud.step.walk;

/** A withdrawal: amount in fen, time and state as the server gives them. */
public class WithdrawRecord {
    public long amount;
    public String time;
    public String state;
}
