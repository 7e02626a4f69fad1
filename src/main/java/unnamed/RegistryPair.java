/*
 * Creates two shared ValueRegistry instances during class initialization, each built with argument
 * 2 and tagged with one of ValueParamFilter's identifiers.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class RegistryPair {
    public static final ValueRegistry primary;
    public static final ValueRegistry secondary;

    static {
        ClassIdentifier primaryId = ValueParamFilter.primaryIdentifier;
        primaryId.getClass();
        ValueRegistry first = new ValueRegistry(2);
        first.identifier = primaryId;
        // The fence orders the identifier write before the registry is published in the static
        // field.
        VarHandle.storeStoreFence();
        primary = first;
        ClassIdentifier secondaryId = ValueParamFilter.secondaryIdentifier;
        secondaryId.getClass();
        ValueRegistry second = new ValueRegistry(2);
        second.identifier = secondaryId;
        VarHandle.storeStoreFence();
        secondary = second;
    }
}
