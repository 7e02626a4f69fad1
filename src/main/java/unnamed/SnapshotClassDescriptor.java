/*
 * Member scope for a class read from serialized proto data. The base scope receives the proto's
 * functions, properties and type aliases, plus nested class names resolved through the name table.
 * Name lookups call checkLocation and then delegate, with getClassifier trying enum entries first.
 * Function and property computation gathers same-named members from the lazily computed derived
 * types and hands them to the override generator, which writes into the result list. Non-declared
 * name sets are unions over the class's supertypes.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/*
 * Member scope of a deserialized class.
 */
public final class SnapshotClassDescriptor extends MemberScopeBase {
    /**
     * Supplies the proto, enum entries, supertypes and classifier table that the lookups read.
     */
    public final DeserializedClassInfo classContext;
    /**
     * Returned whole by contributedDescriptors.
     */
    public final LazyValue lazyPrimaryTypes;
    /**
     * Its types' member scopes provide the inherited candidates for computeFunctions and
     * computeProperties.
     */
    public final LazyValue lazyDerivedTypes;
    public final TypeRefiner scopeOwner;

    public SnapshotClassDescriptor(DeserializedClassInfo classContext, TypeRefiner scopeOwner) {
        // The super call must come first, so nested names are resolved by a static helper that
        // does not touch instance fields.
        super(classContext.context,
                classContext.proto.functionList,
                classContext.proto.propertyList,
                classContext.proto.typeAliasList,
                nestedClassNames(classContext));
        this.classContext = classContext;
        this.scopeOwner = scopeOwner;

        StorageController storageManager = ((ServiceContainer) classContext.context.components).storage;

        // Each lambda captures this and is handed to a LazyValue with the storage manager instead
        // of being run in the constructor.
        GeneratedNavigationListener primaryTypes = new GeneratedNavigationListener(17);
        primaryTypes.first = this;
        VarHandle.storeStoreFence();
        this.lazyPrimaryTypes = new LazyValue(storageManager, primaryTypes);

        ScopeTypesLambda derivedTypes = new ScopeTypesLambda(18);
        derivedTypes.first = this;
        VarHandle.storeStoreFence();
        this.lazyDerivedTypes = new LazyValue(storageManager, derivedTypes);
    }

    // Resolves the nested class name indexes of the proto into names.
    private static NestedNamesLambda nestedClassNames(DeserializedClassInfo classContext) {
        Iterable indexes = (Iterable) classContext.proto.nestedClassNames;
        NameTable nameTable = (NameTable) classContext.context.nameTable;
        // Each stored index is turned into a name through the name table; the capacity falls back
        // to 10 when the index source has no size.
        ArrayList names = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(indexes, 10));
        for (Number number : (Iterable<Number>) indexes) {
            names.add(NameIndex.nameAt(nameTable, number.intValue()));
        }
        NestedNamesLambda namesLambda = new NestedNamesLambda(0);
        namesLambda.first = names;
        VarHandle.storeStoreFence();
        return namesLambda;
    }

    @Override
    public final void addEnumEntries(ArrayList result, ValueTransform nameFilter) {
        CallResult callResult = this.classContext.enumEntries;
        Collection packagesSet = null;
        // Without enum entries an empty list is added. Otherwise every entry name, in the map's
        // key order, goes through the descriptor factory, and null results are dropped.
        if (callResult != null) {
            Iterable<SimpleName> nameIterable = (Iterable<SimpleName>) ((LinkedHashMap) callResult.entriesByName).keySet();
            ArrayList<EnumEntryClass> parts = new ArrayList<>();
            packagesSet = parts;
            for (SimpleName name : nameIterable) {
                name.getClass();
                EnumEntryClass partsResult = (EnumEntryClass) ((CachedFunction) callResult.descriptorFactory).invoke(name);
                if (partsResult != null) {
                    parts.add(partsResult);
                }
            }
        }
        result.addAll(packagesSet == null ? EmptyList2.INSTANCE : packagesSet);
    }

    public final void checkLocation(SimpleName simpleName, LookupOrigin location) {
        simpleName.getClass();
        location.getClass();
        LookupRecorder state = ((ServiceContainer) this.context.components).lookupTracker;
        state.getClass();
        this.classContext.getClass();
        // A NONE tracker ends the check at once; any other tracker only leads to
        // location.getLocation() being called here.
        if (state == LookupRecorder.NONE) {
            return;
        }
        location.getLocation();
    }

    @Override
    public final Collection getFunctions(SimpleName simpleName, LookupOrigin location) {
        simpleName.getClass();
        location.getClass();
        checkLocation(simpleName, location);
        return super.getFunctions(simpleName, location);
    }

    @Override
    public final ClassifierRef getClassifier(SimpleName simpleName, LookupOrigin location) {
        simpleName.getClass();
        location.getClass();
        checkLocation(simpleName, location);
        CallResult callResult = this.classContext.enumEntries;
        if (callResult != null) {
            // An enum entry with this name is returned before the base scope's classifier lookup
            // is tried.
            EnumEntryClass invokeResult = (EnumEntryClass) ((CachedFunction) callResult.descriptorFactory).invoke(simpleName);
            if (invokeResult != null) {
                return invokeResult;
            }
        }
        return super.getClassifier(simpleName, location);
    }

    @Override
    public final Collection getProperties(SimpleName simpleName, LookupOrigin location) {
        simpleName.getClass();
        location.getClass();
        checkLocation(simpleName, location);
        return super.getProperties(simpleName, location);
    }

    @Override
    public final void computeFunctions(SimpleName simpleName, ArrayList result) {
        ArrayList derivedTypes = new ArrayList<>();
        for (MappedItem derivedType : (Collection<MappedItem>) this.lazyDerivedTypes.invoke()) {
            // The same name is looked up in each derived type's member scope, passing
            // FOR_ALREADY_TRACKED.
            derivedTypes.addAll(derivedType.getMemberScope().getFunctions(simpleName, LookupOrigin.FOR_ALREADY_TRACKED));
        }
        // Extra members for this class are added to result before override generation, so they
        // become part of the declared list passed in.
        result.addAll(((ServiceContainer) this.context.components).additionalMembers.functionsFor(simpleName, this.classContext));
        collectMembers(simpleName, derivedTypes, result);
    }

    @Override
    public final void computeProperties(SimpleName simpleName, ArrayList result) {
        ArrayList derivedTypes = new ArrayList<>();
        for (MappedItem derivedType : (Collection<MappedItem>) this.lazyDerivedTypes.invoke()) {
            derivedTypes.addAll(derivedType.getMemberScope().getProperties(simpleName, LookupOrigin.FOR_ALREADY_TRACKED));
        }
        // Unlike functions, properties get no extra members before override generation.
        collectMembers(simpleName, derivedTypes, result);
    }

    @Override
    public final Set nonDeclaredClassifierNames() {
        Iterable descriptorsIterable = (Iterable) this.classContext.supertypes.compute();
        LinkedHashSet destinationSet = new LinkedHashSet<>();
        for (MappedItem descriptor : (Iterable<MappedItem>) descriptorsIterable) {
            Iterable names = (Iterable) descriptor.getMemberScope().getClassifierNames();
            // A supertype without a classifier-name set makes the whole result null; otherwise
            // names are merged into a LinkedHashSet, which keeps first-seen order and drops
            // duplicates.
            if (names == null) {
                return null;
            }
            CollectionHelpers.addAll(destinationSet, names);
        }
        return destinationSet;
    }

    @Override
    public final Set nonDeclaredFunctionNames() {
        DeserializedClassInfo classContext = this.classContext;
        Iterable descriptorsIterable = (Iterable) classContext.supertypes.compute();
        LinkedHashSet destinationSet = new LinkedHashSet<>();
        for (MappedItem descriptor : (Iterable<MappedItem>) descriptorsIterable) {
            CollectionHelpers.addAll(destinationSet, (Iterable) descriptor.getMemberScope().getFunctionNames());
        }
        // Extra function names for this class are added after all supertype names.
        destinationSet.addAll(((ServiceContainer) this.context.components).additionalMembers.functionNamesFor(classContext));
        return destinationSet;
    }

    @Override
    public final Set nonDeclaredVariableNames() {
        Iterable descriptorsIterable = (Iterable) this.classContext.supertypes.compute();
        LinkedHashSet destinationSet = new LinkedHashSet<>();
        for (MappedItem descriptor : (Iterable<MappedItem>) descriptorsIterable) {
            CollectionHelpers.addAll(destinationSet, (Iterable) descriptor.getMemberScope().getVariableNames());
        }
        return destinationSet;
    }

    @Override
    public final Collection contributedDescriptors(DescriptorKinds kindFilter, ValueTransform nameFilter) {
        kindFilter.getClass();
        // The same lazily computed collection is returned whatever the filters are.
        Collection list = (Collection) this.lazyPrimaryTypes.invoke();
        return list;
    }

    @Override
    public final ClassLookupResult findClassifier(SimpleName name) {
        name.getClass();
        // Classifiers declared in the class come from its own classifier table.
        ClassLookupResult lookupResult = this.classContext.classifiers.lookup(name);
        return lookupResult;
    }

    @Override
    public final boolean isFunctionAvailable(SimpleFunction function) {
        // The platform filter decides availability for this class and function.
        boolean result = ((ServiceContainer) this.context.components).platformFilter.isAvailable(this.classContext, function);
        return result;
    }

    public final void collectMembers(SimpleName simpleName, ArrayList derivedTypes, ArrayList partitions) {
        // result is copied first because the collector adds generated members straight into
        // partitions, and the copy keeps the generator's input from changing as that happens.
        ArrayList copy = new ArrayList<>(partitions);
        OverrideGenerator resolver = ((TypeCheckerHolder) ((ServiceContainer) this.context.components).typeChecker).overridingUtil;
        ItemCollector iterator = new ItemCollector();
        iterator.items = partitions;
        VarHandle.storeStoreFence();
        resolver.generateOverrides(simpleName,
                derivedTypes,
                copy,
                this.classContext,
                iterator);
    }
}
