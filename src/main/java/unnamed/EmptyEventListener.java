/*
 * A connection-state listener whose onEvent ignores every event.
 */
package unnamed;

public final class EmptyEventListener extends AnimatedValueBase implements ConnectionStateListener {

    @Override
    public final void onEvent(BrushConnectionState state) {
    }
}
