/*
 * Adapts five stored stroke arguments to a two-argument function: invoke reads the fields, casts
 * the receiver to y92, calls BrushStrokeKt.BrushStroke with them and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class BrushStrokeFunction implements Function2
{
    public long startTime;
    public float startX;
    public float startY;
    public Painter3 shape;
    public Modifier2 brush;

    @Override
    public final Object invoke(Object receiver, Object param) {
        long startTime = this.startTime;
        float startX = this.startX;
        float startY = this.startY;
        Painter3 shape = this.shape;
        Modifier2 brush = this.brush;
        y92 composer = (y92) receiver;
        ((Integer) param).getClass();
        BrushStrokeKt.BrushStroke(startTime, startX, startY, shape, brush, composer, v7c.P(24577));
        return kotlin.Unit.INSTANCE;
    }
}
