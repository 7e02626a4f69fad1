/*
 * An HTTP request value built from a BleSessionState builder; newBuilder() turns it back into a
 * builder to make changed copies. Cache-control directives are parsed from the headers on first
 * use and kept. toString() prints the method, URL, headers with sensitive values masked, and tags
 * when they are not empty.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class HttpRequest {
   public final RequestUrl url;
   public final String method;
   public final Headers headers;
   public final DataSourceBase body;
   public final ComposeUtils2 tags;
   public CacheControl cacheControl;
   public final RequestUrl originalUrl;

   /**
    * A null url is rejected with the message url == null. The other builder fields are copied as
    * they are, and the headers are built from the builder's header builder.
    */
   public HttpRequest(BleSessionState builder) {
      RequestUrl url = (RequestUrl)builder.url;
      if (url != null) {
         this.url = url;
         this.method = (String)builder.method;
         this.headers = HeadersHelper.build((HeadersBuilder)builder.headers);
         this.body = (DataSourceBase)builder.body;
         this.originalUrl = (RequestUrl)builder.originalUrl;
         this.tags = (ComposeUtils2)builder.tags;
      } else {
         CoroutineErrors.throwIllegalState("url == null");
         throw null;
      }
   }

   public final CacheControl cacheControl() {
      CacheControl cacheControl = this.cacheControl;
      // Parsed on the first call and cached in the field, so later calls return the same object
      // without parsing again.
      if (cacheControl == null) {
         cacheControl = HelperUtils.parseCacheControl(this.headers);
         this.cacheControl = cacheControl;
      }

      return cacheControl;
   }

   public final BleSessionState newBuilder() {
      BleSessionState builder = new BleSessionState();
      builder.url = this.url;
      builder.method = this.method;
      builder.body = this.body;
      builder.tags = this.tags;
      // Headers are turned back into a builder so the copy can change them; url, method, body,
      // tags and originalUrl are shared references.
      builder.headers = HeadersHelper.toBuilder(this.headers);
      builder.originalUrl = this.originalUrl;
      return builder;
   }

   @Override
   public final String toString() {
      // Example: method GET, one non-sensitive header a:b and empty tags print as
      // Request{method=GET, url=<url>, headers=[a:b]}.
      StringBuilder builder = new StringBuilder(32);
      builder.append("Request{method=");
      builder.append(this.method);
      builder.append(", url=");
      builder.append(this.url);
      Headers headers = this.headers;
      if (headers.size() != 0) {
         builder.append(", headers=[");
         Iterator iterator = headers.iterator();

         for(int index = 0; iterator.hasNext(); ++index) {
            ValuePair3 header = (ValuePair3)iterator.next();
            // Guards the running index against int overflow on very large header sets.
            if (index < 0) {
               AppUtils3.throwIndexOverflow();
               throw null;
            }

            String name = (String)header.first;
            String value = (String)header.second;
            if (index > 0) {
               builder.append(", ");
            }

            builder.append(name);
            builder.append(':');
            String shownValue = value;
            // Values of sensitive headers are masked.
            if (ResourceUtils.isSensitiveHeader(name)) {
               shownValue = "██";
            }

            builder.append(shownValue);
         }

         builder.append(']');
      }

      EmptyTags emptyTags = EmptyTags.INSTANCE;
      ComposeUtils2 tags = this.tags;
      // Tags are printed only when they are not equal to EmptyTags.INSTANCE.
      if (!Intrinsics.areEqual(tags, emptyTags)) {
         builder.append(", tags=");
         builder.append(tags);
      }

      builder.append('}');
      String result = builder.toString();
      return result;
   }
}
