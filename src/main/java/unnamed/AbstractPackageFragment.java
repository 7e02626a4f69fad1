/*
 * Base class for package-fragment declarations. It derives the declaration name from the qualified
 * name and fixes visibility to NONE. Visitors are dispatched to visitPackageFragment, and toString
 * returns a debug label built once in the constructor.
 */
package unnamed;

public abstract class AbstractPackageFragment extends DeclarationBase implements PackageFragment {
    public final ClassIdentifier fqName;
    public final String debugName;

    public AbstractPackageFragment(ModuleDescriptor module, ClassIdentifier fqName) {
        // The root package has no short name, so ROOT_NAME is used for it; any other package uses
        // the last segment of its qualified name.
        super(module, AnnotationDefaults.EMPTY,
                fqName.qualifiedName.isRoot() ? QualifiedName.ROOT_NAME : fqName.qualifiedName.shortName(),
                DescriptorVisibility.NONE);
        this.fqName = fqName;
        debugName = "package " + fqName + " of " + module;
    }

    @Override
    public final Object accept(DeclarationVisitor visitor, Object data) {
        return visitor.visitPackageFragment(this, data);
    }

    @Override
    public DescriptorVisibility getVisibility() {
        return DescriptorVisibility.NONE;
    }

    @Override
    public final ModuleDescriptor getModule() {
        Declaration containingDeclaration = super.getModule();
        return (ModuleDescriptor) containingDeclaration;
    }

    @Override
    public String toString() {
        return this.debugName;
    }
}
