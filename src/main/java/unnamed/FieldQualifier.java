/*
 * Marker annotation with no members; lacking @Retention, it stays in class files only.
 */
package unnamed;

public @interface FieldQualifier {
}
