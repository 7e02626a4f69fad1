/*
 * A member scope for one package, built from a class proto. The constructor builds a
 * DeserializationContext and passes the proto's functions, properties and type aliases to the base
 * scope. Class lookups use the package's fqName and also ask every ClassDescriptorProvider listed
 * in the service container's events. The function, variable and classifier name sets are reported
 * as empty, and function lookups are recorded before they are delegated.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.functions.Function0;

public final class LazyPackageMemberScope extends AbstractMemberScope {
    public final ClassIdentifier containerSource;
    public final String debugName;
    public final ClassProto classProto;
    public final ModuleDescriptor moduleDescriptor;

    public LazyPackageMemberScope(ModuleDescriptor moduleDescriptor, ClassProto classProto, NameResolver nameResolver, BinaryVersion version, ClassReference3 contextReference, ServiceContainer deserializationComponents, String debugName, Function0 classNames) {

        // requireNonNull makes construction fail if the proto lacks any of these three lists.
        super(createContext(moduleDescriptor, classProto, nameResolver, version, contextReference, deserializationComponents),
                Objects.requireNonNull(classProto.functions),
                Objects.requireNonNull(classProto.properties),
                Objects.requireNonNull(classProto.typeAliases),
                classNames);

        this.moduleDescriptor = moduleDescriptor;
        this.classProto = classProto;
        this.debugName = debugName;

        // The module descriptor must be an AbstractPackageFragment. Its fqName becomes the
        // container source that every class lookup in this scope uses.
        AbstractPackageFragment packageFragment = (AbstractPackageFragment)moduleDescriptor;
        ClassIdentifier fqName = packageFragment.fqName;
        this.containerSource = fqName;
    }

    private static DeserializationContext createContext(ModuleDescriptor moduleDescriptor, ClassProto classProto, NameResolver nameResolver, BinaryVersion version, ClassReference3 contextReference, ServiceContainer deserializationComponents) {

        // These getClass calls reject null arguments with NullPointerException before the context
        // is built.
        classProto.getClass();
        nameResolver.getClass();
        version.getClass();
        deserializationComponents.getClass();

        TypeTable typeTable = new TypeTable(Objects.requireNonNull(classProto.typeTable));
        TypeTableProvider typeTableProviderEmpty = TypeTableProvider.EMPTY;

        ProtoList typeListRaw = classProto.typeList;
        typeListRaw.getClass();
        // The proto's raw type list is converted through toListOrEmpty before it goes into the
        // context.
        TypeTableProvider typeList = WireCodecUtil.toListOrEmpty(typeListRaw);
        return new DeserializationContext(deserializationComponents,
                nameResolver,
                moduleDescriptor,
                typeTable,
                typeList,
                version,
                contextReference,
                null,
                EmptyList2.INSTANCE);
    }

    /**
     * The override adds no functions beyond those the base scope declares.
     */
    @Override // unnamed.AbstractMemberScope
    public void addNonDeclaredFunctions(ArrayList arrayList, ValueTransform valueTransform) {
    }

    @Override // unnamed.AbstractMemberScope
    public ClassDescriptor getContributedClassifier(SimpleName simpleName) {
        simpleName.getClass();
        // A descriptor is created for any name in this package without checking that such a class
        // exists.
        return new ClassDescriptor(this.containerSource, simpleName);
    }

    @Override // unnamed.AbstractMemberScope
    public Collection getContributedDescriptors(DescriptorKindFilter kindFilter, ValueTransform valueTransform) {
        kindFilter.getClass();
        LookupLocation location = LookupLocation.WHEN_GET_ALL_DESCRIPTORS;
        // The base scope computes the descriptors first, then each provider's class descriptors
        // for this package are appended, keeping provider order.
        Collection descriptors = computeDescriptors(kindFilter, valueTransform, location);
        Iterable<ClassDescriptorProvider> classDescriptorProviders = ((ServiceContainer)context.container).events;
        ArrayList additionalClassPartsProviders = new ArrayList<Object>();

        Iterator iterator = classDescriptorProviders.iterator();
        while (iterator.hasNext()) {
            Object provider = iterator.next();
            ClassDescriptorProvider descProvider = (ClassDescriptorProvider)provider;
            Collection classDescriptors = descProvider.getClassDescriptors(this.containerSource);
            Iterable descriptorsIterable = (Iterable)classDescriptors;
            ListUtils.addAll(additionalClassPartsProviders, descriptorsIterable);
        }
        Collection result = ListUtils.plusAll(descriptors, additionalClassPartsProviders);
        return result;
    }

    @Override // unnamed.AbstractMemberScope
    public Set getFunctionNames() {
        // The set is empty whatever the proto declares.
        return EmptySet.INSTANCE;
    }

    @Override // unnamed.AbstractMemberScope
    public StatefulComponent getFunctions(SimpleName name, LookupLocation location) {
        name.getClass();
        location.getClass();
        ServiceContainer serviceContainer = (ServiceContainer)this.context.container;
        // The lookup is recorded against this package before the base scope resolves it.
        TableInfoReader.recordLookup(serviceContainer.timer, location, moduleDescriptor, name);
        return super.getFunctions(name, location);
    }

    @Override // unnamed.AbstractMemberScope
    public Set getVariableNames() {
        return EmptySet.INSTANCE;
    }

    @Override // unnamed.AbstractMemberScope
    public Set getClassifierNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public boolean hasClassifier(SimpleName name) {
        Object container;

        name.getClass();
        // The scope's own class names are checked first, and providers are consulted only when the
        // name is missing there.
        Set classifierNames = getClassNames();

        if (classifierNames.contains(name) == false) {
            DeserializationContext context = this.context;
            container = context.container;
            ServiceContainer serviceContainer = (ServiceContainer) container;
            Iterable events = serviceContainer.events;

            boolean result = false;
            // An empty provider collection gives false without iterating.
            if (events instanceof Collection && ((Collection<?>) events).isEmpty()) {
                result = false;
                return result;
            }

            Iterator iterator = events.iterator();
            while (iterator.hasNext()) {
                Object classifier = iterator.next();
                ClassDescriptorProvider provider = (ClassDescriptorProvider) classifier;
                ClassIdentifier source = this.containerSource;

                result = provider.hasClass(source, name) ? true : false;
                // The first provider that reports the class ends the search with true.
                if (result) break;
            }
            return result;
        }

        return true;
    }

    @Override
    public String toString() {
        return this.debugName;
    }
}
