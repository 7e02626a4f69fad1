/*
 * Supplies package fragments by name. Each fragment is obtained through packageCache, keyed by
 * that name, so repeat lookups go to the same cache entry. Sub-package names are read from the
 * fragment.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LazyPackageFragmentProvider implements TreeLayoutDelegate {
    public CallResult context;
    public MemoizedCache packageCache;

    @Override
    public final void addChildren(ClassIdentifier fqName, ArrayList packageFragments) {
        fqName.getClass();
        packageFragments.add(getOrCreatePackageFragment(fqName));
    }

    @Override
    public final boolean canHandle(ClassIdentifier fqName) {
        fqName.getClass();
        Object module = this.context.payload;
        return false;
    }

    @Override
    public final Collection resolveChildren(ClassIdentifier fqName, ValueTransform nameFilter) {
        fqName.getClass();
        // A null sub-package list is reported as the shared empty list, so callers get a
        // collection instead of null.
        List list = (List) getOrCreatePackageFragment(fqName).subPackageNames.invoke();
        return (Collection) (list == null ? EmptyList2.INSTANCE : list);
    }

    @Override
    public final String toString() {
        return "LazyJavaPackageFragmentProvider of module " + ((ResolutionState) this.context.payload).name;
    }

    public final LazyPackageFragment getOrCreatePackageFragment(ClassIdentifier fqName) {
        Object module = this.context.payload;
        fqName.getClass();
        ValueRef fqNameRef = new ValueRef();
        fqNameRef.value = fqName;
        VarHandle.storeStoreFence();
        MemoizedCache cache = this.packageCache;
        // The captured args hold this provider and a reference to the name, used to build a
        // fragment when the cache has none; the fence orders those writes before the object is
        // handed to the cache.
        CapturedArgs capturedArgs = new CapturedArgs(14);
        capturedArgs.first = this;
        capturedArgs.second = fqNameRef;
        VarHandle.storeStoreFence();
        return (LazyPackageFragment) cache.computeIfAbsent(fqName, capturedArgs);
    }
}
