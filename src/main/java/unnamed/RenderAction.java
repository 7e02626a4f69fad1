/*
 * Function object that forwards its six stored fields and the composition scope to
 * ComposableLambdaFactory.invokeComposable and returns UnitResult.INSTANCE.
 */
package unnamed;

public final class RenderAction implements BinaryFunction {

    public PictureCardModel brush;
    public Modifier2 drawable;
    public int count;
    public long duration;
    public float scaleX;
    public float scaleY;

    @Override
    public final Object invoke(Object composeScope, Object changed) {
        PictureCardModel brush = this.brush;
        Modifier2 path = this.drawable;
        int color = this.count;
        long advance = this.duration;
        float renderScale = this.scaleX;
        float jitter = this.scaleY;
        ComposeScope scope = (ComposeScope) composeScope;
        ((Integer) changed).getClass();
        // The changed argument must be an Integer, but its value is not forwarded; wrapIndex(1) is
        // passed in its place.
        ComposableLambdaFactory.invokeComposable(brush, path, color, advance, renderScale, jitter, scope, BindingAdapterUtil.wrapIndex(1));
        return UnitResult.INSTANCE;
    }
}
