/*
 * Composable four-argument lambda that draws one item of an indexed list, with kind picking the
 * body. Kind 0 reads a DependentsSection at the index from items, renders it and draws a one-unit
 * divider. Kind 1 reads a string at the index and renders it as markdown text with fill-width and
 * 16-unit padding modifiers. Other kinds treat items as a three-argument lambda and forward the
 * scope to it. The object in items must match its kind: a List for kinds 0 and 1, and a
 * TernaryLambda otherwise.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.challenges.MarkdownTextKt;

import java.util.List;

public final class ListItemContent2 implements QuaternaryLambda {

  public Object items;
  public final int kind;

  public ListItemContent2(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke(
      Object p1, Object p2, Object p3, Object p4) {
    UnitResult unit = UnitResult.INSTANCE;
    switch (kind) {
      case 0 -> {
        ColumnScope2 scope = (ColumnScope2) p1;
        int index = ((Number) p2).intValue();
        ComposeScope composer = (ComposeScope) p3;
        int changed = ((Number) p4).intValue();
        int dirty;
        // Unless the caller already set them, bits 4 or 2 record whether the scope instance
        // changed, and bits 32 or 16 record whether the index changed.
        if ((changed & 6) == 0) {
          dirty = changed | (((ComposeScopeImpl) composer).changedInstance(scope) ? 4 : 2);
        } else {
          dirty = changed;
        }
        if ((changed & 48) == 0) {
          dirty |= ((ComposeScopeImpl) composer).changedInt(index) ? 32 : 16;
        }
        // The body may be skipped only when the masked bits equal exactly 146 (128 | 16 | 2),
        // meaning the scope and index are unchanged and bit 1 is clear; a dirty value of 147
        // forces it to run.
        boolean result = (dirty & 147) != 146;
        ComposeScopeImpl impl = (ComposeScopeImpl) composer;
        if (impl.shouldExecute(dirty & 1, result)) {
          // The index must lie within the list's bounds, or List.get throws; the replace group
          // below is only opened after this read succeeds.
          DependentsSection section = (DependentsSection) ((List) items).get(index);
          impl.startReplaceGroup(1332008621);
          UserProfileDisplay.render(section, impl, 0);
          DateComposables.divider(null, 1.0F, ColorPalette2.lineColor, impl, 48, 1);
          impl.endReplaceGroup(false);
        } else {
          impl.skipToGroupEnd();
        }
        return unit;
      }
      case 1 -> {
        ColumnScope2 scope = (ColumnScope2) p1;
        int index = ((Number) p2).intValue();
        ComposeScope composer = (ComposeScope) p3;
        int changed = ((Number) p4).intValue();
        int dirty;
        if ((changed & 6) == 0) {
          dirty = changed | (((ComposeScopeImpl) composer).changedInstance(scope) ? 4 : 2);
        } else {
          dirty = changed;
        }
        if ((changed & 48) == 0) {
          dirty |= ((ComposeScopeImpl) composer).changedInt(index) ? 32 : 16;
        }
        boolean result = (dirty & 147) != 146;
        ComposeScopeImpl impl = (ComposeScopeImpl) composer;
        if (impl.shouldExecute(dirty & 1, result)) {
          // The string must be non-null; the getClass call below throws NullPointerException
          // before any markdown is drawn if it is not.
          String text = (String) ((List) items).get(index);
          impl.startReplaceGroup(-454204716);
          text.getClass();
          MarkdownTextKt.MarkdownText(text, 2131100638, 2132084126,
              androidx.compose.foundation.layout.a.l(
                  androidx.compose.foundation.layout.d.d(ModifierCompanion.INSTANCE, 1.0F), 16.0F),
              null, impl, 432, 16);
          impl.endReplaceGroup(false);
        } else {
          impl.skipToGroupEnd();
        }
        return unit;
      }
      default -> {
        ColumnScope2 scope = (ColumnScope2) p1;
        ((Number) p2).intValue();
        ComposeScope composer = (ComposeScope) p3;
        int changed = ((Number) p4).intValue();
        if ((changed & 6) == 0) {
          changed |= ((ComposeScopeImpl) composer).changedInstance(scope) ? 4 : 2;
        }
        // Only the scope bits are forwarded to the wrapped lambda, through changed & 14.
        boolean result = (changed & 131) != 130;
        ComposeScopeImpl impl = (ComposeScopeImpl) composer;
        if (impl.shouldExecute(changed & 1, result)) {
          ((TernaryLambda) items).invoke(scope, impl, changed & 14);
        } else {
          impl.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}
