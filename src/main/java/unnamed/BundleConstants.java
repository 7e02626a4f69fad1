/*
 * Holds a one-element Bundle parameter-type array and a shared ProviderImpl of kind 0.
 */
package unnamed;

import android.os.Bundle;

public abstract class BundleConstants {
    public static final Class<?>[] BUNDLE_PARAM_TYPES = new Class[]{Bundle.class};

    public static final ProviderImpl EMPTY_PROVIDER = new ProviderImpl(0);
}
