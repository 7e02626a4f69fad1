/*
 * Provides a lazily created shared validator and an expiry test on a RegistrationState whose
 * issuedAt and expiresIn are counted in seconds.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.invoke.VarHandle;
import java.util.regex.Pattern;

public final class FidValidator {
    /**
     * Matches exactly 39 characters: a leading 'A' then 38 word characters or hyphens, anchored at
     * both ends.
     */
    public static final Pattern FID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    // Singleton instance
    public static FidValidator instance;

    public static FidValidator getInstance() {
        // Creates the SingletonHolder with argument 15 on first use, before the validator itself
        // is made.
        if (SingletonHolder.instance == null) {
            SingletonHolder.instance = new SingletonHolder(15);
        }
        if (instance == null) {
            FidValidator inst = new FidValidator();
            // Orders the constructor's writes before the reference is published in instance.
            VarHandle.storeStoreFence();
            instance = inst;
        }
        return instance;
    }

    /**
     * Returns true if the fid is empty or expires within the next hour.
     */
    public boolean isExpired(RegistrationState installation) {
        // Worked case: issuedAt 1000 plus expiresIn 3600 gives 4600; with the clock at 1500
        // seconds the cutoff is 1500 + 3600 = 5100, and 4600 < 5100, so it counts as expired.
        return TextUtils.isEmpty(installation.fid)
                || (installation.issuedAt + installation.expiresIn)
                < (System.currentTimeMillis() / 1000L + 3600L);
    }
}
