/*
 * Reads the font weight adjustment from the context's current resource configuration through one
 * shared instance.
 */
package unnamed;

import android.content.Context;

public final class FontWeightAdjustmentProvider {
    public static final FontWeightAdjustmentProvider INSTANCE = new FontWeightAdjustmentProvider();

    public final int getFontWeightAdjustment(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
