/*
 * Builds a binary class name from a request, loads that class through the held class loader
 * without running its static initializers, and wraps metadata read from it in a
 * NavigationEventListener. Returns null when the class is not found or yields no metadata.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ClassLoaderResolver {
    public ClassLoader classLoader;

    public ClassLoaderResolver(final ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    public NavigationEventListener resolveClass(ClassRequest request, ResolutionContext context) {
        // Dots in the relative name become '$', as binary names of nested classes use; a non-root
        // package is joined in front with a dot.
        String name = RegionMatcher.replace(request.target.descriptor.name, '.', '$');
        QualifiedName classId = request.classId;
        if (!classId.fqName.isRoot()) {
            name = classId + "." + name;
        }
        ClassLoader classLoader = this.classLoader;
        NavigationEventListener resolved = null;
        Class clazz = null;
        try {
            // Passing false skips static initialization; a missing class leaves clazz null rather
            // than throwing.
            clazz = Class.forName(name, false, classLoader);
        } catch (ClassNotFoundException cnfe) {
        }
        if (clazz != null) {
            ClassKey2 key = SharedHelpers.readMetadata(clazz);
            if (key != null) {
                resolved = new NavigationEventListener(29);
                resolved.target = key;
                VarHandle.storeStoreFence();
            }
        }
        return resolved;
    }

    public ClassLoaderResolver() {
    }
}
