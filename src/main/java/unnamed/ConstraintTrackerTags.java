package unnamed;

public abstract class ConstraintTrackerTags {
    /**
     * Logging tag built with the shared WorkLogger prefix.
     */
    public static final String TAG = WorkLogger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
}
