/*
 * Composable three-argument lambda whose kind picks one of two bodies, both driven by the int in
 * value. Kind 0 loads a painter from value and draws it inside a box, using the box's content
 * modifier, the box alignment default and the default scale. Any other kind passes value to
 * BackPressedBinder.show inside a column scope.
 */
package unnamed;

public final class ComposeLambdaHolder implements TernaryLambda {

  public final int kind;

  public int value;

  public ComposeLambdaHolder(int kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke(Object p1, Object p2, Object p3) {
    UnitResult unit = UnitResult.INSTANCE;
    int value = this.value;
    switch (kind) {
      case 0 -> {
        BoxContentScope box = (BoxContentScope) p1;
        ComposeScope composer = (ComposeScope) p2;
        int changed = (Integer) p3;
        box.getClass();
        // If the caller has not already set the box bits, they are filled from the composer: 4
        // when the box instance changed, 2 when it did not.
        if ((changed & 6) == 0) {
          changed |= ((ComposeScopeImpl) composer).changedInstance(box) ? 4 : 2;
        }
        // With changed 18, the value 18 & 19 equals 18, so the body may be skipped; with changed
        // 20 (box changed, 4 | 16), the value is 16 and the body runs.
        boolean z = (changed & 19) != 18;
        ComposeScopeImpl impl = (ComposeScopeImpl) composer;
        if (impl.shouldExecute(changed & 1, z)) {
          Painter3 painter = CoroutineBuilders.loadPainter(value, impl, 0);
          AlignmentProvider.COMPANION.getClass();
          BiasedAlignment alignment = AlignmentDefaults.BOX_ALIGNMENT;
          AppUtils2.IconWithLabel(painter, null, box.contentModifier(), alignment, ScaleOptions.DEFAULT, 0.0F, null, impl, 27696, 96);
        } else {
          impl.skipToGroupEnd();
        }
        return unit;
      }
      default -> {
        ColumnScope2 scope = (ColumnScope2) p1;
        ComposeScope composer = (ComposeScope) p2;
        int changed = (Integer) p3;
        scope.getClass();
        // Here changed 16 allows a skip, while 17 sets bit 1 and forces the body to run.
        boolean z = (changed & 17) != 16;
        ComposeScopeImpl impl = (ComposeScopeImpl) composer;
        if (impl.shouldExecute(changed & 1, z)) {
          BackPressedBinder.show(null, impl, value, 0);
        } else {
          impl.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}
