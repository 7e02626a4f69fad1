/*
 * A composable lambda that renders the stored content under the stored key when the composer
 * decides to run, and otherwise skips to the end of its group.
 */
package unnamed;

public final class ComposeBlock implements Invokable2 {
    public long key;
    public Invokable2 content;

    @Override
    public final Object invoke(Object scope, Object changed) {
        ComposeScope composeScope = (ComposeScope) scope;
        int flags = ((Number) changed).intValue();
        // When the low two bits equal 2, nothing needs rendering: flags 2 gives false, while flags
        // 3 or 0 gives true.
        boolean shouldRender = (flags & 3) != 2;
        ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
        if (composer.shouldExecute(flags & 1, shouldRender)) {
            RegenerationStrategy_androidKt.render(key, content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return UnitResult.INSTANCE;
    }
}
