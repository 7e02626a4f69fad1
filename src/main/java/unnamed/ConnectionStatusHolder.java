/*
 * isReady re-reads whether host's layout coordinates are attached on every call; bridge is not
 * read here.
 */
package unnamed;

public final class ConnectionStatusHolder implements ValidityScope {

    public PlaceableHost host;
    public MeasureResult bridge;


    @Override
    public final boolean isReady() {
        return host.getCoordinates().isAttached();
    }
}
