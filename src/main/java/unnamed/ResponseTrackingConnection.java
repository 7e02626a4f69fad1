/*
 * HttpURLConnection that wraps another connection and routes every call through a
 * ConnectionState3, which owns the wrapped connection and the tracking state. Configuration
 * getters and setters pass straight to the wrapped connection. Calls that reach the response, such
 * as content, response code, headers and streams, first go through state hooks (beforeResponse,
 * recordResponse, wrapStream, shouldHideContent), so the state sees the exchange before the caller
 * does. disconnect finishes the state before closing the wrapped connection, and input-stream
 * failures are stored in the state before being rethrown.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.security.Permission;
import java.util.Map;

public final class ResponseTrackingConnection extends HttpURLConnection {
   public final ConnectionState3 delegate;

   public ResponseTrackingConnection(HttpURLConnection connection, boolean enabled) {
      // The base class receives only the URL; all other settings live on the wrapped connection,
      // and getURL reads from there too.
      super(connection.getURL());
      this.delegate = new ConnectionState3(connection, enabled);
   }

   public void addRequestProperty(String key, String value) {
      this.delegate.connection.addRequestProperty(key, value);
   }

   public void connect() throws IOException {
      this.delegate.connect();
   }

   public void disconnect() {
      ConnectionState3 state = this.delegate;
      Long startTime = state.startTime;
      // With no end time yet, the start time is copied in, so finish always sees an end time,
      // equal to the start when no response was recorded.
      if (state.endTime == null) {
         state.endTime = startTime;
      }

      // The state is finished first, and only then is the wrapped connection disconnected.
      state.finish();
      state.connection.disconnect();
   }

   public boolean getAllowUserInteraction() {
      return this.delegate.connection.getAllowUserInteraction();
   }

   public int getConnectTimeout() {
      return this.delegate.connection.getConnectTimeout();
   }

   public Object getContent() throws IOException {
      ConnectionState3 state = this.delegate;
      // beforeResponse runs before the content is fetched, as in both getContent overloads.
      state.beforeResponse();
      return state.connection.getContent();
   }

   public String getContentEncoding() {
      ConnectionState3 state = this.delegate;
      // When shouldHideContent is true, the encoding is reported as unknown, which is null in this
      // API.
      return state.shouldHideContent() ? null : state.connection.getContentEncoding();
   }

   public int getContentLength() {
      ConnectionState3 state = this.delegate;
      // -1 is the API's value for an unknown length, returned while content is hidden;
      // getContentLengthLong does the same with -1L.
      return state.shouldHideContent() ? -1 : state.connection.getContentLength();
   }

   public long getContentLengthLong() {
      ConnectionState3 state = this.delegate;
      return state.shouldHideContent() ? -1L : state.connection.getContentLengthLong();
   }

   public String getContentType() {
      // Unlike encoding and length, the content type is never hidden.
      return this.delegate.connection.getContentType();
   }

   public long getDate() {
      return this.delegate.connection.getDate();
   }

   public boolean getDefaultUseCaches() {
      return this.delegate.connection.getDefaultUseCaches();
   }

   public boolean getDoInput() {
      return this.delegate.connection.getDoInput();
   }

   public boolean getDoOutput() {
      return this.delegate.connection.getDoOutput();
   }

   public InputStream getErrorStream() {
      ConnectionState3 state = this.delegate;
      // The error stream is wrapped like the input stream, so reads from it also pass through the
      // state.
      return state.wrapStream(state.connection.getErrorStream());
   }

   public String getHeaderField(int index) {
      // Header lookups by index or name, including the date, int and long forms, are answered by
      // the state rather than read directly from the connection.
      return this.delegate.headerFieldAt(index);
   }

   public long getHeaderFieldDate(String name, long defaultValue) {
      return this.delegate.headerFieldDate(name, defaultValue);
   }

   public int getHeaderFieldInt(String name, int defaultValue) {
      return this.delegate.headerFieldInt(name, defaultValue);
   }

   public String getHeaderFieldKey(int index) {
      return this.delegate.headerFieldKey(index);
   }

   public long getHeaderFieldLong(String name, long defaultValue) {
      return this.delegate.headerFieldLong(name, defaultValue);
   }

   public Map getHeaderFields() {
      ConnectionState3 state = this.delegate;
      // The response is recorded first, then the header map is returned from the state's stored
      // copy, not from the connection.
      state.recordResponse(null);
      return (Map)state.headerFields.get();
   }

   public long getIfModifiedSince() {
      return this.delegate.connection.getIfModifiedSince();
   }

   public InputStream getInputStream() throws IOException {
      ConnectionState3 state = this.delegate;

      InputStream stream;
      try {
         stream = state.wrapStream(state.connection.getInputStream());
      } catch (IOException e) {
         // The failure is stored in the state before it is rethrown, so the caller still receives
         // the IOException.
         state.error = e;
         throw e;
      }

      return stream;
   }

   public boolean getInstanceFollowRedirects() {
      return this.delegate.connection.getInstanceFollowRedirects();
   }

   public long getLastModified() {
      return this.delegate.connection.getLastModified();
   }

   public OutputStream getOutputStream() throws IOException {
      // The request body stream is also obtained through the state.
      return this.delegate.outputStream();
   }

   public Permission getPermission() throws IOException {
      return this.delegate.connection.getPermission();
   }

   public int getReadTimeout() {
      return this.delegate.connection.getReadTimeout();
   }

   public String getRequestMethod() {
      return this.delegate.connection.getRequestMethod();
   }

   public Map getRequestProperties() {
      return this.delegate.connection.getRequestProperties();
   }

   public String getRequestProperty(String key) {
      return this.delegate.connection.getRequestProperty(key);
   }

   public int getResponseCode() {
      ConnectionState3 state = this.delegate;
      // After the two hooks, the code comes from the value stored in the state, not from a fresh
      // call on the connection.
      state.beforeResponse();
      state.recordResponse(null);
      return state.responseCode.get();
   }

   public String getResponseMessage() throws IOException {
      ConnectionState3 state = this.delegate;
      state.beforeResponse();
      state.recordResponse(null);
      // The message itself is read live from the wrapped connection after the response is
      // recorded.
      return state.connection.getResponseMessage();
   }

   public URL getURL() {
      return this.delegate.connection.getURL();
   }

   public boolean getUseCaches() {
      return this.delegate.connection.getUseCaches();
   }

   public void setAllowUserInteraction(boolean allow) {
      this.delegate.connection.setAllowUserInteraction(allow);
   }

   public void setChunkedStreamingMode(int chunkLength) {
      this.delegate.connection.setChunkedStreamingMode(chunkLength);
   }

   public void setConnectTimeout(int timeout) {
      this.delegate.connection.setConnectTimeout(timeout);
   }

   public void setDefaultUseCaches(boolean useCaches) {
      this.delegate.connection.setDefaultUseCaches(useCaches);
   }

   public void setDoInput(boolean doInput) {
      this.delegate.connection.setDoInput(doInput);
   }

   public void setDoOutput(boolean doOutput) {
      this.delegate.connection.setDoOutput(doOutput);
   }

   public void setFixedLengthStreamingMode(int contentLength) {
      this.delegate.connection.setFixedLengthStreamingMode(contentLength);
   }

   public void setIfModifiedSince(long ifModifiedSince) {
      this.delegate.connection.setIfModifiedSince(ifModifiedSince);
   }

   public void setInstanceFollowRedirects(boolean followRedirects) {
      this.delegate.connection.setInstanceFollowRedirects(followRedirects);
   }

   public void setReadTimeout(int timeout) {
      this.delegate.connection.setReadTimeout(timeout);
   }

   public void setRequestMethod(String method) throws ProtocolException {
      this.delegate.connection.setRequestMethod(method);
   }

   public void setRequestProperty(String key, String value) {
      ConnectionState3 state = this.delegate;
      state.connection.setRequestProperty(key, value);
      // When request headers are captured, the whole property map is copied again after every set,
      // so the stored copy always shows the latest values.
      if (state.capturesRequestHeaders()) {
         state.requestHeaders = ConnectionState3.copyHeaders(state.connection.getRequestProperties());
      }
   }

   public void setUseCaches(boolean useCaches) {
      this.delegate.connection.setUseCaches(useCaches);
   }

   public String toString() {
      return this.delegate.connection.toString();
   }

   public boolean usingProxy() {
      return this.delegate.connection.usingProxy();
   }

   public String getHeaderField(String name) {
      return this.delegate.headerField(name);
   }

   public void setFixedLengthStreamingMode(long contentLength) {
      this.delegate.connection.setFixedLengthStreamingMode(contentLength);
   }

   public Object getContent(Class[] classes) throws IOException {
      ConnectionState3 state = this.delegate;
      state.beforeResponse();
      return state.connection.getContent(classes);
   }
}
