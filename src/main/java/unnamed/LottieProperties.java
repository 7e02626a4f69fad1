/*
 * Constant pool of shared boxed floats, points, a scale factor, a color filter, an empty integer
 * array, the default typeface and a one-pixel bitmap. All of them are created once when the
 * interface initializes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface LottieProperties {
    /**
     * Each PointF constant is one shared mutable object, so any write to its coordinates is seen
     * wherever the constant is read.
     */
    PointF POINT_A = new PointF();
    PointF POINT_B = new PointF();
    Float SIZE_FIFTEEN = 15F;
    Float SIZE_SIXTEEN = 16F;
    Float SIZE_SEVENTEEN = 17F;
    PointF POINT_F = new PointF();
    PointF POINT_G = new PointF();
    Float ZERO_FLOAT = 0F;
    PointF POINT_I = new PointF();

    ScaleFactor SCALE_FACTOR = new ScaleFactor();
    Float ONE_FLOAT = 1F;

    /**
     * DEFAULT_ALPHA and DEFAULT_SCALE both alias ZERO_FLOAT, so all three are the same Float
     * instance.
     */
    Float DEFAULT_ALPHA = ZERO_FLOAT;
    Float DEFAULT_SCALE = DEFAULT_ALPHA;
    Float TWO_FLOAT = 2F;
    Float THREE_FLOAT = 3F;
    Float FOUR_FLOAT = 4F;
    Float FIVE_FLOAT = 5F;
    Float SIX_FLOAT = 6F;
    Float SEVEN_FLOAT = 7F;
    Float EIGHT_FLOAT = 8F;
    Float NINE_FLOAT = 9F;
    Float TEN_FLOAT = 10F;
    Float ELEVEN_FLOAT = 11F;
    Float TWELVE_FLOAT = 12F;
    Float TWELVE_POINT_ONE_FLOAT = 12.1F;
    Float THIRTEEN_FLOAT = 13F;
    Float FOURTEEN_FLOAT = 14F;

    /**
     * The default width, height and depth alias the 15, 16 and 17 constants rather than boxing new
     * values.
     */
    Float DEFAULT_WIDTH = SIZE_FIFTEEN;
    Float DEFAULT_HEIGHT = SIZE_SIXTEEN;
    Float DEFAULT_DEPTH = SIZE_SEVENTEEN;
    Float EIGHTEEN_FLOAT = 18F;
    ColorFilter COLOR_FILTER = new ColorFilter();
    Integer[] EMPTY_INTEGERS = new Integer[0];
    Typeface DEFAULT_TYPEFACE = Typeface.DEFAULT;
    /**
     * A 1 by 1 ALPHA_8 bitmap is allocated when the interface is first initialized.
     */
    Bitmap PLACEHOLDER_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
}
