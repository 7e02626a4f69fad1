/*
 * Composable lambda body that renders an action button from the captured enabled flag, style,
 * modifier and content, or skips its whole group when the composer says nothing needs re-running.
 */
package unnamed;

public final class ContentRenderer implements BinaryFunction {
    public boolean enabled;
    public StyleSpec style;
    public ModifierSpec modifier;
    public ContentBlock content;

    @Override
    public final Object invoke(Object scope, Object changedFlags) {
        ComposeScope composeScope = (ComposeScope) scope;
        int changed = ((Number) changedFlags).intValue();
        // If the low two bits equal 2, nothing changed. For example, changed=2 gives mustRender
        // false, while changed=3 gives mustRender true and forceFlag 1.
        boolean mustRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
        if (composer.shouldExecute(forceFlag, mustRender)) {
            ButtonComponents.INSTANCE.actionButton(this.enabled, this.style, null, this.modifier, this.content, 0.0F, 0.0F, composer, 100663296, 200);
        } else {
            composer.skipToGroupEnd();
        }

        return VoidResult.INSTANCE;
    }
}
