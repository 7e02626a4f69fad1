/*
 * Builds lazy package-view values for a LazyPackageView, chosen by kind. Kind 0 collects the
 * package's fragments from the module's fragment provider. Any other kind builds the package's
 * member scope from those fragments, falling back to an empty scope when the view is empty. The
 * view field must be set before invoke runs.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public final class LazyScopeTask implements NoArgFunction {

    public LazyPackageView view;
    public final int kind;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        LazyPackageView view = this.view;
        switch (kind) {
        case 0:
            ModuleInfo module = view.module;
            // Validates the module before its fragment provider is read.
            module.assertValid();
            CompositeCondition provider = (CompositeCondition) module.fragmentProvider.getValue();
            ClassIdentifier fqName = view.fqName;
            // These calls only null-check the provider and name before use.
            provider.getClass();
            fqName.getClass();
            ArrayList fragments = new ArrayList();
            // The provider appends the fragments for fqName to the new list, which is returned as
            // is.
            provider.addChildren(fqName, fragments);
            return fragments;
        default:
            LazyValue emptyValue = view.empty;
            PropertyRef[] properties = LazyPackageView.properties;
            // properties[1] selects the view's "empty" value and properties[0] its fragment list.
            // Both are read through ParserUtil.invokeBlock.
            boolean isEmpty = (Boolean) ParserUtil.invokeBlock(emptyValue, properties[1]);
            ClassIdentifier packageName = view.fqName;
            ModuleInfo owner = view.module;
            ScopeView scope;
            if (isEmpty) {
                scope = EmptyScopeView.INSTANCE;
            } else {
                Iterable packageFragments = (Iterable) (List) ParserUtil.invokeBlock(view.fragments, properties[0]);
                // The capacity comes from the fragment collection's size, with 10 used when no
                // size is available.
                int capacity = CollectionExtensions.collectionSizeOrDefault(packageFragments, 10);
                ArrayList scopes = new ArrayList(capacity);
                for (PackageFragment fragment : (Iterable<PackageFragment>) packageFragments) {
                    scopes.add(fragment.getMemberScope());
                }

                owner.getClass();
                packageName.getClass();
                ScopeFactory factory = new ScopeFactory();
                factory.module = owner;
                factory.fqName = packageName;
                VarHandle.storeStoreFence();
                // The factory scope is appended after all fragment scopes.
                ArrayList allScopes = ListUtils.plus(scopes, factory);
                // The scope's debug name includes the package name and the module name.
                scope = FocusUtils.createScope("package view scope for " + packageName + " in " + owner.getName(), allScopes);
            }

            return scope;
        }
    }

    public LazyScopeTask(int kind) {
        this.kind = kind;
    }

}
