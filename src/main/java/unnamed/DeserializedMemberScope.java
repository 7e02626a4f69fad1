/*
 * Member scope that answers lookups from two lazily computed lists, one of functions and one of
 * properties. Each lookup forces the needed lazy value through ParserUtil.invokeBlock, paired with
 * a property reference from MEMBER_PROPERTIES. It then either concatenates both lists or filters
 * one list by exact name. Classifier lookups always return null.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DeserializedMemberScope extends MemberScopeBase
{
    public LazyValue functionsStorage;
    public LazyValue propertiesStorage;
    public boolean isInitialized;
    public ModuleOwner moduleDescriptor;
    public static final PropertyDescriptor[] MEMBER_PROPERTIES;
    
    @Override
    public final Collection getContributedDescriptors(final DescriptorKindFilter descriptorKindFilter, final Function1 function1) {
        // getClass() throws a NullPointerException if the filter is null. The filter and the
        // function argument are otherwise ignored, so every function and every property is
        // returned.
        descriptorKindFilter.getClass();
        return ListUtils.concat((Collection)(List)ParserUtil.invokeBlock(this.functionsStorage, DeserializedMemberScope.MEMBER_PROPERTIES[0]), (Iterable)(List)ParserUtil.invokeBlock(this.propertiesStorage, DeserializedMemberScope.MEMBER_PROPERTIES[1]));
    }
    
    @Override
    public final Collection getContributedFunctions(final SimpleName simpleName, final LookupSite location) {
        simpleName.getClass();
        location.getClass();
        // Index 0 pairs the functions storage with its property reference; index 1 is used for the
        // properties storage.
        final Iterable iterable = (Iterable)(List)ParserUtil.invokeBlock(this.functionsStorage, DeserializedMemberScope.MEMBER_PROPERTIES[0]);
        final CompactList list = new CompactList();
        // The linear scan keeps every function whose name equals the requested one, so overloads
        // that share a name all come back. If nothing matches, the result is an empty list.
        for (final Object next : iterable) {
            if (Intrinsics.areEqual(((NamedFunction)next).getName(), simpleName)) {
                list.add(next);
            }
        }
        return list;
    }
    
    @Override
    public final StatefulComponent getContributedClassifier(final SimpleName simpleName, final LookupSite location) {
        simpleName.getClass();
        location.getClass();
        // This scope contributes no classifiers, whatever name is asked for.
        return null;
    }
    
    @Override
    public final Collection getContributedProperties(final SimpleName simpleName, final LookupSite location) {
        // These are the same null checks as the function lookup, and properties are matched by
        // name in the same way.
        simpleName.getClass();
        location.getClass();
        final Iterable iterable = (Iterable)(List)ParserUtil.invokeBlock(this.propertiesStorage, DeserializedMemberScope.MEMBER_PROPERTIES[1]);
        final CompactList list = new CompactList();
        for (final Object next : iterable) {
            if (Intrinsics.areEqual(((NamedProperty)next).getName(), simpleName)) {
                list.add(next);
            }
        }
        return list;
    }
    
    static {
        // Order matters: the lookups read entry 0 as functions and entry 1 as properties.
        MEMBER_PROPERTIES = new PropertyDescriptor[] { new PropertyReference2(DeserializedMemberScope.class, "functions", "getFunctions()Ljava/util/List;", 0), new PropertyReference2(DeserializedMemberScope.class, "properties", "getProperties()Ljava/util/List;", 0) };
    }
}
