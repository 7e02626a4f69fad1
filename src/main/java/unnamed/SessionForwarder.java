/*
 * Implements each session operation by passing its arguments unchanged to the delegate and
 * returning the delegate's result. The class adds no checks or state of its own, so its behaviour
 * is that of whatever delegate has been assigned.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class SessionForwarder extends AbstractSessionBase {

    /**
     * Public and mutable, so it can be swapped while in use. It must be set before any method is
     * called, because every method dereferences it and would throw NullPointerException while it
     * is null.
     */
    public Disposable delegate;

    @Override
    public final void sendCommand(String source, String command, Bundle params) {
        delegate.sendCommand(source, command, params);
    }

    @Override
    public final String getPackageName() {
        return delegate.getPackageName();
    }

    @Override
    public final String getSessionId() {
        return delegate.getSessionId();
    }

    @Override
    public final void setExtras(Bundle extras) {
        delegate.setExtras(extras);
    }

    @Override
    public final void setTag(String tag) {
        delegate.setTag(tag);
    }

    @Override
    public final void removeTag(String tag) {
        delegate.removeTag(tag);
    }

    @Override
    public final long getTimestamp() {
        return delegate.getTimestamp();
    }

    @Override
    public final void updateState(String key, String value, Bundle metadata) {
        delegate.updateState(key, value, metadata);
    }

    @Override
    public final List getItems(String queueName, String filter) {
        return delegate.getItems(queueName, filter);
    }

    @Override
    public final int getCount(String queueName) {
        return delegate.getCount(queueName);
    }

    @Override
    public final String getToken() {
        return delegate.getToken();
    }

    @Override
    public final String getErrorMessage() {
        return delegate.getErrorMessage();
    }

    @Override
    public final Map getProperties(String key, String namespace, boolean fromService) {
        return delegate.getProperties(key, namespace, fromService);
    }
}
