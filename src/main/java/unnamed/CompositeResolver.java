/*
 * Combines several member scopes into one, answering each lookup by asking every scope in the
 * rules array in order. Name queries gather each scope's names into insertion-ordered sets.
 * Collection queries fold each scope's result through ComposeUtils5.mergeCollections. Classifier
 * lookup returns the first match that is not an expected declaration. Every lookup reads the
 * shared rules array, so it must be set before any call, while name is read only by toString.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CompositeResolver implements MemberScope {
    public String name;
    /**
     * Scopes are asked in array order, so earlier ones win classifier lookups and add their names
     * first; a zero-length array makes the collection lookups return EmptyList.
     */
    public MemberScope[] rules;

    @Override
    public Set getFunctionNames() {
        MemberScope[] scopes = this.rules;
        // LinkedHashSet drops names repeated across scopes while keeping the order in which each
        // was first seen.
        LinkedHashSet names = new LinkedHashSet();
        for (MemberScope memberScope : scopes) {
            ListUtils.addAll(names, memberScope.getFunctionNames());
        }
        return names;
    }

    @Override
    public Set getVariableNames() {
        // Variable names are gathered by collectNames over an Iterable view of the same rules
        // array.
        return ClipDataFactoryKt.collectNames(ArrayUtil.asIterable(this.rules));
    }

    @Override
    public String toString() {
        return this.name;
    }

    @Override
    public StatefulComponent getClassifier(SimpleName simpleName, LookupContext location) {
        // Calling getClass() here only forces a NullPointerException on a null argument before any
        // scope is queried.
        simpleName.getClass();
        location.getClass();
        // Holds the first expected classifier seen, and later expected ones are ignored. Example:
        // rules [A gives expect X, B gives Y] returns Y, and [A gives expect X, B gives expect Z]
        // returns X. If no scope matches, the result is null.
        StatefulComponent fallback = null;
        for (MemberScope memberScope : this.rules) {
            StatefulComponent classifier = memberScope.getClassifier(simpleName, location);
            if (classifier != null) {
                // expected declarations are only used when nothing else matches
                if ((classifier instanceof ParameterizedClassifier) && ((ExpectableMember) classifier).isExpect()) {
                    if (fallback == null) {
                        fallback = classifier;
                    }
                } else {
                    return classifier;
                }
            }
        }
        return fallback;
    }

    @Override
    public Set getClassifierNames() {
        MemberScope[] scopes = this.rules;
        LinkedHashSet names = new LinkedHashSet();
        for (MemberScope memberScope : scopes) {
            ListUtils.addAll(names, memberScope.getClassifierNames());
        }
        return names;
    }

    @Override
    public Collection getFunctions(DescriptorKindFilter descriptorKindFilter, ValueTransform valueTransform) {
        Collection result;
        descriptorKindFilter.getClass();
        MemberScope[] scopes = this.rules;
        int length = scopes.length;
        // Zero scopes yield EmptyList and a single scope's result is returned as it is, so the
        // merge loop only runs for two or more scopes.
        if (length != 0) {
            if (length != 1) {
                int count = scopes.length;
                // The accumulator starts as null and takes in each scope's result through
                // mergeCollections. If it is still null afterwards, EmptySet is returned, so this
                // path never returns null.
                Collection collection = null;
                for (int i = 0; i < count; i++) {
                    collection = ComposeUtils5.mergeCollections(collection, scopes[i].getFunctions(descriptorKindFilter, valueTransform));
                }
                result = collection;
                if (collection == null) {
                    return EmptySet.INSTANCE;
                }
            } else {
                return scopes[0].getFunctions(descriptorKindFilter, valueTransform);
            }
        } else {
            result = EmptyList.INSTANCE;
        }
        return result;
    }

    @Override
    public Collection getVariables(SimpleName simpleName, LookupContext location) {
        Collection result;
        simpleName.getClass();
        location.getClass();
        MemberScope[] scopes = this.rules;
        int length = scopes.length;
        // Uses the same zero, one or many dispatch as getFunctions, applied to the variables found
        // for one name.
        if (length != 0) {
            if (length != 1) {
                int count = scopes.length;
                Collection collection = null;
                for (int i = 0; i < count; i++) {
                    collection = ComposeUtils5.mergeCollections(collection, scopes[i].getVariables(simpleName, location));
                }
                result = collection;
                if (collection == null) {
                    return EmptySet.INSTANCE;
                }
            } else {
                return scopes[0].getVariables(simpleName, location);
            }
        } else {
            result = EmptyList.INSTANCE;
        }
        return result;
    }

    @Override
    public Collection getContributedFunctions(SimpleName simpleName, LookupContext location) {
        Collection result;
        simpleName.getClass();
        location.getClass();
        MemberScope[] scopes = this.rules;
        int length = scopes.length;
        // Uses the same zero, one or many dispatch as getFunctions, applied to the functions
        // contributed for one name.
        if (length != 0) {
            if (length != 1) {
                int count = scopes.length;
                Collection collection = null;
                for (int i = 0; i < count; i++) {
                    collection = ComposeUtils5.mergeCollections(collection, scopes[i].getContributedFunctions(simpleName, location));
                }
                result = collection;
                if (collection == null) {
                    return EmptySet.INSTANCE;
                }
            } else {
                return scopes[0].getContributedFunctions(simpleName, location);
            }
        } else {
            result = EmptyList.INSTANCE;
        }
        return result;
    }
}
