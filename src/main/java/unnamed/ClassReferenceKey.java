/*
 * Equality is by className alone, and hashCode follows the same string, so className must be set
 * before an instance goes into a hashed collection. toString renders KClassValue(name).
 */
package unnamed;

public final class ClassReferenceKey extends ArgumentValue {
    public String className;

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ClassReferenceKey) && this.className.equals(((ClassReferenceKey) other).className);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.className.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return DateTimeUtilsKt.appendAndFinish(new StringBuilder("KClassValue("), this.className, ')');
    }
}
