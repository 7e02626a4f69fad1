/*
 * A singleton function reference that maps a reflective Member to its isSynthetic() result as a
 * boxed Boolean.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.lang.reflect.Member;

public final class SyntheticMemberFilter extends FunctionReferenceImpl implements ValueTransform {
    public static final SyntheticMemberFilter INSTANCE = new SyntheticMemberFilter(1, Member.class, "isSynthetic", "isSynthetic()Z", 0);

    @Override
    public final Object invoke(Object o) {
        Member member = (Member) o;
        // A null member throws NullPointerException here rather than yielding false.
        member.getClass();
        return member.isSynthetic();
    }

    public SyntheticMemberFilter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
