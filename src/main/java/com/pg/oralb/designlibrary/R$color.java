/*
 * Holds fixed integer ids for a palette of named colors in families such as core, neutral,
 * coverage and refill. Every field is a static final int with a literal value, so the compiler
 * copies each value into any class that reads it. Values follow the alphabetical order of the
 * names rather than the order of declaration, and no two fields here share a value.
 */
package com.pg.oralb.designlibrary;

public final class R$color {
    /**
     * The core ids run in string order, not numeric order: ob_core10 is 2131100630, ob_core100 is
     * 2131100631, and ob_core25 (2131100637) comes after ob_core225 (2131100636).
     */
    public static final int ob_core10 = 2131100630;
    public static final int ob_core100 = 2131100631;
    public static final int ob_core125 = 2131100632;
    public static final int ob_core150 = 2131100633;
    public static final int ob_core175 = 2131100634;
    public static final int ob_core200 = 2131100635;
    public static final int ob_core225 = 2131100636;
    public static final int ob_core25 = 2131100637;
    public static final int ob_core250 = 2131100638;
    public static final int ob_core275 = 2131100639;
    public static final int ob_core300 = 2131100640;
    public static final int ob_core400 = 2131100641;
    public static final int ob_core50 = 2131100642;
    public static final int ob_core75 = 2131100643;
    /**
     * The blue ids and ob_brandA sit below the core ids, from 2131100623 to 2131100628, since
     * "blue" and "brand" sort before "core".
     */
    public static final int ob_blue100 = 2131100623;
    public static final int ob_blue125 = 2131100624;
    public static final int ob_blue150 = 2131100625;
    public static final int ob_blue175 = 2131100626;
    public static final int ob_blue50 = 2131100627;
    public static final int ob_brandA = 2131100628;
    /**
     * Coverage continues after ob_core75 (2131100643) at 2131100644, and ob_digitalA and
     * ob_digitalB follow at 2131100650 and 2131100651.
     */
    public static final int ob_coverage100 = 2131100644;
    public static final int ob_coverage200 = 2131100645;
    public static final int ob_coverage300 = 2131100646;
    public static final int ob_coverage400 = 2131100647;
    public static final int ob_coverage500 = 2131100648;
    public static final int ob_coverage600 = 2131100649;
    public static final int ob_digitalA = 2131100650;
    public static final int ob_digitalB = 2131100651;
    public static final int ob_green200 = 2131100652;
    public static final int ob_green300 = 2131100653;
    public static final int ob_green500 = 2131100654;
    public static final int ob_indigo200 = 2131100655;
    public static final int ob_indigo300 = 2131100656;
    public static final int ob_indigo400 = 2131100657;
    public static final int ob_indigo500 = 2131100658;
    /**
     * ob_neutral0 takes 2131100666, one past ob_mint200 at 2131100665, because "neutral" sorts
     * after "mint"; ob_neutral75 ends the run at 2131100678.
     */
    public static final int ob_neutral0 = 2131100666;
    public static final int ob_neutral10 = 2131100667;
    public static final int ob_neutral100 = 2131100668;
    public static final int ob_neutral150 = 2131100669;
    public static final int ob_neutral200 = 2131100670;
    public static final int ob_neutral25 = 2131100671;
    public static final int ob_neutral250 = 2131100672;
    public static final int ob_neutral300 = 2131100673;
    public static final int ob_neutral350 = 2131100674;
    public static final int ob_neutral400 = 2131100675;
    public static final int ob_neutral450 = 2131100676;
    public static final int ob_neutral50 = 2131100677;
    public static final int ob_neutral75 = 2131100678;
    /**
     * The refill ids start at 2131100685, after ob_red500 (2131100684), because "refill" sorts
     * after "red"; ob_sono follows at 2131100696.
     */
    public static final int ob_refill_blue100 = 2131100685;
    public static final int ob_refill_blue200 = 2131100686;
    public static final int ob_refill_blue300 = 2131100687;
    public static final int ob_refill_green100 = 2131100688;
    public static final int ob_refill_green200 = 2131100689;
    public static final int ob_refill_green300 = 2131100690;
    public static final int ob_refill_pink100 = 2131100691;
    public static final int ob_refill_pink200 = 2131100692;
    public static final int ob_refill_pink300 = 2131100693;
    public static final int ob_refill_purple100 = 2131100694;
    public static final int ob_refill_purple200 = 2131100695;
    public static final int ob_red100 = 2131100679;
    public static final int ob_red200 = 2131100680;
    public static final int ob_red300 = 2131100681;
    public static final int ob_red350 = 2131100682;
    public static final int ob_red400 = 2131100683;
    public static final int ob_red500 = 2131100684;
    public static final int ob_sono = 2131100696;
    public static final int ob_teal100 = 2131100697;
    public static final int ob_teal200 = 2131100698;
    public static final int ob_teal300 = 2131100699;
    public static final int ob_teal400 = 2131100700;
    public static final int ob_teal500 = 2131100701;
    public static final int ob_yellow200 = 2131100702;
    /**
     * Though declared last, the live ids take 2131100659 to 2131100664, between ob_indigo500
     * (2131100658) and ob_mint200 (2131100665).
     */
    public static final int ob_live100 = 2131100659;
    public static final int ob_live200 = 2131100660;
    public static final int ob_live300 = 2131100661;
    public static final int ob_live400 = 2131100662;
    public static final int ob_live500 = 2131100663;
    public static final int ob_live600 = 2131100664;
    public static final int ob_mint200 = 2131100665;
}
