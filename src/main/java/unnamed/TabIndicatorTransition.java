/*
 * Moves a tab indicator drawable between two tabs as progress runs from 0 to 1, in one of two
 * styles chosen by kind. Kind 0 stretches the indicator: each edge is interpolated with its own
 * sine or one-minus-cosine easing, so the leading edge moves ahead. Any other kind fades the
 * indicator out under the start tab and fades it back in under the end tab.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorTransition extends TabIndicatorInterpolator {
    public final int kind;

    public TabIndicatorTransition(int kind) {
        this.kind = kind;
    }

    @Override
    public final void updateIndicatorForOffset(TabLayout out, View startRect, View indicator, float progress, Drawable endRect) {
        switch (kind) {
            case 0: {
                RectF mappedStart = TabIndicatorInterpolator.calculateIndicatorWidthForTab(out, startRect);
                RectF mappedEnd = TabIndicatorInterpolator.calculateIndicatorWidthForTab(out, indicator);
                // When moving right, the right edge uses sin(progress·π/2), the faster curve, and
                // the left edge uses 1−cos; moving left swaps them. At progress 0.5 that is 0.707
                // against 0.293, so the indicator widens mid-move. At 0 and 1 both curves agree,
                // giving 0 and 1.
                if (mappedStart.left < mappedEnd.left) {
                    endRect.setBounds(LerpUtils.lerpInt((int)mappedStart.left, ((float)(1.0D - Math.cos((double)progress * 3.141592653589793D / (double)2.0F))), (int)mappedEnd.left), endRect.getBounds().top, LerpUtils.lerpInt((int)mappedStart.right, ((float)Math.sin((double)progress * 3.141592653589793D / (double)2.0F)), (int)mappedEnd.right), endRect.getBounds().bottom);
                } else {
                    endRect.setBounds(LerpUtils.lerpInt((int)mappedStart.left, ((float)Math.sin((double)progress * 3.141592653589793D / (double)2.0F)), (int)mappedEnd.left), endRect.getBounds().top, LerpUtils.lerpInt((int)mappedStart.right, ((float)(1.0D - Math.cos((double)progress * 3.141592653589793D / (double)2.0F))), (int)mappedEnd.right), endRect.getBounds().bottom);
                }

                return;
            }
            default: {
                float alphaFraction;
                // Below 0.5 the indicator sits under startRect, and from 0.5 on under indicator;
                // at exactly 0.5 both tests pick the second half.
                View mappedEnd = progress < 0.5F ? startRect : indicator;
                RectF bounds = TabIndicatorInterpolator.calculateIndicatorWidthForTab(out, mappedEnd);
                if ((double)progress < 0.5D) {
                    alphaFraction = LerpUtils.lerpInRange(1.0F, 0.0F, 0.0F, 0.5F, progress);
                } else {
                    alphaFraction = LerpUtils.lerpInRange(0.0F, 1.0F, 0.5F, 1.0F, progress);
                }

                // Only left and right change; top and bottom are copied from the drawable's
                // current bounds.
                endRect.setBounds((int)bounds.left, endRect.getBounds().top, (int)bounds.right, endRect.getBounds().bottom);
                // The fraction is scaled to 0..255 and truncated, so a fraction of 0.5 gives alpha
                // 127.
                endRect.setAlpha((int)(alphaFraction * (float)255));
                return;
            }
        }
    }
}
