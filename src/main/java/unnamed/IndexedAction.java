/*
 * One-argument action whose fixed type selects a fixed sequence of calls applying the stored name
 * to the argument. Types 0 and 1 configure a BrushConnectionState; every other type, including any
 * outside 0 to 18, treats the argument as an AnnotationBuilder and issues add, set or descriptor
 * calls with preset qualifiers. The name must be assigned before invoke, and the argument must be
 * of the type its case casts to, or a ClassCastException follows. Every case returns Unit.
 */
package unnamed;

public final class IndexedAction implements ValueTransform {
    public final int type;
    /**
     * Read afresh on every invoke and passed unchanged to each call of the chosen case.
     */
    public String name;

    /**
     * The type is fixed for the life of the object, so one instance always takes the same branch.
     */
    public IndexedAction(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Cases 0 and 1 run the same configure call with the stored name.
            case 0:
                BrushConnectionStates.configure((BrushConnectionState) obj, this.name);
                return unit;
            case 1:
                BrushConnectionStates.configure((BrushConnectionState) obj, this.name);
                return unit;
            // Cases 2, 4 and 18 each make a single add with the default qualifier.
            case 2:
                String str = this.name;
                AnnotationBuilder annotationBuilder = (AnnotationBuilder) obj;
                annotationBuilder.addAnnotation(str, QualifierConstants.DEFAULT_QUALIFIER);
                return unit;
            // Cases 3, 5, 16 and the default branch each make a single set with the default
            // qualifier.
            case 3:
                String str2 = this.name;
                AnnotationBuilder annotationBuilder2 = (AnnotationBuilder) obj;
                annotationBuilder2.setAnnotation(str2, QualifierConstants.DEFAULT_QUALIFIER);
                return unit;
            case 4:
                String str3 = this.name;
                AnnotationBuilder annotationBuilder3 = (AnnotationBuilder) obj;
                annotationBuilder3.addAnnotation(str3, QualifierConstants.DEFAULT_QUALIFIER);
                return unit;
            case 5:
                String str4 = this.name;
                AnnotationBuilder annotationBuilder4 = (AnnotationBuilder) obj;
                annotationBuilder4.setAnnotation(str4, QualifierConstants.DEFAULT_QUALIFIER);
                return unit;
            // Case 6 sets once with the default qualifier, the same builder call as case 16.
            case 6:
                String str5 = this.name;
                AnnotationBuilder annotationBuilder5 = (AnnotationBuilder) obj;
                annotationBuilder5.setAnnotation(str5, QualifierConstants.DEFAULT_QUALIFIER);
                UsageKind usageKind = UsageKind.MustUse;
                return unit;
            // Cases 7, 9 and 10 issue two default adds followed by a set with the alternate
            // qualifier, and the builder receives the calls in this order.
            case 7:
                String str6 = this.name;
                AnnotationBuilder annotationBuilder6 = (AnnotationBuilder) obj;
                annotationBuilder6.addAnnotation(str6, QualifierConstants.DEFAULT_QUALIFIER);
                annotationBuilder6.addAnnotation(str6, QualifierConstants.DEFAULT_QUALIFIER);
                annotationBuilder6.setAnnotation(str6, QualifierConstants.ALTERNATE_QUALIFIER);
                return unit;
            // Three default adds, then the descriptor is set to the boolean primitive; case 13
            // does the same with two adds.
            case 8:
                String str7 = this.name;
                AnnotationBuilder annotationBuilder7 = (AnnotationBuilder) obj;
                annotationBuilder7.addAnnotation(str7, QualifierConstants.DEFAULT_QUALIFIER);
                annotationBuilder7.addAnnotation(str7, QualifierConstants.DEFAULT_QUALIFIER);
                annotationBuilder7.addAnnotation(str7, QualifierConstants.DEFAULT_QUALIFIER);
                annotationBuilder7.setDescriptor(JvmPrimitiveType.BOOLEAN);
                return unit;
            case 9:
                String str8 = this.name;
                AnnotationBuilder annotationBuilder8 = (AnnotationBuilder) obj;
                annotationBuilder8.addAnnotation(str8, QualifierConstants.DEFAULT_QUALIFIER);
                annotationBuilder8.addAnnotation(str8, QualifierConstants.DEFAULT_QUALIFIER);
                annotationBuilder8.setAnnotation(str8, QualifierConstants.ALTERNATE_QUALIFIER);
                return unit;
            case 10:
                String str9 = this.name;
                AnnotationBuilder annotationBuilder9 = (AnnotationBuilder) obj;
                annotationBuilder9.addAnnotation(str9, QualifierConstants.DEFAULT_QUALIFIER);
                annotationBuilder9.addAnnotation(str9, QualifierConstants.DEFAULT_QUALIFIER);
                annotationBuilder9.setAnnotation(str9, QualifierConstants.ALTERNATE_QUALIFIER);
                return unit;
            // The only case that uses the strict qualifier.
            case 11:
                String str10 = this.name;
                AnnotationBuilder annotationBuilder10 = (AnnotationBuilder) obj;
                annotationBuilder10.setAnnotation(str10, QualifierConstants.STRICT_QUALIFIER);
                UsageKind usageKind2 = UsageKind.MustUse;
                return unit;
            // Alone among the cases, 12 makes a single set with the alternate qualifier and no
            // adds.
            case 12:
                String str11 = this.name;
                AnnotationBuilder annotationBuilder11 = (AnnotationBuilder) obj;
                annotationBuilder11.setAnnotation(str11, QualifierConstants.ALTERNATE_QUALIFIER);
                return unit;
            case 13:
                String str12 = this.name;
                AnnotationBuilder annotationBuilder12 = (AnnotationBuilder) obj;
                annotationBuilder12.addAnnotation(str12, QualifierConstants.DEFAULT_QUALIFIER);
                annotationBuilder12.addAnnotation(str12, QualifierConstants.DEFAULT_QUALIFIER);
                annotationBuilder12.setDescriptor(JvmPrimitiveType.BOOLEAN);
                return unit;
            // Passes the default qualifier twice within one set call rather than making two calls.
            case 14:
                String str13 = this.name;
                AnnotationBuilder annotationBuilder13 = (AnnotationBuilder) obj;
                annotationBuilder13.setAnnotation(str13, QualifierConstants.DEFAULT_QUALIFIER, QualifierConstants.DEFAULT_QUALIFIER);
                UsageKind usageKind3 = UsageKind.MustUse;
                return unit;
            // An add and then a set, both with the default qualifier.
            case 15:
                String str14 = this.name;
                AnnotationBuilder annotationBuilder14 = (AnnotationBuilder) obj;
                annotationBuilder14.addAnnotation(str14, QualifierConstants.DEFAULT_QUALIFIER);
                annotationBuilder14.setAnnotation(str14, QualifierConstants.DEFAULT_QUALIFIER);
                return unit;
            case 16:
                String str15 = this.name;
                AnnotationBuilder annotationBuilder15 = (AnnotationBuilder) obj;
                annotationBuilder15.setAnnotation(str15, QualifierConstants.DEFAULT_QUALIFIER);
                return unit;
            // Uses the two-qualifier form of add, both default, instead of separate add calls as
            // in case 8.
            case 17:
                String str16 = this.name;
                AnnotationBuilder annotationBuilder16 = (AnnotationBuilder) obj;
                annotationBuilder16.addAnnotation(str16, QualifierConstants.DEFAULT_QUALIFIER, QualifierConstants.DEFAULT_QUALIFIER);
                return unit;
            case 18:
                String str17 = this.name;
                AnnotationBuilder annotationBuilder17 = (AnnotationBuilder) obj;
                annotationBuilder17.addAnnotation(str17, QualifierConstants.DEFAULT_QUALIFIER);
                return unit;
            // Any type not listed, such as 19 or -1, lands here.
            default:
                String str18 = this.name;
                AnnotationBuilder annotationBuilder18 = (AnnotationBuilder) obj;
                annotationBuilder18.setAnnotation(str18, QualifierConstants.DEFAULT_QUALIFIER);
                return unit;
        }
    }
}
