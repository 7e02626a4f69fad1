/*
 * Navigation arguments for a web page screen, carrying one required url string that is stored in a
 * map and converted to and from a Bundle. fromBundle rejects a missing or null url, so instances
 * it builds start with one. Equality and hash depend only on that url.
 */
package unnamed;

import android.os.Bundle;

import java.lang.invoke.VarHandle;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class SimpleWebPageFragmentArgs implements NavArgs {
    public HashMap arguments;

    public static SimpleWebPageFragmentArgs fromBundle(Bundle bundle) {
        SimpleWebPageFragmentArgs args = new SimpleWebPageFragmentArgs();
        HashMap argumentMap = args.arguments = new HashMap();
        VarHandle.storeStoreFence();
        // Set before any read so the bundle unparcels values with this class's loader.
        bundle.setClassLoader(SimpleWebPageFragmentArgs.class.getClassLoader());
        // Example: an empty bundle throws the missing-argument error, while a bundle with url
        // mapped to null throws the non-null error instead.
        if (bundle.containsKey("url")) {
            String url = bundle.getString("url");
            if (url != null) {
                argumentMap.put("url", url);
                return args;
            } else {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
    }

    public final String getUrl() {
        return (String) this.arguments.get("url");
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        HashMap argumentMap = this.arguments;
        // An args object with no url entry yields an empty bundle rather than failing.
        if (argumentMap.containsKey("url")) {
            String url = (String) argumentMap.get("url");
            bundle.putString("url", url);
        }

        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && SimpleWebPageFragmentArgs.class == object.getClass()) {
            SimpleWebPageFragmentArgs other = (SimpleWebPageFragmentArgs) object;
            // Presence of the key is compared first, then the values, with two null urls counted
            // equal.
            if (this.arguments.containsKey("url") != other.arguments.containsKey("url")) {
                return false;
            } else {
                if (this.getUrl() != null) {
                    if (!this.getUrl().equals(other.getUrl())) {
                        return false;
                    }
                } else if (other.getUrl() != null) {
                    return false;
                }

                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return 31 + (this.getUrl() != null ? this.getUrl().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SimpleWebPageFragmentArgs{url=" + this.getUrl() + "}";
    }
}
