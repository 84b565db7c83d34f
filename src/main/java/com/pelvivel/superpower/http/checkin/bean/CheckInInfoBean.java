/*
 * Holds check-in state: a running check-in total, two flags and two per-day lists of float
 * amounts, read and written through plain getters and setters that do no validation. toString
 * joins the total and both lists into one string, so both lists must be set before it is called.
 */
package com.pelvivel.superpower.http.checkin.bean;

import com.cloud.step.walk.StringDecoder;

import java.util.Arrays;
import java.util.List;

public class CheckInInfoBean {
    private int totalCheckIn;
    private boolean checkIn;
    private boolean withdraw;
    private List<Float> amountDailyFake;
    private List<Float> amountDailyReal;

    public int getTotalCheckIn() {
        return totalCheckIn;
    }

    public void setTotalCheckIn(int totalCheckIn) {
        this.totalCheckIn = totalCheckIn;
    }

    public boolean isCheckIn() {
        return checkIn;
    }

    public void setCheckIn(boolean checkIn) {
        this.checkIn = checkIn;
    }

    public boolean isWithdraw() {
        return withdraw;
    }

    public void setWithdraw(boolean withdraw) {
        this.withdraw = withdraw;
    }

    public List<Float> getAmountDailyFake() {
        return amountDailyFake;
    }

    public void setAmountDailyFake(List<Float> amountDailyFake) {
        this.amountDailyFake = amountDailyFake;
    }

    public List<Float> getAmountDailyReal() {
        return amountDailyReal;
    }

    public void setAmountDailyReal(List<Float> amountDailyReal) {
        this.amountDailyReal = amountDailyReal;
    }

    @Override
    public String toString() {
        // Each list is turned into an array before printing, so a null list throws
        // NullPointerException here while an empty list prints as []. The checkIn and withdraw
        // flags are left out of the string.
        return StringDecoder.decode("")
                + totalCheckIn + StringDecoder.decode("")
                + Arrays.toString(amountDailyFake.toArray())  + StringDecoder.decode("")
                + Arrays.toString(amountDailyReal.toArray()) + "}";
    }
}
