/*
 * Reads a quick-guide screen's navigation arguments from a Bundle into a map. Typed getters,
 * value-based equals and hashCode, and toString are built on that map. quickGuideId is required
 * and non-null. traffic_source is optional and defaults to "library", but it is rejected when
 * present with a null value.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class LibraryQuickGuideFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static LibraryQuickGuideFragmentArgs fromBundle(Bundle bundle) {
        LibraryQuickGuideFragmentArgs __result = new LibraryQuickGuideFragmentArgs();
        // Setting the class loader before any read lets the bundle unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(LibraryQuickGuideFragmentArgs.class.getClassLoader());
        // A missing quickGuideId and a present-but-null one both throw IllegalArgumentException,
        // so an instance returned here always holds a non-null id.
        if (bundle.containsKey("quickGuideId")) {
            String quickGuideId;
            quickGuideId = bundle.getString("quickGuideId");
            if (quickGuideId == null) {
                throw new IllegalArgumentException("Argument \"quickGuideId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("quickGuideId", quickGuideId);
        } else {
            throw new IllegalArgumentException("Required argument \"quickGuideId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("traffic_source")) {
            String trafficSource;
            trafficSource = bundle.getString("traffic_source");
            if (trafficSource == null) {
                throw new IllegalArgumentException("Argument \"traffic_source\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("traffic_source", trafficSource);
        } else {
            // An absent key gets the default "library"; a key mapped to null is rejected above
            // instead.
            __result.arguments.put("traffic_source", "library");
        }
        return __result;
    }

    public final String getQuickGuideId() {
        return (String) arguments.get("quickGuideId");
    }

    public final String getTrafficSource() {
        return (String) arguments.get("traffic_source");
    }

    @Override
    public final
    boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LibraryQuickGuideFragmentArgs that = (LibraryQuickGuideFragmentArgs) object;
        // Key presence is compared before the values. A map holding a key with null therefore
        // differs from one lacking the key, even though both getters return null.
        if (arguments.containsKey("quickGuideId") != that.arguments.containsKey("quickGuideId")) {
            return false;
        }
        if (getQuickGuideId() != null ? !getQuickGuideId().equals(that.getQuickGuideId()) : that.getQuickGuideId() != null) {
            return false;
        }
        if (arguments.containsKey("traffic_source") != that.arguments.containsKey("traffic_source")) {
            return false;
        }
        if (getTrafficSource() != null ? !getTrafficSource().equals(that.getTrafficSource()) : that.getTrafficSource() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final
    int hashCode() {
        // Combines the two values in order with multiplier 31, with null counting as 0. For
        // example, two nulls give 31*(31*1+0)+0 = 961.
        int result = 1;
        result = 31 * result + (getQuickGuideId() != null ? getQuickGuideId().hashCode() : 0);
        result = 31 * result + (getTrafficSource() != null ? getTrafficSource().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "LibraryQuickGuideFragmentArgs{"
                + "quickGuideId=" + getQuickGuideId()
                + ", trafficSource=" + getTrafficSource()
                + "}";
    }
}
