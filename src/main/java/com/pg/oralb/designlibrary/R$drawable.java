/*
 * Holds integer ids for four refill gradient drawables, numbered consecutively in name order.
 */
package com.pg.oralb.designlibrary;

public final class R$drawable {
    public static final int ob_refill_blue_gradient = 2131235703;
    public static final int ob_refill_green_gradient = 2131235704;
    public static final int ob_refill_pink_gradient = 2131235705;
    public static final int ob_refill_purple_gradient = 2131235706;
}
