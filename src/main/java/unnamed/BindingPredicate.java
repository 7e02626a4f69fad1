/*
 * Tests an object against the stored binding: kind 0 asks an annotation set whether it carries the
 * binding, and any other kind asks whether a class id's parent equals it.
 */
package unnamed;

public final class BindingPredicate implements ValueTransform {
    public ClassIdentifier binding;
    public final int kind;

    public BindingPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ClassIdentifier binding = this.binding;
        switch (i) {
            case 0: {
                final AnnotationSet annotations = (AnnotationSet) obj;
                annotations.getClass();
                return annotations.hasAnnotation(binding);
            }
            default: {
                final ClassIdentifier classId = (ClassIdentifier) obj;
                classId.getClass();
                // A class id whose fqName is root returns false at once, because the && stops
                // before getParentClassId is called.
                return !classId.fqName.isRoot() && classId.getParentClassId().equals(binding);
            }
        }
    }
}
