/*
 * Six drawable resource IDs; as compile-time constants, their values are copied into any code that
 * uses them.
 */
package com.sydalio.android;

public final class R$drawable {
    public static final int sydalio_close = 2131234522;
    public static final int sydalio_collapse = 2131234523;
    public static final int sydalio_expand = 2131234524;
    public static final int sydalio_move_down = 2131234525;
    public static final int sydalio_move_up = 2131234526;
    public static final int sydalio_spinner_selector = 2131234527;
}
