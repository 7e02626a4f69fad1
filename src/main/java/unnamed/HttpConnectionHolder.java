/*
 * Holds an HTTP connection and derives request URLs from it. withPath swaps only the path of the
 * connection's URL, and getConnection refuses to hand out a connection that was never set.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public final class HttpConnectionHolder implements RequestUrlProvider {
   public HttpURLConnection connection;

   public String withPath(String path) {
      HttpURLConnection current = this.connection;

      URL url;
      try {
         URL source = current.getURL();
         String protocol = source.getProtocol();
         source = current.getURL();
         String host = source.getHost();
         source = current.getURL();
         int port = source.getPort();
         source = current.getURL();
         url = new URL(protocol, host, port, source.getQuery() == null ? path : path + "?" + source.getQuery());
      } catch (MalformedURLException e) {
         // If the new URL can't be built, the connection's own URL is returned unchanged.
         url = current.getURL();
         return url.toString();
      }

      return url.toString();
   }

   public String getUrlString() {
      return this.connection.getURL().toString();
   }

   public HttpURLConnection getConnection() throws com.sydalio.android.ServerException {
      HttpURLConnection current;
      if((current = this.connection) == null) {
         throw new com.sydalio.android.ServerException("Connection is not established.");
      } else {
         return current;
      }
   }
}
