/*
 * Decides whether a candidate callable overrides a base callable without type parameters, once the
 * candidate's types are erased. It returns UNKNOWN if the base has type parameters, if a basic
 * override problem is already found, or if the base's signature holds a parameterized type that is
 * not built in. Otherwise it erases the candidate, rebuilds it if needed, and asks the default
 * overriding checker.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Reports only successful overrides. A base descriptor without type parameters is overridable when no
 * parameterized type in its signature blocks erasure and the erased candidate is overridable by it.
 */
public final class OverridabilityChecker2 implements OverridabilityRule {
    /**
     * Tells the caller that this rule only contributes OVERRIDABLE answers, never a conflict.
     */
    private static final ConflictMode RESULT_POLICY = ConflictMode.SUCCESS_ONLY;

    @Override
    public final ConflictMode getResultPolicy() { return RESULT_POLICY; }

    @Override
    public final OverridabilityResult checkOverridability(CallableDescriptor candidate, CallableDescriptor baseDescriptor, FunctionDescriptorBase descriptor) {
        if (!(baseDescriptor instanceof ClassLikeNode) || !((Collection) ((ClassLikeNode) baseDescriptor).getTypeParameters()).isEmpty()) return OverridabilityResult.UNKNOWN;
        FunctionLikeDescriptor function = (ClassLikeNode) baseDescriptor;

        // A basic overridability problem means the regular checks decide this pair.
        OverridabilityInfo basicProblem = OverridingUtil.getOverriddenDescriptor(candidate, baseDescriptor);
        // Any non-null result from the basic check counts as a problem, whatever that result is.
        boolean isKnownNotOverridden = (basicProblem != null ? basicProblem.getResult() : null) != null;

        if (isKnownNotOverridden) return OverridabilityResult.UNKNOWN;

        // Value parameter types, then the return type, then the extension receiver type if there is one.
        List valueParameters = function.getValueParameters();
        TransformingSequence parameterTypes = new TransformingSequence(ListUtils.asSequence((Iterable) valueParameters), OverridePredicate.INSTANCE);
        MappedItem returnType = function.returnType;
        Objects.requireNonNull(returnType);
        SingletonSequence returnTypes = new SingletonSequence(2);
        returnTypes.element = returnType;
        VarHandle.storeStoreFence();
        FlatteningSequence signatureTypes = SequencesUtil.flatten(ArrayHelpers.asSequence(new Sequence[]{parameterTypes, returnTypes}));
        ReceiverParameter receiver = function.extensionReceiver;
        // The receiver list is empty when there is no extension receiver, so it adds nothing to
        // the scan.
        Iterator iterator = SequencesUtil.flatten(ArrayHelpers.asSequence(new Sequence[]{signatureTypes,
                ListUtils.asSequence((Iterable) AppUtils3.listOfNullable(receiver != null ? receiver.getType() : null))})).iterator();

        while (iterator.hasNext()) {
            MappedItem currSupertypeA = (MappedItem) iterator.next();
            // A type with arguments, such as a generic list parameter, stops the check unless its
            // declaration is a BuiltinClassMarker; types without arguments always pass.
            if (!((Collection) currSupertypeA.getArguments()).isEmpty() && !(currSupertypeA.getDeclarationDescriptor() instanceof BuiltinClassMarker)) return OverridabilityResult.UNKNOWN;
        }

        // Compare the erased candidate with the base descriptor.
        CallableDescriptor collectKey = (CallableDescriptor) candidate.substitute(new TypeSubstitutor(new ErasingSubstitution()));

        if (collectKey == null) return OverridabilityResult.UNKNOWN;

        if (collectKey instanceof SubstitutableDescriptor) {
            SubstitutableDescriptor substitutable = (SubstitutableDescriptor) collectKey;
            // Erasure can leave the substituted descriptor with type parameters; in that case it
            // is rebuilt through setOriginal before the comparison.
            if (!((Collection) substitutable.getTypeParameters()).isEmpty()) {
                collectKey = substitutable.newBuilder().setOriginal().build();
                Objects.requireNonNull(collectKey);
            }
        }

        OverridableStatus status = OverridingUtil.DEFAULT_CHECKER.isOverridableBy(collectKey, baseDescriptor, false).getResult();

        // Every status other than OVERRIDABLE, including a negative one, becomes UNKNOWN, so this
        // rule never reports an incompatibility.
        switch (status) {
            case OVERRIDABLE: return OverridabilityResult.OVERRIDABLE;
            default: return OverridabilityResult.UNKNOWN;
        }
    }
}
