/*
 * Serves one lazily built class descriptor, for the cloneable class in the built-ins package, to
 * callers that look up classes by id or list a package. A storage-manager-backed lazy value
 * produces the descriptor on first use, through an initializer that captures this resolver and the
 * storage manager. Later lookups get the cached instance. Other ids and packages get null or an
 * empty set.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;

public final class CloneableClassDescriptorResolver implements ClassDescriptorProvider {
    /**
     * Property reference used as the key when reading the lazy value through ParserUtil.getValue.
     */
    public static final PropertyDescriptor[] cloneableProperty = {new PropertyReference2(CloneableClassDescriptorResolver.class, "cloneable",
            "getCloneable()Lorg/jetbrains/kotlin/descriptors/impl/ClassDescriptorImpl;", 0)};
    public static final SettingsSupplier pool = new SettingsSupplier(2);
    public static final QualifiedName packageName = BuiltinTypes.builtInsPackage;
    public static final SimpleName cloneableName;
    public static final ClassIdentifier cloneableClassId;
    public final ModuleDescriptor module;
    public final ValueTransform containingDeclarationFactory;
    public final LazyValue classDescriptorCache;

    static {
        // Splits the cloneable qualified name into its short name and into a class id made of the
        // parent package plus short name, both used to match lookups.
        UnsafeQualifiedName cloneableFqName = IdentifierType.cloneable;
        cloneableName = cloneableFqName.shortName();
        QualifiedName safeName = cloneableFqName.toSafe();
        cloneableClassId = new ClassIdentifier(safeName.parent(), safeName.unsafe.shortName());
    }

    public CloneableClassDescriptorResolver(StorageManager storageManager, ModuleDescriptor module) {
        StaticLambdas defaultFactory = StaticLambdas.containingDeclaration;
        this.module = module;
        this.containingDeclarationFactory = defaultFactory;
        ScopeLambda initializer = new ScopeLambda(10);
        initializer.receiver = this;
        initializer.argument = storageManager;
        // The store fence makes the initializer's field writes visible before the lambda is handed
        // to LazyValue.
        VarHandle.storeStoreFence();
        this.classDescriptorCache = new LazyValue(storageManager, initializer);
    }

    @Override
    public final ClassDescriptor createClass(ClassIdentifier classId) {
        // Only the exact cloneable class id matches; any other id returns null.
        if (classId.equals(cloneableClassId)) {
            PropertyDescriptor property = cloneableProperty[0];
            return (ClassDescriptorImpl) ParserUtil.getValue(this.classDescriptorCache, property);
        }
        return null;
    }

    @Override
    public final Collection getAllClasses(QualifiedName packageFqName) {
        // Any package other than the built-ins package yields the shared empty set.
        if (packageFqName.equals(packageName)) {
            PropertyDescriptor property = cloneableProperty[0];
            return (Collection) SetUtils.setOf((ClassDescriptorImpl) ParserUtil.getValue(this.classDescriptorCache, property));
        }
        return EmptySet.INSTANCE;
    }

    @Override
    public final boolean shouldCreateClass(QualifiedName packageFqName, SimpleName name) {
        // Both the name and the package must equal the cloneable values.
        return name.equals(cloneableName) && packageFqName.equals(packageName);
    }
}
