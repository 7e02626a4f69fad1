/*
 * Abstract bag of text drawing settings. The defaults are enabled, offsets of 5, black, and 10 sp
 * converted to pixels.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class TextStyleConfig {

    public boolean enabled = true;
    public float offsetX = 5.0f;
    public float offsetY = 5.0f;
    public Typeface typeface = null; // Default typeface
    public float textSize = DensityUtils.spToPx(10.0f);
    public int color = Color.BLACK;

    /**
     * Replaces textSize with 13 sp converted to pixels.
     */
    public final void setCompactTextSize() {
        this.textSize = DensityUtils.spToPx(13.0f);
    }
}
