/*
 * Abstract base for a function descriptor that is both a declaration and a callable, leaving
 * nearly every member to subclasses. Its only concrete methods, asDescriptor and getOriginal, both
 * return the result of copyDescriptor. A subclass that defines copyDescriptor therefore also fixes
 * what those two return.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class FunctionDescriptorBase implements DeclarationDescriptor, CallableDescriptor {

    public abstract FunctionDescriptorBase copyDescriptor();

    public abstract DescriptorKind getKind();

    public abstract MatchRule getVisibility();

    public abstract ConstructorDescriptorBase getAnnotations();

    public abstract DeclarationContainer getContainingDeclaration();

    @Override
    public StatefulComponent asDescriptor() {
        // Each call goes through copyDescriptor, so whether this gives back the same object or a
        // new one depends on the subclass.
        return copyDescriptor();
    }

    public abstract KotlinType asTypeDescriptor();

    @Override
    public ContainingDeclaration getOriginal() {
        // Follows the same path as asDescriptor, through copyDescriptor.
        return copyDescriptor();
    }

    public abstract MemberScope substitute(PipelineStage substitutor);

    public abstract MemberScope substituteWithMap(PipelineStage substitutor, KotlinTypeRefiner refiner);

    public abstract boolean isSuspend();

    public abstract MemberScope newCopyWithSubstitution(KotlinTypeRefiner kotlinTypeRefiner);

    public abstract Name getName();

    public abstract List getTypeParameters();

    public abstract StateSnapshot getReturnType();

    public abstract MemberScope getExtensionReceiverParameter();

    public abstract MemberScope getDispatchReceiverParameter();

    public abstract MemberScope getReturnTypeOrNull();

    public abstract boolean isInfix();

    public abstract boolean isOperator();

    public abstract boolean isExternal();

    public abstract boolean isInline();

    public abstract Collection getOverriddenDescriptors();

    public abstract List getValueParameters();

}
