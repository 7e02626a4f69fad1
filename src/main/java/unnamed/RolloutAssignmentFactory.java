/*
 * Builds RolloutAssignment values and holds a shared encoder, built once from a registry that maps
 * both this class and RolloutAssignment to the same adapter. newAssignment truncates the value,
 * then requires rolloutId, parameterKey and variantId in that order. The first null one is
 * reported with a message and null is returned.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class RolloutAssignmentFactory {

    public static final Dispatcher3 ENCODER;

    static {
        AdapterRegistry adapterRegistry = new AdapterRegistry();
        AssignmentAdapter assignmentAdapter = AssignmentAdapter.INSTANCE;
        adapterRegistry.registerAdapter(RolloutAssignmentFactory.class, assignmentAdapter);
        adapterRegistry.registerAdapter(RolloutAssignment.class, assignmentAdapter);
        ENCODER = adapterRegistry.build();
    }

    public static RolloutAssignment newAssignment(String rolloutId, String parameterKey, String parameterValue, String variantId, long templateVersion) {
        // parameter values are cut to 256 characters
        if (parameterValue.length() > 256) {
            parameterValue = parameterValue.substring(0, 256);
        }
        RolloutAssignment assignment = new RolloutAssignment();
        if (rolloutId != null) {
            assignment.rolloutId = rolloutId;
            if (parameterKey != null) {
                assignment.parameterKey = parameterKey;
                assignment.parameterValue = parameterValue;
                if (variantId != null) {
                    assignment.variantId = variantId;
                    assignment.templateVersion = templateVersion;
                    // The fence orders all field writes before the assignment reference is stored
                    // by a caller.
                    VarHandle.storeStoreFence();
                    return assignment;
                }
                NullReporter.report("Null variantId");
                return null;
            }
            NullReporter.report("Null parameterKey");
            return null;
        }
        NullReporter.report("Null rolloutId");
        return null;
    }
}
