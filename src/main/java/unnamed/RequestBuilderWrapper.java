/*
 * Builder facade over a RequestMessage: each setter, clearer and adder first calls prepareWrite
 * and then forwards to the same-named operation on the wrapped message. Methods that take nested
 * builders call build on them and store the resulting message. getItems, getCount and getSessionId
 * only read the current message and skip prepareWrite. Callers chain writes through this wrapper
 * and obtain the finished message through LiteMessageBuilder.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestBuilderWrapper extends LiteMessageBuilder {
    public void setCounter(int value) {
        // prepareWrite comes before the message change here and in every other mutator of this
        // class, so a new mutator should keep that order.
        this.prepareWrite();
        ((RequestMessage) this.message).setCounter(value);
    }

    public void clearState() {
        this.prepareWrite();
        ((RequestMessage) this.message).clearState();
    }

    public void setMode(int value) {
        this.prepareWrite();
        ((RequestMessage) this.message).setMode(value);
    }

    public void setOptions(RequestOptions value) {
        this.prepareWrite();
        ((RequestMessage) this.message).setOptions(value);
    }

    public void setSettings(ClientUploadSettings settings) {
        this.prepareWrite();
        ((RequestMessage) this.message).setSettings(settings);
    }

    public void setTimestamp(long timestamp) {
        this.prepareWrite();
        ((RequestMessage) this.message).setTimestamp(timestamp);
    }

    public void reset() {
        this.prepareWrite();
        ((RequestMessage) this.message).reset();
    }

    public void setEntry(ListDispatcher value) {
        // The nested builder's build result, cast to SinkHandler, is stored rather than the
        // builder itself.
        this.prepareWrite();
        ((RequestMessage) this.message).setEntry((SinkHandler) value.build());
    }

    public void setName(String value) {
        this.prepareWrite();
        ((RequestMessage) this.message).setName(value);
    }

    public void clearName() {
        this.prepareWrite();
        ((RequestMessage) this.message).clearName();
    }

    public void setToken(String value) {
        this.prepareWrite();
        ((RequestMessage) this.message).setToken(value);
    }

    public void clearToken() {
        this.prepareWrite();
        ((RequestMessage) this.message).clearToken();
    }

    public void setItems(ArrayList value) {
        // The list is passed to the message as given; what the message does with it is decided in
        // RequestMessage.
        this.prepareWrite();
        ((RequestMessage) this.message).setItems(value);
    }

    public void setLabel(String value) {
        this.prepareWrite();
        ((RequestMessage) this.message).setLabel(value);
    }

    public void setLevel(int level) {
        this.prepareWrite();
        ((RequestMessage) this.message).setLevel(level);
    }

    public void clearLevel() {
        this.prepareWrite();
        ((RequestMessage) this.message).clearLevel();
    }

    public void addAllItems(ArrayList values) {
        this.prepareWrite();
        ((RequestMessage) this.message).addAllItems(values);
    }

    public void setRevision(long version) {
        this.prepareWrite();
        ((RequestMessage) this.message).setRevision(version);
    }

    public void setStartTime(long startTime) {
        this.prepareWrite();
        ((RequestMessage) this.message).setStartTime(startTime);
    }

    public void setHost(String value) {
        this.prepareWrite();
        ((RequestMessage) this.message).setHost(value);
    }

    public void setRegion(String value) {
        this.prepareWrite();
        ((RequestMessage) this.message).setRegion(value);
    }

    public void setDuration(long duration) {
        this.prepareWrite();
        ((RequestMessage) this.message).setDuration(duration);
    }

    public void setEnabled(boolean enabled) {
        this.prepareWrite();
        ((RequestMessage) this.message).setEnabled(enabled);
    }

    public List getItems() {
        // Returns an unmodifiable view, so callers cannot change items through it and must use the
        // item setters, which call prepareWrite.
        return Collections.unmodifiableList(((RequestMessage) this.message).getItemsList());
    }

    public int getCount() {
        // Reads the current message without prepareWrite.
        return ((RequestMessage) this.message).getCount();
    }

    public void setItemAt(int index, DeviceConfigMessage value) {
        // Takes a finished DeviceConfigMessage; the builder overload below builds one first.
        this.prepareWrite();
        ((RequestMessage) this.message).setItemAt(index, value);
    }

    public void setItemBuilderAt(int index, DeviceConfigMessageBuilder builder) {
        // build runs after prepareWrite, and its result is cast to DeviceConfigMessage before it
        // replaces the item at index.
        this.prepareWrite();
        ((RequestMessage) this.message).setItemAt(index, (DeviceConfigMessage) builder.build());
    }

    public void addItem(DeviceConfigMessageBuilder builder) {
        // Appends the built message rather than the builder.
        this.prepareWrite();
        ((RequestMessage) this.message).addItem((DeviceConfigMessage) builder.build());
    }

    public void setIndex(int index) {
        this.prepareWrite();
        ((RequestMessage) this.message).setIndex(index);
    }

    public void setRecord(TelemetryEventBuilder value) {
        // The event builder is built and cast to TelemetryEvent before it is stored.
        this.prepareWrite();
        ((RequestMessage) this.message).setRecord((TelemetryEvent) value.build());
    }

    public void clearRecords() {
        this.prepareWrite();
        ((RequestMessage) this.message).clearRecords();
    }

    public void setExpiry(long value) {
        this.prepareWrite();
        ((RequestMessage) this.message).setExpiry(value);
    }

    public void clearCache() {
        this.prepareWrite();
        ((RequestMessage) this.message).clearCache();
    }

    public void setDeadline(long value) {
        this.prepareWrite();
        ((RequestMessage) this.message).setDeadline(value);
    }

    public void clearDeadline() {
        this.prepareWrite();
        ((RequestMessage) this.message).clearDeadline();
    }

    public void clearHistory() {
        this.prepareWrite();
        ((RequestMessage) this.message).clearHistory();
    }

    public void setDeviceModel() {
        String deviceModel = Build.MODEL;
        this.prepareWrite();
        ((RequestMessage) this.message).setDeviceModel();
    }

    public void setDeviceId(String value) {
        this.prepareWrite();
        ((RequestMessage) this.message).setDeviceId(value);
    }

    public void setVersion(int version) {
        this.prepareWrite();
        ((RequestMessage) this.message).setVersion(version);
    }

    public void setAppId(String value) {
        this.prepareWrite();
        ((RequestMessage) this.message).setAppId(value);
    }

    public String getSessionId() {
        // Read-only access, so prepareWrite is not called.
        return ((RequestMessage) this.message).getSessionId();
    }

    public void setUserAgent(String value) {
        this.prepareWrite();
        ((RequestMessage) this.message).setUserAgent(value);
    }

    public void setLocale(String value) {
        this.prepareWrite();
        ((RequestMessage) this.message).setLocale(value);
    }

    public void setCreatedAt(long value) {
        this.prepareWrite();
        ((RequestMessage) this.message).setCreatedAt(value);
    }

    public void clearUserAgent() {
        this.prepareWrite();
        ((RequestMessage) this.message).clearUserAgent();
    }

    public void setPlatform(String value) {
        this.prepareWrite();
        ((RequestMessage) this.message).setPlatform(value);
    }

    public void setOptedIn(boolean value) {
        this.prepareWrite();
        ((RequestMessage) this.message).setOptedIn(value);
    }

    public void setCarrier(String value) {
        this.prepareWrite();
        ((RequestMessage) this.message).setCarrier(value);
    }

    public void setBatchSize(long value) {
        this.prepareWrite();
        ((RequestMessage) this.message).setBatchSize(value);
    }

    /**
     * Every method reads the inherited message field and casts it to RequestMessage; a host of
     * another type makes each such cast throw ClassCastException.
     */
    public RequestBuilderWrapper(LiteMessage host) {
        super(host);
    }
}
