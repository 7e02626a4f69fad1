/*
 * Base descriptor for a callable backed by a java.lang.reflect Member. It holds the containing
 * class, the member and a receiver. Annotations come from the caller's member when that member is
 * an AnnotatedElement. Modality uses the wrapped descriptor's value when one is set and otherwise
 * reads the member's modifiers. Visibility and package-privacy are always read from the member's
 * modifiers.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.util.List;

public abstract class ReflectiveMemberDescriptor extends CallableDescriptor2 {
  public final KClassImplBase containingClass;
  public final Member member;
  public final Object receiver;

  public ReflectiveMemberDescriptor(
      KClassImplBase container, Member member, Object receiver, Descriptor descriptor) {
    super(descriptor);
    // getClass() acts as a null check on container and descriptor; member and receiver are not
    // checked.
    container.getClass();
    descriptor.getClass();
    this.containingClass = container;
    this.member = member;
    this.receiver = receiver;
  }

  @Override
  public final List getAnnotations() {
    // Annotations are read from getCaller()'s member, not from this.member.
    Member member = getCaller().getMember();
    AnnotatedElement annotatedElement =
        member instanceof AnnotatedElement ? (AnnotatedElement) member : null;
    if (annotatedElement != null) {
      Annotation[] annotations = annotatedElement.getAnnotations();
      annotations.getClass();
      List asList = ArrayUtil.asList(annotations);
      return CollectionUtils.toList(asList);
    }
    // A member that is not an AnnotatedElement yields the shared empty list.
    return EmptyList2.INSTANCE;
  }

  @Override
  public final KClassImplBase getContainingClass() {
    return this.containingClass;
  }

  @Override
  public Modality getModality() {
    Modality modality = descriptor.modality;
    if (modality != null) {
      return modality;
    }
    Member member = this.member;
    // Final takes priority over abstract, and a member that is neither is OPEN.
    return (Modifier.isFinal(member.getModifiers())
            || ComposableLambdaFactory.isFinalMember(member))
        ? Modality.FINAL
        : Modifier.isAbstract(member.getModifiers()) ? Modality.ABSTRACT : Modality.OPEN;
  }

  @Override
  public final Object getReceiver() {
    return this.receiver;
  }

  @Override
  public final Visibility getVisibility() {
    Member member = this.member;
    int modifiers = member.getModifiers();
    // Only public and private map to a Visibility; protected and package-private members return
    // null.
    if (Modifier.isPublic(modifiers)) {
      return Visibility.PUBLIC;
    }
    if (Modifier.isPrivate(modifiers)) {
      return Visibility.PRIVATE;
    }
    return null;
  }

  @Override
  public final boolean isPackagePrivate() {
    int modifiers = this.member.getModifiers();
    ClassIdentifier classIdentifier = CollectionUtils.classIdentifier;
    // True only when the member has none of the public, protected or private modifiers.
    return (!Modifier.isPublic(modifiers) && !Modifier.isProtected(modifiers))
        && !Modifier.isPrivate(modifiers);
  }

  @Override
  public final boolean isSuspend() {
    return false;
  }
}
