/*
 * Function from a Context to a link text view without bold, built with the captured colour, size,
 * width and height values.
 */
package unnamed;

import android.content.Context;

import com.pg.oralb.oralbapp.ui.challenges.MarkdownTextKt;

public final class MarkdownTextFunction implements ValueTransform {
    public int $height;
    public int $textColor;
    public int $textSize;
    public int $width;

    @Override
    public final Object invoke(Object obj) {
        return MarkdownTextKt.createNoBoldLinkTextView(this.$textColor, this.$textSize, this.$width, this.$height, (Context) obj);
    }
}
