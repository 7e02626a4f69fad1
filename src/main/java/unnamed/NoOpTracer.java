/*
 * Tracer that records nothing. Every recording call returns without storing data, isRecording
 * reports false and getAttributes returns a shared empty map. Only scope is kept, through
 * setScope, and getSink returns whatever sink field holds. Several methods still reject a null
 * string argument by dereferencing it.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class NoOpTracer implements Tracer {
    /**
     * Never assigned by this class; only getSink reads it.
     */
    public ModelInfo sink;
    public NavigationHandler scope;

    @Override
    public void recordLabel(long timestamp, String tokenIterator) {
        // getClass here only throws NullPointerException on null input; the value is otherwise
        // unused.
        tokenIterator.getClass();
    }

    @Override
    public void recordBatch(String name, List chunks) {
        name.getClass();
    }

    @Override
    public void attachChild(ModelInfo candidate, ValueTransform transform) {
    }

    @Override
    public ModelInfo getSink() {
        return this.sink;
    }

    @Override
    public void recordMetric(String values, double description) {
        values.getClass();
    }

    @Override
    public void onTimestamp(long httpProtocol) {
    }

    @Override
    public void setFlag(String expectedContentLength, boolean token) {
        expectedContentLength.getClass();
    }

    @Override
    public void putAttribute(String usingProxy, String sslSocketFactory) {
        usingProxy.getClass();
        sslSocketFactory.getClass();
    }

    @Override
    public NavigationHandler getScope() {
        return this.scope;
    }

    @Override
    public boolean isRecording() {
        return false;
    }

    @Override
    public void setScope(NavigationHandler level) {
        // A null scope is rejected before the assignment, so scope stays unchanged on failure.
        level.getClass();
        this.scope = level;
    }

    @Override
    public void logStructuredEvent(String maxLength, List request) {
        maxLength.getClass();
    }

    @Override
    public void logMessage(String message) {
        message.getClass();
    }

    @Override
    public void logListEvent(String requestLine, List lastNetworkResponse) {
        requestLine.getClass();
    }

    @Override
    public void recordValue(String strName, Long proc, ValueTransform advice) {
    }

    @Override
    public Map getAttributes() {
        return EmptyMaps.INSTANCE;
    }

    @Override
    public void logArrayEvent(String transform, List values) {
        transform.getClass();
    }
}
