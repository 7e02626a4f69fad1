/*
 * Holds a constant set of two annotation names, kotlin.internal.NoInfer and kotlin.internal.Exact.
 */
package unnamed;

import java.util.Set;

public abstract class TypeQualifierNames {
    public static final Set<NameType> excludedAnnotations = ArrayUtils.setOf(new NameType[]{
            new NameType("kotlin.internal.NoInfer"), new NameType("kotlin.internal.Exact")});
}
