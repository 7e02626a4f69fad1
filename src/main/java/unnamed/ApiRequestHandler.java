/*
 * Builds, signs and sends one HTTP request to a configured endpoint, and separately reads locally
 * cached settings. create() stores the app's package name, installer, version code and version
 * name in untyped fields. execute() turns the request's headers into a JSON payload and opens or
 * reuses the connection held by a ConnectionHolder. It then sets the method, headers, content type
 * and an HMAC signature, encodes the body through encodeBody() and passes everything to a
 * RequestDispatcher with a ResponseHandler. Network failures while sending go to the optional
 * listener and the request's status callback instead of being thrown.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiRequestHandler {
   /**
    * Every field is declared Object and cast where it is used, and execute() and
    * readCachedSettings() read some of the same fields as different types, so each field must hold
    * what its reader expects.
    */
   public Object connectionFactory;
   public Object httpClient;
   public Object platformInfo;
   public Object payload;
   public Object packageName;
   public Object request;
   public Object baseUrl;
   public Object listener;

   /**
    * Returns the bytes to write as the request body, or null when nothing should be written. For
    * JSON, a GET yields null because its payload travels in the URL, and a POST with a body yields
    * the body's UTF-8 bytes. Every other case yields an empty array, including a null body,
    * another method or another content type.
    */
   public static byte[] encodeBody(ApiRequest request, String body) {
      byte[] empty = new byte[0];
      byte[] bodyBytes = new byte[0];
      // A null body is treated as empty, so the multipart branch still writes its string part.
      if (body != null) {
         bodyBytes = body.getBytes(StandardCharsets.UTF_8);
      }

      ContentType contentType = request.listener;
      if (contentType == ContentType.JSON) {
         HttpMethod method = request.cache;
         if (method == HttpMethod.GET) {
            return null;
         }

         if (body != null && method == HttpMethod.POST) {
            return bodyBytes;
         }
      } else if (contentType == ContentType.FORM) {
         // This boundary must match the one execute() puts in the Content-Type header, and both
         // are built from the same tag: for tag 42, both use ***42***.
         String boundary = "***" + request.tag + "***";
         byte[] fileBytes = request.bodyBytes;
         // A missing file still produces a file part, declared with Content-Length 0.
         if (fileBytes == null) {
            fileBytes = new byte[0];
         }

         ByteArrayOutputStream stream = new ByteArrayOutputStream();

         // Multipart body: the screenshot file followed by the string body.
         try {
            stream.write("\r\n".getBytes());
            stream.write(("--" + boundary + "\r\n").getBytes());
            stream.write("Content-Disposition: form-data; name=\"file\";filename=\"screenshot.png\"\r\n".getBytes());
            stream.write("Content-Type: image/png\r\n".getBytes());
            stream.write(("Content-Length: " + fileBytes.length + "\r\n").getBytes());
            stream.write("\r\n".getBytes());
            stream.write(fileBytes);
            stream.write("\r\n".getBytes());
            stream.write(("--" + boundary + "\r\n").getBytes());
            stream.write("Content-Disposition: form-data; name=\"stringBody\"\r\n".getBytes());
            stream.write("\r\n".getBytes());
            stream.write(bodyBytes);
            stream.write("\r\n".getBytes());
            // The trailing -- after the last boundary marks the end of the multipart body.
            stream.write(("--" + boundary + "--\r\n").getBytes());
            return stream.toByteArray();
         } catch (IOException e) {
            Logger3.error(ScreenId._216, e, "IOException %s", e.getLocalizedMessage());
            return empty;
         }
      }

      return empty;
   }

   /**
    * Throws NameNotFoundException when the package manager has no entry for the app's own package
    * name. The version code is the long version code as decimal text, and a null versionName is
    * replaced by "0.0".
    */
   public static ApiRequestHandler create(Context context, InstallerSource installerSource, String baseUrl, String payload, ArrayList listener, ValueHolder6 connectionFactory) throws PackageManager.NameNotFoundException {
      String packageName = context.getPackageName();
      String installerPackageName = installerSource.getInstallerPackageName();
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
      String versionCode = Long.toString(packageInfo.getLongVersionCode());
      String versionName = packageInfo.versionName;
      String displayVersion = versionName;
      if (versionName == null) {
         displayVersion = "0.0";
      }

      // Fields are filled by role, not by name: for example, the installer package name goes into
      // request and the version code into platformInfo.
      ApiRequestHandler handler = new ApiRequestHandler();
      handler.baseUrl = baseUrl;
      handler.payload = payload;
      handler.listener = listener;
      handler.request = installerPackageName;
      handler.packageName = packageName;
      handler.platformInfo = versionCode;
      handler.httpClient = displayVersion;
      handler.connectionFactory = connectionFactory;
      // The store-store fence keeps the field writes above from moving after the handler is
      // published, so another thread that sees the handler also sees its fields.
      VarHandle.storeStoreFence();
      return handler;
   }

   /**
    * Sends one request; the response goes to a ResponseHandler bound to this handler and the
    * connection. Throws MessageException when the connection cannot be opened, while I/O failures
    * during sending are reported through callbacks.
    */
   public void execute() throws com.sydalio.android.MessageException, com.sydalio.android.ServerException {
      ConnectionHolder holder = (ConnectionHolder)this.connectionFactory;
      ApiRequest request = (ApiRequest)this.request;
      ContentType contentType = request.listener;
      ParamStore retryPolicy = request.retryPolicy;
      String timestamp = request.tag;
      Map headers = request.headers;
      HttpMethod method = request.cache;
      // For POST, the retry policy's values are merged into the headers so they end up in the JSON
      // payload. For GET, they are sent as request properties further down instead.
      if (method == HttpMethod.POST) {
         headers.putAll(new HashMap((HashMap)retryPolicy.values));
      }

      // The JSON goes through the request's parseResponse before it becomes text, so payload holds
      // the text as it is after that call.
      JSONObject json = ComposeUtils5.toJsonObject(headers);
      request.parseResponse(json);
      this.payload = json.toString();
      String deviceId;
      // If did cannot be read, deviceId stays null, which only decides whether the request is
      // logged below.
      if (json.has("did")) {
         try {
            deviceId = json.get("did").toString();
         } catch (JSONException e) {
            deviceId = null;
         }
      } else {
         deviceId = null;
      }

      // A connection already in the holder is reused; otherwise one is opened from baseUrl and
      // stored there.
      HttpURLConnection existing = holder.connection;
      if (existing == null) {
         if (existing != null) {
            throw new com.sydalio.android.ServerException("Connection already created");
         }

         String url = (String)this.baseUrl;
         try {
            // payload was just set from the JSON text, so a GET carries it as a URL-encoded params
            // query. For a payload of {"a":1}, the URL gets ?params=%7B%22a%22%3A1%7D.
            if (method == HttpMethod.GET && (String)this.payload != null) {
               url = url + "?params=" + URLEncoder.encode((String)this.payload, "UTF-8");
            }

            URL hostUrl = new URL(url);
            Logger3.info("sydalio host url '%s'", url);
            // openConnection does not connect yet, so headers and streaming mode can still be set
            // below.
            holder.connection = (HttpURLConnection)hostUrl.openConnection();
         } catch (MalformedURLException e) {
            Logger3.error(ScreenId._203a, e, "MalformedURLException %s", e.getLocalizedMessage());
            throw new com.sydalio.android.MessageException(e.getMessage());
         } catch (IOException e) {
            Logger3.error(ScreenId._203b, e, "IOException %s", e.getLocalizedMessage());
            throw new com.sydalio.android.MessageException(e.getMessage());
         } catch (Exception e) {
            Logger3.error(ScreenId._203c, e, "Exception %s", e.getLocalizedMessage());
            throw new com.sydalio.android.MessageException(e.getMessage());
         }
      }

      HttpURLConnection connection = holder.getConnection();

      // A ProtocolException is ignored, which leaves the connection's default method, GET for
      // HttpURLConnection.
      try {
         String requestMethod;
         if (method == HttpMethod.POST) {
            requestMethod = "POST";
         } else {
            requestMethod = "GET";
         }

         connection.setRequestMethod(requestMethod);
      } catch (ProtocolException e) {
      }

      URLConnection properties = holder.getConnection();
      // The timestamp header carries the request tag, which also salts the HMAC and, for form
      // requests, forms the boundary.
      properties.setRequestProperty("timestamp", timestamp);
      if (method == HttpMethod.POST) {
         // X-Integration is sent only with POST. Flutter assets are checked before React Native,
         // and a null platformInfo or no match counts as plain Android.
         LocaleManager platform = (LocaleManager)this.platformInfo;
         PlatformType platformType;
         if (platform != null) {
            if (platform.checkFlutterAssets()) {
               platformType = PlatformType.AL_PLATFORM_TYPE_FLUTTER;
            } else if (platform.checkReactNative()) {
               platformType = PlatformType.AL_PLATFORM_TYPE_RN;
            } else {
               platformType = PlatformType.AL_PLATFORM_TYPE_ANDROID;
            }
         } else {
            platformType = PlatformType.AL_PLATFORM_TYPE_ANDROID;
         }

         String integration;
         // Each platform type maps to a fixed header value, and the default branch gives any other
         // type the Android value.
         switch(platformType) {
            case AL_PLATFORM_TYPE_RN:
               integration = "11";
               break;
            case AL_PLATFORM_TYPE_FLUTTER:
               integration = "10";
               break;
            case AL_PLATFORM_TYPE_ANDROID:
            default:
               integration = "8";
         }

         properties.setRequestProperty("X-Integration", integration);
      }

      if (contentType == ContentType.JSON) {
         properties.setRequestProperty("Content-Type", "application/json");
      } else if (contentType == ContentType.FORM) {
         String boundary = "***" + timestamp + "***";
         properties.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
      }

      // The request's params become request properties. For GET, the retry policy values are added
      // first and overwrite params with the same keys.
      Map params = request.getParams();
      if (method == HttpMethod.GET) {
         params.putAll(new HashMap((HashMap)retryPolicy.values));
      }

      // Keys and values are cast to String, so the params map must hold only strings.
      for (Map.Entry entry : (Set<Map.Entry>)params.entrySet()) {
         properties.setRequestProperty((String)entry.getKey(), (String)entry.getValue());
      }

      String body = (String)this.payload;
      if (body != null) {
         // The signature is the HMAC-SHA256 hex of timestamp + body + timestamp, keyed with the
         // current config secret. For timestamp T and body {}, the signed text is T{}T.
         String signature = LocaleManager.hmacSha256Hex(timestamp + body + timestamp, ((ConfigData)((AppDataManager)this.packageName).config.current).secret);
         holder.getConnection().setRequestProperty("hmac", signature);
      }

      // Without a device id the request is logged in full.
      if (deviceId == null || deviceId.isEmpty()) {
         // Headers and body are logged only when both the JSON did field and any did request
         // property are missing or empty.
         String deviceIdHeader = connection.getRequestProperty("did");
         if (deviceIdHeader == null || deviceIdHeader.isEmpty()) {
            Logger3.verbose("ConnectionHandler performing a request");
            Logger3.verbose("Request headers:");
            Iterator<Map.Entry<String, List<String>>> headerIterator = holder.getConnection().getRequestProperties().entrySet().iterator();

            while(headerIterator.hasNext()) {
               Map.Entry<String, List<String>> header = headerIterator.next();
               Logger3.verbose("Header: %s", header.getKey());
               Iterator<String> valueIterator = header.getValue().iterator();

               while(valueIterator.hasNext()) {
                  Logger3.verbose("Value: %s", (String)valueIterator.next());
               }
            }

            Logger3.verbose("Request body: %s", (String)this.payload);
         }
      }

      // Streaming settings must be applied before the connection connects. A JSON POST declares a
      // fixed length equal to the payload's byte count. Form requests enable output and input and
      // turn off caches.
      HttpURLConnection streamingConnection = holder.getConnection();
      if (contentType == ContentType.JSON) {
         if (method == HttpMethod.POST) {
            streamingConnection.setDoOutput(true);
            streamingConnection.setFixedLengthStreamingMode(((String)this.payload).getBytes().length);
         }
      } else if (contentType == ContentType.FORM) {
         streamingConnection.setDoOutput(true);
         streamingConnection.setDoInput(true);
         streamingConnection.setUseCaches(false);
      }

      try {
         // The body is encoded only after every header is set; for a JSON GET the dispatcher
         // receives null.
         byte[] requestBody = encodeBody(request, (String)this.payload);
         ((RequestDispatcher)this.httpClient).send(connection, requestBody, new ResponseHandler(this, connection));
      } catch (SocketTimeoutException | NoRouteToHostException | UnknownHostException e) {
         Logger3.error(ScreenId._208, e, "IOException %s - StatusCode %d", e.getLocalizedMessage(), -1);
         ConnectionListener connectionListener = (ConnectionListener)this.listener;
         if (connectionListener != null) {
            connectionListener.onClosed(CloseReason.TIMEOUT);
         }

         request.statusCallback.onStatus(RequestStatus.UNKNOWN);
      } catch (IOException e) {
         Logger3.error(ScreenId._208, e, "IOException %s - StatusCode %d", e.getLocalizedMessage(), -1);
         ConnectionListener connectionListener = (ConnectionListener)this.listener;
         if (connectionListener != null) {
            connectionListener.onClosed(CloseReason.CLOSED);
         }

         request.statusCallback.onStatus(RequestStatus.UNKNOWN);
      }
   }

   /**
    * Returns null when lookup is skipped, when nothing is cached, or when the settings have
    * expired and expiration is not ignored; otherwise it returns the parsed settings. Example:
    * with expiresAtMillis 1000 and now 2000, the result is null under any behavior except
    * IGNORE_CACHE_EXPIRATION, which returns the settings.
    */
   public SettingsData readCachedSettings(CacheBehavior behavior) {
      SettingsData cachedSettings = null;

      try {
         if (CacheBehavior.SKIP_CACHE_LOOKUP.equals(behavior)) {
            return null;
         }

         JSONObject json = ((MultiActionHandler2)this.platformInfo).readCachedSettings();
         if (json == null) {
            // Levels 3 and 2 are Android's DEBUG and VERBOSE, so these messages appear only when
            // that tag is enabled at those levels.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
               Log.d("FirebaseCrashlytics", "No cached settings data found.", null);
            }

            return null;
         }

         ConstructorResolver parser = (ConstructorResolver)this.request;
         SettingsData settings = parser.parseSettings(json);
         String message = "Loaded cached settings: " + json.toString();
         if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
         }

         ((RequestDispatcher)this.packageName).getClass();
         long now = System.currentTimeMillis();
         if (!CacheBehavior.IGNORE_CACHE_EXPIRATION.equals(behavior) && settings.expiresAtMillis < now) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
               Log.v("FirebaseCrashlytics", "Cached settings have expired.", null);
            }

            return null;
         }

         cachedSettings = settings;
         if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", "Returning cached settings.", null);
         }

         return cachedSettings;
      } catch (Exception e) {
         Log.e("FirebaseCrashlytics", "Failed to get cached settings", e);
         return cachedSettings;
      }
   }

   /**
    * Returns whatever the AtomicReference stored in listener currently holds, or null if it is
    * empty; no cache is read.
    */
   public SettingsData getCachedSettings() {
      return (SettingsData)((AtomicReference)this.listener).get();
   }
}
