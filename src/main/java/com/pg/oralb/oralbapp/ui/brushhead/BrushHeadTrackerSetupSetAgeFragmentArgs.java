/*
 * Rebuilds the set-age screen's single argument, showConnectedToast, from a navigation Bundle into
 * a read-only holder. Because the constructor is private, fromBundle is the only way to create an
 * instance, and it always stores a value for the key, false when the Bundle lacks it. equals,
 * hashCode and toString are derived from getShowConnectedToast alone, with no action id involved.
 */
package com.pg.oralb.oralbapp.ui.brushhead;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BrushHeadTrackerSetupSetAgeFragmentArgs implements NavArgs {
    /**
     * Holds the parsed value under its Bundle key; only fromBundle writes to it.
     */
    private final HashMap arguments = new HashMap();


    private BrushHeadTrackerSetupSetAgeFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static BrushHeadTrackerSetupSetAgeFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BrushHeadTrackerSetupSetAgeFragmentArgs __result = new BrushHeadTrackerSetupSetAgeFragmentArgs();
        // Points the Bundle at this class's loader so any parcelled values in it can be
        // unmarshalled; only a boolean is read here.
        bundle.setClassLoader(BrushHeadTrackerSetupSetAgeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("showConnectedToast")) {
            boolean showConnectedToast = bundle.getBoolean("showConnectedToast");
            __result.arguments.put("showConnectedToast", showConnectedToast);
        } else {
            // Storing the default ensures the map always holds the key, so later reads find a
            // boolean; false matches what the intro and summary actions send by default.
            __result.arguments.put("showConnectedToast", false);
        }
        return __result;
    }


    @SuppressWarnings("unchecked")

    public boolean getShowConnectedToast() {
        return (boolean) arguments.get("showConnectedToast");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BrushHeadTrackerSetupSetAgeFragmentArgs that = (BrushHeadTrackerSetupSetAgeFragmentArgs) object;
        // The presence check is kept, though fromBundle stores the key in every instance it
        // builds.
        if (arguments.containsKey("showConnectedToast") != that.arguments.containsKey("showConnectedToast")) {
            return false;
        }
        if (getShowConnectedToast() != that.getShowConnectedToast()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // true hashes to 32 and false to 31; no action id enters this hash.
        result = 31 * result + (getShowConnectedToast() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BrushHeadTrackerSetupSetAgeFragmentArgs{"
                + "showConnectedToast=" + getShowConnectedToast()
                + "}";
    }

    public static final class Builder {

        public Builder() {
        }

    }
}
