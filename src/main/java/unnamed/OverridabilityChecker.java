/*
 * Decides overridability as a CONFLICTS_ONLY rule and only ever answers INCOMPATIBLE or UNKNOWN,
 * never a positive result. Extra checks apply only when the first descriptor is an mg1 and the
 * second a CallableMember for which xl6.A is false and whose name is found in n6b.e or n6b.j.
 * Those checks compare static-ness against the first's mapped class, then compare signatures for
 * SourceDescriptor contexts. Every other path ends in the type-mismatch test.
 */
package unnamed;

import java.util.ArrayList;

public final class OverridabilityChecker implements OverridabilityRule {
    @Override
    public final ConflictMode getConflictMode() {
        return ConflictMode.CONFLICTS_ONLY;
    }

    @Override
    public final OverridabilityResult checkOverridability(jg1 callableDescriptor, jg1 callableDescriptor2, FunctionDescriptorBase functionDescriptorBase) {
        // getClass() here only forces a NullPointerException on a null argument.
        callableDescriptor.getClass();
        callableDescriptor2.getClass();
        if ((callableDescriptor instanceof mg1) && (callableDescriptor2 instanceof CallableMember) && !xl6.A(callableDescriptor2)) {
            int i = ClassConstants.mode;
            CallableMember memberVar = (CallableMember) callableDescriptor2;
            qz2 namedVar = (qz2) memberVar;
            SimpleName name = namedVar.getName();
            name.getClass();
            // Names found in neither n6b.e nor n6b.j skip the mapped-class checks.
            if (!n6b.e.contains(name)) {
                ArrayList arrayList = n6b.a;
                SimpleName name2 = namedVar.getName();
                name2.getClass();
                if (!n6b.j.contains(name2)) {
                    return AppUtils2.hasTypeMismatch(callableDescriptor, callableDescriptor2) ? OverridabilityResult.INCOMPATIBLE : OverridabilityResult.UNKNOWN;
                }
            }
            mg1 functionDescriptor = (mg1) callableDescriptor;
            mg1 functionDescriptorFindMappedClassOrNull = ComposeUtils3.findMappedClassOrNull(functionDescriptor);
            boolean z = callableDescriptor instanceof CallableMember;
            CallableMember memberVar2 = z ? (CallableMember) callableDescriptor : null;
            // Incompatible when static-ness differs or the first is no CallableMember, unless a
            // mapped class exists and the second is static.
            if ((memberVar2 == null || memberVar.isStatic() != memberVar2.isStatic()) && (functionDescriptorFindMappedClassOrNull == null || !memberVar.isStatic())) {
                return OverridabilityResult.INCOMPATIBLE;
            }
            // Applies only to a SourceDescriptor context, a member without receiver, and a mapped
            // class that the context is not a subtype of.
            if ((functionDescriptorBase instanceof SourceDescriptor) && memberVar.getReceiver() == null && functionDescriptorFindMappedClassOrNull != null && !ComposeUtils3.isSubtypeOf(functionDescriptorBase, functionDescriptorFindMappedClassOrNull)) {
                if (!(functionDescriptorFindMappedClassOrNull instanceof CallableMember) || !z || ClassConstants.find((CallableMember) functionDescriptorFindMappedClassOrNull) == null) {
                    return OverridabilityResult.INCOMPATIBLE;
                }
                // Both signatures use mode 2, the second's against the first's original
                // declaration; any difference is incompatible.
                String strY = ResultCallback5.signatureOf(memberVar, 2);
                CallableMember memberVarOriginal = ((CallableMember) callableDescriptor).getOriginal();
                memberVarOriginal.getClass();
                if (!strY.equals(ResultCallback5.signatureOf(memberVarOriginal, 2))) {
                    return OverridabilityResult.INCOMPATIBLE;
                }
            }
        }
        // No rule rejected: INCOMPATIBLE only on a type mismatch, else UNKNOWN.
        return AppUtils2.hasTypeMismatch(callableDescriptor, callableDescriptor2) ? OverridabilityResult.INCOMPATIBLE : OverridabilityResult.UNKNOWN;
    }
}
