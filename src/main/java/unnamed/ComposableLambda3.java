/*
 * Composable body object that renders content for a captured integer, with the output chosen by
 * variant. Variant 0 forwards the value, scope, composer and change flags to tierContent. Any
 * other variant draws the number as a formatted label followed by an image, or skips the group
 * when the composer says not to render. The value field is read at invoke time, so it must be set
 * before the composer calls in.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.challenges.ChallengeTierCelebrationScreenKt;

public final class ComposableLambda3 implements ThreeArgFunction
{
    /**
     * Shown as the label text by the default variant and passed as the first argument to
     * tierContent by variant 0.
     */
    public int value;
    public final int variant;

    public ComposableLambda3(final int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object o, final Object o1, final Object o2) {
        final int variant = this.variant;
        final int value = this.value;
        switch (variant) {
            case 0:
                return ChallengeTierCelebrationScreenKt.tierContent(value, (CelebrationScope) o, (UiComposer) o1, (Integer) o2);
            default: {
                final UiComposer composer = (UiComposer) o1;
                final int changed = (Integer) o2;
                // changedFlag is false only when bit 4 is set and bit 0 is clear: changed 16 gives
                // false, while 17 or 0 give true.
                final boolean changedFlag = (changed & 0x11) != 16;
                final int forceFlag = changed & 1;
                final UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRender(forceFlag, changedFlag)) {
                    final String label = NumberLabels.format(value);
                    final TextStyleSpec style = AppTypography.label;
                    final long textColor = AppColors.text;
                    final ModifierRoot modifier = ModifierRoot.EMPTY;
                    TextComposables.text(label, androidx.compose.foundation.layout.a.p(modifier, 0.0F, 0.0F, 10.0F, 0.0F, 11), textColor, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 131064);
                    ImageComposables.image(PainterLoader.load(2131234933, composerImpl, 0), null, androidx.compose.foundation.layout.d.m(modifier, 24.0F), null,
                            null, 0.0F, null, composerImpl, 432, 120);
                }
                else {
                    composerImpl.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}
