/*
 * Holds integer ids for a theme and for named text styles such as action, copy, headline, label
 * and special; every value is a compile-time constant.
 */
package com.pg.oralb.designlibrary;

public final class R$style {
    /**
     * The theme id sits apart from the block of ob_ style ids below.
     */
    public static final int Theme_Obstylekitandroid = 2132083582;
    /**
     * The 21 ob_ styles take consecutive values from 2132084120 to 2132084140 in alphabetical
     * order of their names, so ob_headline550 (2132084134) directly precedes ob_label100
     * (2132084135).
     */
    public static final int ob_action100 = 2132084120;
    public static final int ob_action150 = 2132084121;
    public static final int ob_action200 = 2132084122;
    public static final int ob_copy100 = 2132084123;
    public static final int ob_copy200 = 2132084124;
    public static final int ob_copy250 = 2132084125;
    public static final int ob_headline100 = 2132084126;
    public static final int ob_headline200 = 2132084127;
    public static final int ob_headline250 = 2132084128;
    public static final int ob_headline300 = 2132084129;
    public static final int ob_headline350 = 2132084130;
    public static final int ob_headline400 = 2132084131;
    public static final int ob_headline450 = 2132084132;
    public static final int ob_headline500 = 2132084133;
    public static final int ob_headline550 = 2132084134;
    public static final int ob_label100 = 2132084135;
    public static final int ob_label200 = 2132084136;
    public static final int ob_navigation = 2132084137;
    public static final int ob_special100 = 2132084138;
    public static final int ob_special200 = 2132084139;
    public static final int ob_special300 = 2132084140;
}
