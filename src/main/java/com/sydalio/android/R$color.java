/*
 * Four color resource IDs, consecutive integers so each name gets a distinct value.
 */
package com.sydalio.android;

public final class R$color {
    public static final int sydalio_blue = 2131099687;
    public static final int sydalio_light_blue = 2131099688;
    public static final int sydalio_light_grey = 2131099689;
    public static final int sydalio_white = 2131099690;
}
