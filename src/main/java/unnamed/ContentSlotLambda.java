/*
 * Composable content lambda taking (content, composer, changed), where the arity field picks one
 * of two renderers fed from the same public fields. Both branches first fold whether content
 * changed into the dirty flags, then either render or skip the group, and return
 * UnitResult.INSTANCE. The fields are read at each call, so they must be filled before invoke.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ContentSlotLambda implements Lambda3 {
  /**
   * Not a parameter count: 0 selects the ComposableHost path and any other value selects the
   * ClassMembers path.
   */
  public final int arity;

  public Lambda2 trailingContent;
  public ModifierSource modifier;
  public boolean enabled;
  public ShapeWrapper shape;
  public TextStyleHolder textStyle;
  public String label;
  public ColorsHolder colors;
  public Lambda2 leadingContent;

  public ContentSlotLambda(int i) {
    this.arity = i;
  }

  @Override
  public Object invoke(Object p1, Object p2, Object p3) {
    switch (this.arity) {
      case 0:
        final Lambda2 content = (Lambda2)p1;
        final ComposeScope scope = (ComposeScope)p2;
        final int changed = ((Number)p3).intValue();
        int dirty = changed;
        // When the 6 bits of changed carry no state yet, 4 is added if the composer reports a
        // changed content instance, else 2.
        if ((changed & 6) == 0) {
          dirty = changed | (((ComposeScopeImpl) scope).changedInstance(content) ? 4 : 2);
        }
        // This flag is false only when dirty & 19 is exactly 18; for example, dirty 4 gives true
        // and dirty 18 gives false.
        final boolean skipping = (dirty & 19) != 18;
        final int mask = dirty & 1;
        final ComposeScopeImpl composer = (ComposeScopeImpl) scope;
        final boolean shouldExecute = composer.shouldExecute(mask, skipping);
        if (shouldExecute) {
          final ComposableHost host = ComposableHost.instance;
          final String label = this.label;
          final boolean enabled = this.enabled;
          final ModifierSource modifier = this.modifier;
          final ShapeWrapper shape = this.shape;
          final Lambda2 leadingContent = this.leadingContent;
          final Lambda2 trailingContent = this.trailingContent;
          final ColorsHolder colors = this.colors;
          final TextStyleHolder textStyle = this.textStyle;
          // The renderer is filled and then published behind storeStoreFence, so its field writes
          // are ordered before the reference is handed to the composable lambda.
          final ContentRenderer renderer = new ContentRenderer();
          renderer.enabled = enabled;
          renderer.style = shape;
          renderer.modifier = colors;
          renderer.content = textStyle;
          VarHandle.storeStoreFence();
          // dirty << 3 & 112 moves bits 1 to 3 of dirty up to bits 4 to 6; dirty 4 passes 32 and
          // dirty 2 passes 16.
          host.renderContent(label, content, enabled, modifier, shape, leadingContent, trailingContent, colors, null, ComposableLambdaFactory.composableLambda(-656940872, renderer, composer), composer, dirty << 3 & 112);
        } else {
          composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
      default:
        final Lambda2 content2 = (Lambda2)p1;
        final ComposeScope scope2 = (ComposeScope)p2;
        final int changed2 = ((Number)p3).intValue();
        int dirty2 = changed2;
        if ((changed2 & 6) == 0) {
          dirty2 = changed2 | (((ComposeScopeImpl) scope2).changedInstance(content2) ? 4 : 2);
        }
        // Same dirty computation as the first branch, but content goes to
        // ClassMembers.instance.render with fixed false and null arguments.
        final boolean skipping2 = (dirty2 & 19) != 18;
        final int mask2 = dirty2 & 1;
        final ComposeScopeImpl composer2 = (ComposeScopeImpl) scope2;
        final boolean shouldExecute2 = composer2.shouldExecute(mask2, skipping2);
        if (shouldExecute2) {
          ClassMembers.instance.render(this.label, content2, this.enabled, false, this.modifier, this.shape, false, this.leadingContent, null, this.trailingContent, this.textStyle, this.colors, null, null, composer2, dirty2 << 3 & 112, 100663296, 196608);
        } else {
          composer2.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
  }
}
