/*
 * Sets a graphics layer's translationX to the layer's width times the current value of the scale
 * supplier; both kind branches perform the same update.
 */
package unnamed;

public final class FloatScaleFunction implements ValueTransform {
    public ValueSupplier3 scale;
    public final int kind;

    public FloatScaleFunction(int i) {
        this.kind = i;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                final GraphicsLayer graphicsLayer = (GraphicsLayer) obj;
                graphicsLayer.getClass();
                // The supplier is read on every call, so the translation follows its latest value.
                float floatValue = ((Number) this.scale.getValue()).floatValue();
                // upper 32 bits of the packed size hold the width
                graphicsLayer.setTranslationX(Float.intBitsToFloat((int) (graphicsLayer.size >> 32)) * floatValue);
                // Returns Unit because the block is used as a function with no meaningful result.
                return Unit.INSTANCE;
            }
            default: {
                final GraphicsLayer graphicsLayer2 = (GraphicsLayer) obj;
                graphicsLayer2.getClass();
                float floatValue = ((Number) this.scale.getValue()).floatValue();
                graphicsLayer2.setTranslationX(Float.intBitsToFloat((int) (graphicsLayer2.size >> 32)) * floatValue);
                return Unit.INSTANCE;
            }
        }
    }

}
