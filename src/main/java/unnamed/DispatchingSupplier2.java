/*
 * Zero-argument supplier that casts its single target field to a type chosen by caseId and
 * computes one value from it. The values include descriptor metadata maps, JSR-305 setting
 * descriptions, lazily resolved scopes and type lists, module dependency providers, and small
 * accessor wrappers published behind a store-store fence. The caseId is fixed by the constructor,
 * while target is assigned afterwards and must hold the type that case expects, or invoke fails
 * with ClassCastException. Cases share no state beyond target, except case 3, which clears a field
 * on the holder it reads.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;

public final class DispatchingSupplier2 implements Function0 {

    /**
     * Set after construction. Its expected type depends on caseId, and case 20 returns it
     * unchanged.
     */
    public Object target;
    public final int caseId;

    public DispatchingSupplier2(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: return DiffCallbackBase.computeDiff((PropertySetterImpl)this.target, false);
            case 1: {
                Descriptor descriptor = ((MetadataHolder)this.target).descriptor;
                MetadataEntry entry;
                // Class descriptors are built from their own metadata, function descriptors are
                // first converted with toDescriptor, and any other descriptor yields no entry.
                if (descriptor instanceof ClassDescriptor) {
                    Map mapping = MetadataUtils.TABLE;
                    entry = MetadataUtils.build(((ClassDescriptor)descriptor).getMetadata());
                } else if (descriptor instanceof FunctionDescriptor) {
                    Map mapping = MetadataUtils.TABLE;
                    entry = MetadataUtils.build(AppUtils3.toDescriptor(descriptor));
                } else {
                    entry = null;
                }
                Object mapOf = null;
                if (entry != null) {
                    mapOf = Collections.singletonMap(MetadataKeys.KEY, entry);
                    mapOf.getClass();
                }
                // Callers get EmptyMaps.INSTANCE rather than null when no entry was built;
                // otherwise they get a one-entry map under MetadataKeys.KEY.
                return mapOf == null ? EmptyMaps.INSTANCE : mapOf;
            }
            case 2: {
                Jsr305Settings jsr305Settings = (Jsr305Settings)this.target;
                // Collects one string per setting in a fixed order: the global level description,
                // then "under-migration:" plus the migration level when one is set, then one "@"
                // annotation ":" level string per user-defined entry. An entry with key K and
                // description D becomes "@K:D".
                ArrayBuilder arrayBuilder = AppUtils3.createDefaultBuilder();
                arrayBuilder.add(jsr305Settings.globalLevel.getDescription());
                NullabilityLevel nullabilityLevel = jsr305Settings.migrationLevel;
                if (nullabilityLevel != null) {
                    arrayBuilder.add("under-migration:" + nullabilityLevel.getDescription());
                }
                for (Map.Entry entry : (Set<Map.Entry>) jsr305Settings.userDefinedLevelForSpecificAnnotation.entrySet()) {
                    arrayBuilder.add("@" + entry.getKey() + ":" + ((NullabilityLevel) entry.getValue()).getDescription());
                }
                return (String[]) AppUtils3.finishBuilder(arrayBuilder).toArray(new String[0]);
            }
            case 3: {
                JvmBuiltinsHolder jvmBuiltinsHolder = (JvmBuiltinsHolder)this.target;
                Initializer initializer = jvmBuiltinsHolder.initializer;
                // The initializer is consumed once: its result is returned and the field is
                // cleared, so any later call on the same holder reaches Logger2.error and returns
                // null.
                if (initializer != null) {
                    JvmBuiltins result = (JvmBuiltins)initializer.invoke();
                    jvmBuiltinsHolder.initializer = null;
                    return result;
                }
                Logger2.error("JvmBuiltins instance has not been initialized properly");
                return null;
            }
            case 4: {
                PackageFragmentHolder packageFragmentHolder = (PackageFragmentHolder)this.target;
                PackageInfo pkg = packageFragmentHolder.info;
                // Reads the map behind the lazy members property described by KEYS[0] and resolves
                // each of its class keys with the resolver of the holder's resolution state. Only
                // non-null results are kept, and they are returned as a MemberScope array after
                // filterNonNullDescriptors.
                Iterable clsKeys = (Iterable) ((Map) ParserUtil.lazyValue(pkg.members, PackageInfo.KEYS[0])).values();
                ArrayList arrList = new ArrayList<>();
                for (ClassKey2 key : (Iterable<ClassKey2>) clsKeys) {
                    LazyPackageMemberScope desc = ((ResolutionState) packageFragmentHolder.resolution.value).resolver.resolve(pkg, key);
                    if (desc != null) {
                        arrList.add(desc);
                    }
                }
                return (MemberScope[]) ComposeUtils5.filterNonNullDescriptors(arrList).toArray(new MemberScope[0]);
            }
            case 5: {
                LazyTypeHolder clsHolder = (LazyTypeHolder)this.target;
                // A flexible holder yields its lhs list followed by its rhs list, each taken from
                // a lazy provider and checked for null. Otherwise the items that pass
                // TypeUtils.isValid are kept in their original order.
                boolean flexible = clsHolder.isFlexible();
                if (flexible) {
                    LazyValue lhsProvider = clsHolder.lhs;
                    PropertyDescriptor[] propertyDescriptorArray = LazyTypeHolder.DESCRIPTORS;
                    PropertyDescriptor propertyDescriptor = propertyDescriptorArray[11];
                    Object lhsVal = lhsProvider.invoke();
                    lhsVal.getClass();
                    Collection lhsList = (Collection)lhsVal;
                    LazyValue rhsProvider = clsHolder.rhs;
                    PropertyDescriptor propertyDescriptor2 = propertyDescriptorArray[13];
                    Object rhsVal = rhsProvider.invoke();
                    rhsVal.getClass();
                    return ListUtils.concatLists(lhsList, (Iterable)((Collection)rhsVal));
                }
                if (!flexible) {
                    Iterable items = (Iterable)clsHolder.getItems();
                    ArrayList firstList = new ArrayList<>();
                    for (Object ref : items) {
                        if (TypeUtils.isValid((TypeItem) ref)) {
                            firstList.add(ref);
                        }
                    }
                    return firstList;
                }
                Logger2.unreachable();
                return null;
            }
            case 6: {
                return SharedHelpers.readMetadata(((KClassHolder)this.target).jClass);
            }
            case 7: {
                DescriptorUtils descUtils = (DescriptorUtils)this.target;
                // Returns four contributed descriptor collections in a fixed order (base, prefix,
                // extra, then last package), calling getModule afresh for each.
                return Arrays.asList(descUtils.getModule().getContributedDescriptors(NameConstants.BASE_PACKAGE),descUtils.getModule().getContributedDescriptors(NameConstants.PREFIX_PACKAGE),descUtils.getModule().getContributedDescriptors(NameConstants.EXTRA_PACKAGE),descUtils.getModule().getContributedDescriptors(NameConstants.LAST_PACKAGE));
            }
            case 8: {
                LazySetterProperty lazySetterProperty = (LazySetterProperty)this.target;
                // Cases 8, 9, 10 and 15 wrap target in a new object. The store-store fence orders
                // the owner write before any later store, so a thread that reads the returned
                // reference through such a store sees owner set.
                LazySetterAccessor accessor = new LazySetterAccessor();
                accessor.owner = lazySetterProperty;
                VarHandle.storeStoreFence();
                return accessor;
            }
            case 9: {
                LazyFieldProperty lazyFieldProperty = (LazyFieldProperty)this.target;
                LazyFieldAccessor accessor = new LazyFieldAccessor();
                accessor.owner = lazyFieldProperty;
                VarHandle.storeStoreFence();
                return accessor;
            }
            case 10: {
                LazyPropertyAccess delegate = (LazyPropertyAccess)this.target;
                LazyPropertyAccessor accessor = new LazyPropertyAccessor();
                accessor.owner = delegate;
                VarHandle.storeStoreFence();
                return accessor;
            }
            case 11: {
                CallableBase accessor = (PropertyAccessor)this.target;
                // Prefers the generic type bound through TextBinder and falls back to the getter's
                // return type only when that is null.
                Type receiverGenericType = TextBinder.getGenericType(accessor);
                if (receiverGenericType == null) {
                    receiverGenericType = accessor.getGetter().getReturnType();
                }
                return receiverGenericType;
            }
            case 12: {
                PropertyGetterImpl propertyGetterImp = (PropertyGetterImpl)this.target;
                // Cases 12 and 13 share buildMapping, passing true for a getter and false for a
                // setter.
                return MappingVisitorKt.buildMapping(propertyGetterImp,true);
            }
            case 13: {
                SetterDescriptor setterDesc = (SetterDescriptor)this.target;
                return MappingVisitorKt.buildMapping(setterDesc,false);
            }
            case 14: {
                PropertyCallerBase setterObj = (PropertySetterCaller)this.target;
                return ComposeUtils5.getExtensionDelegateValue(setterObj,setterObj.getVisibility());
            }
            case 15: {
                PropertyReceiver narrower = (PropertyReceiver)this.target;
                PropertyHolder wrapper = new PropertyHolder();
                wrapper.target = narrower;
                VarHandle.storeStoreFence();
                return wrapper;
            }
            case 16: {
                TaskSource task = (TaskSource)this.target;
                return TaskResults.getResult(task);
            }
            case 17: {
                PackageViewDescriptor pkg = (PackageViewDescriptor)this.target;
                ModuleDescriptor module = pkg.module;
                // The module must be initialized before its lazily computed dependency condition
                // is read. The result is matchesFilter applied to that condition and the package
                // name.
                module.checkInitialized();
                CompositeCondition deps = (CompositeCondition)module.lazyDependencies.getValue();
                return AppUtils2.matchesFilter(deps,pkg.name);
            }
            case 18: {
                ModuleDescriptor module = (ModuleDescriptor)this.target;
                MultiTypeDelegate dependencies = module.dependencies;
                // Without dependencies, the module name is read and ErrorHelper.fail is called
                // with a message naming it. With dependencies, and after checkInitialized, each
                // dependency is null-checked. Each provider is then collected in dependency order
                // into a list presized by sizeOrDefault with 10 as fallback, and the list is
                // wrapped in a CompositeCondition whose label names the module.
                if (dependencies != null) {
                    List moduleDependencies = (List) dependencies.delegate;
                    module.checkInitialized();
                    moduleDependencies.contains(module);
                    Iterable dependencyList = moduleDependencies;
                    for (ModuleDescriptor dependency : (Iterable<ModuleDescriptor>) dependencyList) {
                        dependency.getClass();
                    }
                    ArrayList providers = new ArrayList<>(CollectionsJVM.sizeOrDefault(dependencyList, 10));
                    for (ModuleDescriptor dependency : (Iterable<ModuleDescriptor>) dependencyList) {
                        TreeLayoutDelegate provider = dependency.provider;
                        provider.getClass();
                        providers.add(provider);
                    }
                    String str = "CompositeProvider@ModuleDescriptor for " + module.getName();
                    return new CompositeCondition(providers, str);
                }
                String str = module.getName().name;
                str.getClass();
                ErrorHelper.fail("Dependencies of module ", str, " were not set before querying module content");
                return null;
            }
            case 19: {
                CapturedTypeImpl capturedType = (CapturedTypeImpl)this.target;
                Function0 projectionsLazy = capturedType.delegate;
                // Null when no projections supplier is set, otherwise whatever list the supplier
                // produces.
                return projectionsLazy != null ? (List)projectionsLazy.invoke() : null;
            }
            case 20: {
                ArrayList lazyList = (ArrayList)this.target;
                return lazyList;
            }
            case 21: {
                // Groups the entries by key into a ScopeMap presized to the entry count. The key
                // is a JoinedKey of hash and payload when the payload is non-null, otherwise the
                // boxed hash alone.
                ArrayList lazyList = ((MapBuilderSource)this.target).entries;
                int size = lazyList.size();
                ScopeMap scopeMap = new ScopeMap(size);
                int count = lazyList.size();
                for (int i = 0; i < count; i++) {
                    EntryHolder entryInstance = (EntryHolder)lazyList.get(i);
                    Object value = entryInstance;
                    Object interimKey = entryInstance.payload;
                    int compositeHash = entryInstance.hash;
                    Object hashKey;
                    if (interimKey != null) {
                        hashKey = new JoinedKey(compositeHash, entryInstance.payload);
                    } else {
                        hashKey = compositeHash;
                    }
                    // A negative find result means the key is absent and encodes the insertion
                    // slot as its complement, so -3 inserts at slot 2. A non-negative result is
                    // the slot of the existing key.
                    int searchResult = scopeMap.find(hashKey);
                    boolean absent = searchResult < 0;
                    Object existing = absent ? null : scopeMap.values[searchResult];
                    // entries sharing a key are collected into one group
                    if (existing != null) {
                        // The first entry for a key is stored bare. A second one turns the slot
                        // into a CompareSentinel holding both in arrival order, and later ones are
                        // appended to that sentinel.
                        if (existing instanceof CompareSentinel) {
                            CompareSentinel boundHelper = (CompareSentinel)existing;
                            boundHelper.add(value);
                            value = boundHelper;
                        } else {
                            Object[] sample = ListBoundsChecks.EMPTY;
                            CompareSentinel boundHelper = new CompareSentinel(2);
                            boundHelper.add(existing);
                            boundHelper.add(value);
                            value = boundHelper;
                        }
                    }
                    if (absent) {
                        int insertPos = ~searchResult;
                        scopeMap.keys[insertPos] = hashKey;
                        scopeMap.values[insertPos] = value;
                    } else {
                        scopeMap.values[searchResult] = value;
                    }
                }
                // The map is published inside a new holder behind the same store-store fence used
                // by the wrapper cases.
                ScopeMapHolder holder = new ScopeMapHolder();
                holder.map = scopeMap;
                VarHandle.storeStoreFence();
                return holder;
            }
            case 22: {
                PrimitiveTypeProvider wrapper = (PrimitiveTypeProvider)this.target;
                return PrimitiveTypeProvider.accessor$PrimitiveType$lambda1(wrapper);
            }
            case 23: {
                String fqName = (String)this.target;
                // The prefix is built by appendSeparated from the prefix package's name and '.'.
                // It is returned when fqName starts with it; otherwise an empty string is returned
                // rather than null.
                String fqNamePrefix = DateTimeUtilsKt.appendSeparated(new StringBuilder(),NameConstants.PREFIX_PACKAGE.name.value,'.');
                String candidate = RegionMatcher.startsWith(fqName,fqNamePrefix,false) ? fqNamePrefix : null;
                String finalStr = (candidate == null) ? "" : candidate;
                return finalStr;
            }
            case 24: {
                ScopeSupplier scopeSupplier = (ScopeSupplier)this.target;
                // Resolves the scope by calling the stored supplier with
                // KotlinTypeRefiner.DEFAULT.
                return (MemberScope)scopeSupplier.supplier.invoke(KotlinTypeRefiner.DEFAULT);
            }
            case 25: {
                TypeAttributeHolder attrHolder = (TypeAttributeHolder)this.target;
                return TextBinder.bind((AttributeBundle) attrHolder.attributes);
            }
            case 26: {
                DeserializedMemberScope scope = (DeserializedMemberScope)this.target;
                ModuleDescriptorType moduleDesc = scope.moduleDescriptor;
                // A two-element list with the upper bound first and the lower bound second, both
                // derived from the same module descriptor.
                return AppUtils3.listOf(new TypeParts[] {Dimensions.upperBound(moduleDesc), Dimensions.lowerBound(moduleDesc)});
            }
            case 27: {
                TypeDescriptorHolder descriptorHolder = (TypeDescriptorHolder)this.target;
                return descriptorHolder.resolve(DatabaseUtils.buildIdentifier(descriptorHolder.source,null,3));
            }
            default: 
            {
                // Any caseId not listed above, including negative ones, lands here and returns the
                // lazily held callbacks list.
                AnnotatedCharacteristic trigger = (AnnotatedCharacteristic)this.target;
                return (List)trigger.callbacks.getValue();
            }
        }
    }
}
