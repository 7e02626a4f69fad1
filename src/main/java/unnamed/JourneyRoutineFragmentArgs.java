/*
 * Navigation arguments with one boolean, fromSplashFragment, kept in a HashMap under that key.
 * fromBundle always stores the key, defaulting to false, so getFromSplashFragment can unbox it
 * safely for instances built that way. equals compares key presence and the flag, while hashCode
 * uses only the flag.
 */
package unnamed;

import android.os.Bundle;

import java.lang.invoke.VarHandle;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public final class JourneyRoutineFragmentArgs implements NavArgs {
    public HashMap arguments;

    public static JourneyRoutineFragmentArgs fromBundle(Bundle bundle) {
        JourneyRoutineFragmentArgs args = new JourneyRoutineFragmentArgs();

        args.arguments = new HashMap();
        // The fence publishes the new map before the args object is filled and returned.
        VarHandle.storeStoreFence();

        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(JourneyRoutineFragmentArgs.class.getClassLoader());

        if (bundle.containsKey("fromSplashFragment")) {
            args.arguments.put("fromSplashFragment", Boolean.valueOf(bundle.getBoolean("fromSplashFragment")));

        } else {

            // A bundle without the key yields false, so an empty bundle gives
            // fromSplashFragment=false.
            args.arguments.put("fromSplashFragment", Boolean.FALSE);
        }
        return args;
    }

    public final boolean getFromSplashFragment() {
        // Unboxing throws NullPointerException if the key is absent; instances from fromBundle
        // always contain it.
        return ((Boolean) arguments.get("fromSplashFragment")).booleanValue();
    }

    @Override
    public final boolean equals(Object object) {

        if (this != object) {
            // Compares exact classes rather than using instanceof, so a subclass instance never
            // counts as equal.
            if ( object != null && JourneyRoutineFragmentArgs.class == object.getClass()) {
                JourneyRoutineFragmentArgs other = (JourneyRoutineFragmentArgs) object;

                if (arguments.containsKey("fromSplashFragment") == other.arguments.containsKey("fromSplashFragment")
                        && getFromSplashFragment() == other.getFromSplashFragment()) {

                } else {

                    return false;
                }
            } else {

                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        if (getFromSplashFragment()) {
            i = 1;

        } else {

            i = 0;
        }

        // true hashes to 32 and false to 31.
        return (i) + 31;
    }

    @Override
    public final String toString() {

        return "JourneyRoutineFragmentArgs{fromSplashFragment=" + getFromSplashFragment() + "}";
    }
}
