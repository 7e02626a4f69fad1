/*
 * Protobuf-lite message with three enum fields: eligibility, mode and trigger. Each setter records
 * its field's presence in bitField0 with its own bit: mode 1, eligibility 2 and trigger 4. Mode
 * and trigger are stored one below the int the caller passes, and their getters map the stored
 * value back through switches that read unknown values as 1. Eligibility is stored as its proto
 * number and resolved through UploadEligibility.forNumber.
 */
package unnamed;

/**
 * ClientUploadSettings protobuffer object
 */
public final class ClientUploadSettings extends GeneratedMessageLite {

    /**
     * Presence bits of the set fields.
     */
    private int bitField0;

    /**
     * Number of the upload eligibility.
     */
    private int eligibility;

    /**
     * Mode value, stored as the value minus one.
     */
    private int mode;

    /**
     * Trigger value, stored as the value minus one.
     */
    private int trigger;

    private static final ClientUploadSettings DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ClientUploadSettings();

        GeneratedMessageLite.registerDefaultInstance(ClientUploadSettings.class, DEFAULT_INSTANCE);
    }

    public static ClientUploadSettingsBuilder newBuilder() {
        return (ClientUploadSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ClientUploadSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf-lite dispatch by method index.
     */
    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The index is shifted down by one before matching, so an index of 4 reaches case 3 and
        // returns a new empty message. Any index not listed throws a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Message info is built from the default instance plus the enum verifiers for
                // mode, eligibility and trigger, in that order in the array.
                Object[] objects = {"", "", UploadEnumVerifiers.MODE_VERIFIER, "", UploadEnumVerifiers.ELIGIBILITY_VERIFIER, "", TriggerEnumVerifiers.TRIGGER_VERIFIER};

                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ClientUploadSettings();
            case 4:
                return new ClientUploadSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final UploadEligibility getUploadEligibility() {
        UploadEligibility uploadEligibility = UploadEligibility.forNumber(this.eligibility);

        // When forNumber gives no constant, the getter falls back to
        // CLIENT_UPLOAD_ELIGIBILITY_UNKNOWN instead of returning null.
        if (uploadEligibility == null) {
            uploadEligibility = UploadEligibility.CLIENT_UPLOAD_ELIGIBILITY_UNKNOWN;
        }

        return uploadEligibility;
    }

    public final void setUploadEligibility(UploadEligibility eligibility) {
        this.eligibility = eligibility.getNumber();
        this.bitField0 |= 2;
    }

    public final int getMode() {
        // Stored values 0 to 4 map back to 1 to 5, and any other stored value, for example 7,
        // reads as 1.
        switch (this.mode) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 1;
        }
    }

    public final int getTrigger() {
        // Stored values 0 to 5 map back to 1 to 6, and anything else reads as 1.
        switch (this.trigger) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            default:
                return 1;
        }
    }

    public final void setMode(int mode) {
        // Example: setMode(3) stores 2 and getMode then returns 3, while setMode(0) stores -1,
        // which getMode reads as 1.
        this.mode = mode - 1;
        this.bitField0 |= 1;
    }

    public final void setTrigger(int trigger) {
        this.trigger = trigger - 1;
        this.bitField0 |= 4;
    }
}
