/*
 * Exposes the boolean flag "measurement.edpb.service", which defaults to false.
 */
package unnamed;

public final class EdpbFlags {
    public static final FlagValue edpbServiceFlag = new TypedPair(UriProvider.createUri(), true, true)
            .getBooleanFlag("measurement.edpb.service", false);
}
