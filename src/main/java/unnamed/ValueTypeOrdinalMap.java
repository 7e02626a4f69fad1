/*
 * Table from AnnotationValueType ordinal to a fixed case number from 1 to 13, so code can switch
 * on a value type by array index.
 */
package unnamed;

public abstract class ValueTypeOrdinalMap {
    public static final int[] $SwitchMap$unnamed$AnnotationValueType;

    // Maps each value type's ordinal to its case index; constants missing at runtime are skipped.
    static {
        // Sized to the enum's current constant count so every ordinal is a valid index; any
        // constant not listed keeps 0. Example: if BYTE has ordinal 0, ordinals[0] becomes 1.
        int[] ordinals = new int[AnnotationValueType.values().length];
        try {
            ordinals[AnnotationValueType.BYTE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AnnotationValueType.CHAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AnnotationValueType.SHORT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AnnotationValueType.INT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AnnotationValueType.LONG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AnnotationValueType.FLOAT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AnnotationValueType.DOUBLE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AnnotationValueType.BOOLEAN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AnnotationValueType.STRING.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AnnotationValueType.CLASS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AnnotationValueType.ENUM.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AnnotationValueType.ANNOTATION.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AnnotationValueType.ARRAY.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry is filled, so readers see a complete table once class
        // initialization ends.
        $SwitchMap$unnamed$AnnotationValueType = ordinals;
    }
}
