/*
 * Exposes the boolean flag "measurement.remove_conflicting_first_party_apis.dev", which defaults
 * to false.
 */
package unnamed;

public final class RemoveConflictingApisFlags {
    public static final FlagValue removeConflictingFirstPartyApisFlag = new TypedPair(UriProvider.createUri(), true, true).getBooleanFlag("measurement.remove_conflicting_first_party_apis.dev",false);
}
