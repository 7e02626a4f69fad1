/*
 * A thunk whose result depends on caseIndex, which is fixed at construction. Case 0 wraps a new
 * DeferredLoader, carrying owner, context and source, in a LazyValue backed by the resolver's
 * component storage. Any other index resolves the owner's container and asks the component type
 * factory for a value built from that container, the context and the source's return type. All
 * three fields must be set before invoke, which reads them without null checks.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class DeferredFactory implements Thunk {

    public ProtoProperty context;

    public PropertyMember source;

    public MemberResolver owner;

    public final int caseIndex;

    public DeferredFactory(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                MemberResolver resolver = this.owner;
                ProtoProperty qualifier = this.context;
                PropertyMember parameters = this.source;
                LazyStorage storage = ((ServiceContainer) resolver.context.components).storage;
                DeferredLoader loader = new DeferredLoader(1);
                loader.owner = resolver;
                loader.context = qualifier;
                loader.source = parameters;
                // Makes the loader's three field writes visible before the loader is handed to
                // LazyValue, wherever it is later run.
                VarHandle.storeStoreFence();
                // Throws NullPointerException if the component storage is null, so that case fails
                // here rather than later inside LazyValue.
                storage.getClass();
                return new LazyValue(storage, loader);
            }
            default: {
                MemberResolver resolver = this.owner;
                ProtoProperty qualifier = this.context;
                CallableMember projectionKind = this.source;
                ResolverContext resolverContext = resolver.context;
                ResolvedContainer container = resolver.resolveContainer((ContainerDescriptor) resolverContext.container);
                // The resolved container and the return type are each null-checked by getClass
                // before switchMap receives them.
                container.getClass();
                KTypeFactory typeFactory = ((ServiceContainer) resolverContext.components).typeFactory;
                MappedItem returnType = projectionKind.getReturnType();
                returnType.getClass();
                return (ValueWrapper) typeFactory.switchMap(container, qualifier, returnType);
            }
        }
    }
}
