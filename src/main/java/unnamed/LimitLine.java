package unnamed;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

/**
 * A line drawn at one chart value with a label. Defaults are a red color, no dash effect and the
 * label at right top.
 */
public class LimitLine extends TextStyleConfig {

    /**
     * the limit value that the line represents
     */
    public float limit = 0f;

    /**
     * the color of the limit line
     */
    public int lineColor = Color.rgb(237, 91, 91);

    /**
     * the label of the limit line
     */
    public String label = "";

    /**
     * the path effect of this LimitLine
     */
    public DashPathEffect dashPathEffect = null;

    /**
     * indicates the position of the LimitLine label
     */
    public LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_TOP;

    /**
     * Constructor with limit and label.
     *
     * @param limit - limit / value
     * @param label - the label text to be added to the limitline
     */
    public LimitLine(String label, float limit) {
        Paint.Style textStyle = Paint.Style.FILL_AND_STROKE;
        // Arguments come label first, then the value, which is the reverse of the javadoc listing.
        this.limit = limit;
        this.label = label;
    }
}
