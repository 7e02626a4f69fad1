/*
 * Function reference to Member.isSynthetic, shared through INSTANCE, that reports whether a given
 * reflective member is synthetic.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.lang.reflect.Member;

public final class SyntheticMemberFilter2 extends FunctionReferenceImpl implements ValueTransform {
  public static final SyntheticMemberFilter2 INSTANCE = new SyntheticMemberFilter2(1, Member.class, "isSynthetic", "isSynthetic()Z", 0);

  public SyntheticMemberFilter2(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public final Object invoke(Object obj) {
    // Throws on null input, and the cast throws for input that is not a Member.
    obj.getClass();
    return ((Member)obj).isSynthetic();
  }
}
