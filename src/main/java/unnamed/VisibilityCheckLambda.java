/*
 * Drawing callback that fills a rectangle through DrawingScope.fillRect, passing the captured
 * startTime, only while the screen state is highlighted or selected; otherwise it draws nothing.
 */
package unnamed;

public final class VisibilityCheckLambda implements ValueTransform
{
    public ScreenState state;
    public long startTime;

    @Override
    public final Object invoke(final Object o) {
        final ScreenState state = this.state;
        final long startTime = this.startTime;
        final DrawingScope scope = (DrawingScope) o;
        if ((Boolean) state.highlighted.getValue() || (Boolean) state.selected.getValue()) {
            DrawingScope.fillRect(scope, startTime, 0L, 0L, 126);
        }
        return VoidResult.INSTANCE;
    }
}
