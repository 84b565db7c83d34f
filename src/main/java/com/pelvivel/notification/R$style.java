/*
 * Holds one int resource identifier for a theme style, read by name.
 */
package com.pelvivel.notification;

public final class R$style {
    public static final int Theme_MoneyProject = 2131886751;
}
