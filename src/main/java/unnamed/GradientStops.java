package unnamed;

/**
 * Positions and colors of gradient stops.
 */
public final class GradientStops {

    /**
     * Positions of the stops.
     */
    public final float[] positions;
    /**
     * Colors of the stops.
     */
    public final int[] colors;

    /**
     * @param positions The positions of stops
     * @param colors    Colors of stops
     */
    public GradientStops(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }
}
