package com.cloud.step.walk;

import java.util.List;

/** The user's withdraw state: items of type 1 (balance) and 2 (an order ready to withdraw, value = its code). */
public class WithdrawData {
    public List<Item> items;

    public static class Item {
        public int type;
        public String value;
    }
}
