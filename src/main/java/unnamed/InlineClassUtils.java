/*
 * Tests whether a declaration is an inline or value class by the type of its class representation.
 * A declaration counts as inline when its representation is an InlineRepresentation. It counts as
 * inline-or-value when the representation is that or a MultiFieldRepresentation. Anything that is
 * not a ClassDeclaration, including null, yields false.
 */
package unnamed;

public abstract class InlineClassUtils {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // The results of these lookups are not kept.
        ClassIdentifier jvmInline = new ClassIdentifier("kotlin.jvm.JvmInline");
        jvmInline.getParentClassId();
        NameSegment shortName = jvmInline.fqName.lastSegment();
        ClassIdentifier root = ClassIdentifier.ROOT;
        NameUtils.topLevelOf(shortName).fqName.isRoot();
        new ClassIdentifier("kotlin.jvm.JvmName");
    }

    public static final boolean isInlineClassType(Declaration declaration) {
        return declaration instanceof ClassDeclaration
                && ((ClassDeclaration) declaration).getRepresentation() instanceof InlineRepresentation;
    }

    /**
     * Reuses isInlineClassType first, so the multi-field check runs only when that check fails.
     */
    public static final boolean isInlineOrValueClassType(Declaration declaration) {
        return isInlineClassType(declaration)
                || declaration instanceof ClassDeclaration
                && ((ClassDeclaration) declaration).getRepresentation() instanceof MultiFieldRepresentation;
    }
}
