/*
 * One-argument function whose kind, fixed at construction, picks one of three calculations over an
 * animation owner and a packed size value. Kind 0 maps an enter/exit state to a packed size, and
 * kind 1 maps it to a packed offset. Any other kind builds a spring spec for an anchored
 * transition. owner must be an EnterExitNode for kinds 0 and 1 and an AnchoredMeasureNode
 * otherwise, or the casts fail.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class OffsetAnimationLambda extends kotlin.jvm.internal.Lambda implements ValueTransform {
  public final int kind;
  public final AnimationNode owner;
  public final long value;

  public OffsetAnimationLambda(AnimationNode owner, long value, int kind) {
    super(1);
    this.kind = kind;
    this.owner = owner;
    this.value = value;
  }

  @Override
  public final Object invoke(Object input) {
    long size = this.value;
    long packed = 0L;
    Object result = null;
    switch (kind) {
      case 0: {
        EnterExitState state = (EnterExitState) input;
        EnterExitNode node = (EnterExitNode) owner;
        // Visible keeps the full size. PreEnter and PostExit pass the size through the enter or
        // exit sizeTransform when one exists, and otherwise keep it. Any other state calls
        // Logger2.unreachable and returns null.
        switch (state) {
          case Visible:
            break;
          case PreEnter: {
            TransitionAnimation sizeChange = node.enterTransition.data.sizeChange;
            if (sizeChange != null) {
              ValueTransform transform = sizeChange.sizeTransform;
              if (transform != null) {
                size = ((RoundedPairPacker) transform.invoke(RoundedPairPacker.box(size))).packedValue;
              }
            }
            break;
          }
          case PostExit: {
            TransitionAnimation sizeChange = node.exitTransition.data.sizeChange;
            if (sizeChange != null) {
              ValueTransform transform = sizeChange.sizeTransform;
              if (transform != null) {
                size = ((RoundedPairPacker) transform.invoke(RoundedPairPacker.box(size))).packedValue;
              }
            }
            break;
          }
          default:
            Logger2.unreachable();
            return result;
        }
        result = RoundedPairPacker.box(size);
        return result;
      }
      case 1: {
        EnterExitState state = (EnterExitState) input;
        EnterExitNode node = (EnterExitNode) owner;
        // An offset is computed only while both alignments exist and differ, and only for PostExit
        // with an exit sizeTransform. Visible, PreEnter and all other cases yield a zero point.
        if (node.targetAlignment != null && node.getCurrentAlignment() != null
                && !Intrinsics.areEqual(node.targetAlignment, node.getCurrentAlignment())) {
          switch (state) {
            case Visible:
            case PreEnter:
              break;
            case PostExit: {
              TransitionAnimation sizeChange = node.exitTransition.data.sizeChange;
              if (sizeChange != null && sizeChange.sizeTransform != null) {
                ValueTransform transform = sizeChange.sizeTransform;
                long fullSize = this.value;
                long targetSize = ((RoundedPairPacker) transform.invoke(RoundedPairPacker.box(fullSize))).packedValue;
                DelayCalculator currentAlignment = node.getCurrentAlignment();
                LayoutDirection2 direction = LayoutDirection2.Ltr;
                // The offset is the current alignment's computeDelay for the full and transformed
                // sizes, minus the target alignment's result for the same sizes, both computed
                // with Ltr.
                long currentOffset = currentAlignment.computeDelay(fullSize, targetSize, direction);
                DelayCalculator targetAlignment = node.targetAlignment;
                packed = PackedPoint.subtract(currentOffset, targetAlignment.computeDelay(fullSize, targetSize, direction));
              }
              break;
            }
            default:
              Logger2.unreachable();
              return result;
          }
        }
        result = PackedPoint.of(packed);
        return result;
      }
      default: {
        EnumPairChecker transition = (EnumPairChecker) input;
        Object initial = transition.getFirstValue();
        AnchoredMeasureNode node = (AnchoredMeasureNode) owner;
        if (Intrinsics.areEqual(initial, node.anchors.current())) {
          // lookaheadSize replaces the stored value only when it differs from the constant
          // compared here.
          if (!RoundedPairPacker.areEqual(node.lookaheadSize, -9223372034707292160L)) {
            size = node.lookaheadSize;
          }
        } else {
          // When the initial value is not the current anchor, its size comes from targetSizes, or
          // is 0 when no size is registered for it.
          ValueSupplier3 initialSize = (ValueSupplier3) node.anchors.targetSizes.lookup(transition.getFirstValue());
          if (initialSize != null) {
            size = ((RoundedPairPacker) initialSize.getValue()).packedValue;
          } else {
            size = 0L;
          }
        }
        ValueSupplier3 targetSize = (ValueSupplier3) node.anchors.targetSizes.lookup(transition.getSecondValue());
        if (targetSize != null) {
          packed = ((RoundedPairPacker) targetSize.getValue()).packedValue;
        }
        AndroidNode spec;
        // The spring always gets 0 and 400 as its first two arguments; the last two depend on
        // whether sizeAnimation currently holds a value.
        if ((SizeAnimation) node.sizeAnimation.getValue() != null) {
          RoundedPairPacker.box(size);
          RoundedPairPacker.box(packed);
          Map thresholds = VisibilityThresholds.thresholds;
          spec = AppUtils3.springSpec(0.0F, 400.0F, RoundedPairPacker.box(4294967297L), 1);
        } else {
          spec = AppUtils3.springSpec(0.0F, 400.0F, null, 5);
        }
        return spec;
      }
    }
  }
}
