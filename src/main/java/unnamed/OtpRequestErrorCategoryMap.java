/*
 * Builds a table indexed by OtpRequestErrorCategory ordinal that gives case numbers 1 to 3 for the
 * three listed categories. Code switching on that enum can then look up the case number. Ordinals
 * not listed stay 0.
 */
package unnamed;

import com.pg.oralb.usermanagement.throwable.confirmation.code.OtpRequestErrorCategory;

public abstract class OtpRequestErrorCategoryMap {
    // Maps each OtpRequestErrorCategory ordinal to its switch case index.
    public static final int[] $SwitchMap$com$pg$oralb$usermanagement$throwable$confirmation$code$OtpRequestErrorCategory;

    static {
        int[] cases = new int[OtpRequestErrorCategory.values().length];
        // Each store is wrapped on its own, so a constant that is missing at run time raises
        // NoSuchFieldError. That leaves only its own slot at 0 while the others are still filled.
        try {
            cases[OtpRequestErrorCategory.FREQUENCY_CONTROL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[OtpRequestErrorCategory.MOBILE_RATE_LIMIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[OtpRequestErrorCategory.TEMPLATE_RATE_LIMIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pg$oralb$usermanagement$throwable$confirmation$code$OtpRequestErrorCategory = cases;
    }
}
