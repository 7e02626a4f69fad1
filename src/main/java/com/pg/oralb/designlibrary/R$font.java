/*
 * Holds integer ids for named fonts.
 */
package com.pg.oralb.designlibrary;

public final class R$font {
    /**
     * Set in the static block, these four are not compile-time constants, so readers load them at
     * run time instead of inlining them.
     */
    public static final int hurme_geometric_sans1_light;
    public static final int hurme_geometric_sans1_regular;
    public static final int hurme_geometric_sans1_semibold;
    public static final int hurme_geometric_sans1_thin;
    public static final int roboto = 2131296267;
    public static final int roboto_thin = 2131296269;

    static {
        hurme_geometric_sans1_light = 2131296256;
        hurme_geometric_sans1_regular = 2131296258;
        hurme_geometric_sans1_semibold = 2131296259;
        hurme_geometric_sans1_thin = 2131296260;
    }
}
