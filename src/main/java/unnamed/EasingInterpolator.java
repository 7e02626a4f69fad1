/*
 * Easing curve chosen by type. Type 0 is x^(2·ease), type 1 is a cubic running from 0 at x=0 to 1
 * at x=1, and any other type is 1−(1−x)^(2·ease).
 */
package unnamed;

public final class EasingInterpolator implements FloatTransform {

    public final int type;
    public float ease;

    public EasingInterpolator(int type) {
        this.type = type;
    }

    @Override
    public final float transform(final float x) {
        switch (type) {
            default:
                return 1.0F - (float) Math.pow(1.0F - x, 2.0F * ease);
            case 1:
                float shifted = x - 1.0F;
                return ((ease + 1.0F) * shifted + ease) * (shifted * shifted) + 1.0F;
            case 0:
                return (float)Math.pow((double)x, (double)(ease * 2.0F));
        }
    }
}
