package unnamed;

import androidx.work.Logger;

public abstract class ConstraintTrackerTags {
    /**
     * Logging tag built with the shared work-manager Logger prefix.
     */
    public static final String TAG = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
}
