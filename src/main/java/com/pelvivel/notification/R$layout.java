/*
 * Holds one int resource identifier for a layout, read by name.
 */
package com.pelvivel.notification;

public final class R$layout {
    public static final int notify_check_in = 2131493286;
}
