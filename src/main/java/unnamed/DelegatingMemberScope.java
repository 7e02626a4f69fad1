/*
 * Implements a declaration scope by forwarding every lookup, name set and function query to the
 * scope that getWorkerScope returns, which subclasses supply. getWorkerScope is called again on
 * every query, so its result is never cached here. getInnermostScope follows chains of such
 * delegating scopes down to the first scope that does not delegate. Classifier and name-set
 * methods are final, while function and variable lookups can be overridden.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public abstract class DelegatingMemberScope implements DeclarationScope {
    public abstract DeclarationScope getWorkerScope();

    @Override
    public final StatefulComponent getClassifier(SymbolName symbolName, LookupSite lookupSite) {
        // The getClass calls only force a NullPointerException for a null argument before the call
        // is forwarded.
        symbolName.getClass();
        lookupSite.getClass();
        return getWorkerScope().getClassifier(symbolName, lookupSite);
    }

    @Override
    public final Set getClassifierNames() {
        return getWorkerScope().getClassifierNames();
    }

    @Override
    public Collection getContributedFunctions(SymbolName symbolName, LookupSite lookupSite) {
        symbolName.getClass();
        lookupSite.getClass();
        return getWorkerScope().getContributedFunctions(symbolName, lookupSite);
    }

    @Override
    public Collection getFunctions(KindFilter kindFilter, UnaryCallback nameFilter) {
        // Only kindFilter is null-checked here; nameFilter is passed on unchecked.
        kindFilter.getClass();
        return getWorkerScope().getFunctions(kindFilter, nameFilter);
    }

    @Override
    public final Set getFunctionNames() {
        return getWorkerScope().getFunctionNames();
    }

    public final DeclarationScope getInnermostScope() {
        // Recurses through nested delegates: for a chain A to B to C where only C does not
        // delegate, A yields C.
        if (getWorkerScope() instanceof DelegatingMemberScope) {
            DeclarationScope workerScope = getWorkerScope();
            return ((DelegatingMemberScope) workerScope).getInnermostScope();
        }
        return getWorkerScope();
    }

    @Override
    public Collection getVariables(SymbolName symbolName, LookupSite lookupSite) {
        symbolName.getClass();
        lookupSite.getClass();
        return getWorkerScope().getVariables(symbolName, lookupSite);
    }

    @Override
    public final Set getVariableNames() {
        return getWorkerScope().getVariableNames();
    }
}
