/*
 * Key wrapping a Class whose equality and hash depend on the class alone, ignoring metadata, and
 * which can derive that class's resource path.
 */
package unnamed;

public final class ClassKey2 {
    public ClassMetadata metadata;
    public Class type;

    public final String getClassFilePath() {
        // For example, a.b.C becomes a/b/C.class; a nested class keeps its $ in the name.
        String strReplace = this.type.getName().replace('.', '/');
        strReplace.getClass();
        return strReplace.concat(".class");
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ClassKey2) && this.type.equals(((ClassKey2) obj).type);
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return ClassKey2.class.getName() + ": " + this.type;
    }
}
