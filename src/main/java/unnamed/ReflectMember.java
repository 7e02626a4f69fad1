/*
 * Base class for reflection-backed member wrappers. Subclasses supply a java.lang.reflect.Member,
 * and every other method here derives its answer from it. Annotations come from the member's
 * declared annotations, the name becomes an identifier or a placeholder, and modifiers map to
 * visibility singletons. Equality, hashing and toString all delegate to the member.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;

public abstract class ReflectMember extends AnnotationWrapper implements MemberRef, TypeParameterSource {

    @Override
    public final ReflectAnnotation findAnnotation(final ClassIdentifier fqName) {
        Member member = this.getMember();
        AnnotatedElement element = (AnnotatedElement)member;
        final Annotation[] declaredAnnotations = element.getDeclaredAnnotations();
        // Only the member's directly declared annotations are searched, and the match by name is
        // left to AnnotationUtils. A null array yields null.
        return declaredAnnotations != null ? AnnotationUtils.findAnnotation(declaredAnnotations, fqName) : null;
    }

    public final SimpleName getMemberName() {
        final String name = this.getMember().getName();
        final SimpleName result;
        // A null name falls back to the NO_NAME placeholder instead of failing.
        if (name != null) {
            result = SimpleName.identifier(name);
        } else {
            result = DefaultNames.NO_NAME;
        }
        return result;
    }

    public final ArrayList createValueParameters(final Type[] valueParameters, final Annotation[][] parameterAnnotations, boolean isVarargMember) {
        int count = valueParameters.length;
        ArrayList parameters = new ArrayList<>(count);
        // Names are optional. A null list means parameters are built without names, while a
        // non-null list must supply a name for every parameter.
        ArrayList names = InternalNames.loader.loadParameterNames(this.getMember());
        int skipCount;
        if (names != null) {
            // Loaded names may carry extra leading entries, and this offset aligns their tail with
            // the parameters. For example, 3 names for 2 parameters gives skipCount 1, so
            // parameter 0 takes names[1].
            skipCount = names.size() - valueParameters.length;
        } else {
            skipCount = 0;
        }
        int length = valueParameters.length;
        for (int index = 0; index < length; index++) {
            ReflectType type = JavaTypeFactory.create(valueParameters[index]);
            String name = null;
            if (names != null) {
                name = (String)CollectionHelpers.getOrNull(index + skipCount, names);
                // A missing name aborts the whole list: the miss is reported and null is returned
                // instead of a partial list.
                if (name == null) {
                    Log2.reportMissingParameterName(index, skipCount, this.getMemberName(), type, this);
                    return null;
                }
            }

            // only the last parameter of a vararg member is the vararg one
            boolean isVararg;
            if (isVarargMember) {
                isVararg = index == valueParameters.length - 1;
            } else {
                isVararg = false;
            }

            // parameterAnnotations is indexed in step with valueParameters, so it must be at least
            // as long.
            Annotation[] annotations = parameterAnnotations[index];
            ReflectValueParameter parameter = new ReflectValueParameter();
            parameter.type = type;
            parameter.annotations = annotations;
            parameter.name = name;
            parameter.isVararg = isVararg;
            VarHandle.storeStoreFence();
            parameters.add(parameter);
        }

        return parameters;
    }

    public final SettingBase getVisibility() {
        int modifiers = this.getMember().getModifiers();
        // Checks run in the order public, private, protected. Protected splits on static, and a
        // member with none of these flags gets package visibility.
        if (Modifier.isPublic(modifiers)) {
            return PublicVisibility.INSTANCE;
        }
        if (Modifier.isPrivate(modifiers)) {
            return PrivateVisibility.INSTANCE;
        }
        if (Modifier.isProtected(modifiers)) {
            if (Modifier.isStatic(modifiers)) {
                return ProtectedStaticVisibility.INSTANCE;
            }
            return ProtectedVisibility.INSTANCE;
        }
        return PackageVisibility.INSTANCE;
    }

    public abstract Member getMember();

    @Override
    public final boolean equals(final Object other) {
        // Equality ignores the concrete subclass, so any two wrappers over equal members compare
        // equal, consistent with hashCode below.
        return other instanceof ReflectMember
                && AppUtils.areEqual(this.getMember(), ((ReflectMember)other).getMember());
    }

    @Override
    public final Collection getAnnotations() {
        Member member = this.getMember();
        AnnotatedElement element = (AnnotatedElement)member;
        final Annotation[] declaredAnnotations = element.getDeclaredAnnotations();
        // Declared annotations are turned into a list, or into an empty list when the array is
        // null.
        return (Collection)(declaredAnnotations != null ? AnnotationUtils.toAnnotationList(declaredAnnotations) : EmptyList2.INSTANCE);
    }

    @Override
    public final int hashCode() {
        return this.getMember().hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder(this.getClass().getName()).append(": ").append(this.getMember()).toString();
    }
}
