/*
 * Constant int resource identifiers for colors, read by field name wherever these color values are
 * needed.
 */
package com.pelvivel.notification;

public final class R$color {
    public static final int black = 2131099684;
    public static final int white = 2131100951;

    public static final int purple_200 = 2131100858;
    public static final int purple_500 = 2131100859;
    public static final int purple_700 = 2131100860;
    public static final int teal_200 = 2131100903;
    public static final int teal_700 = 2131100904;
}
