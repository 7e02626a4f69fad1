/*
 * Closeable holder whose connection type is chosen by kind: kind 0 holds an HttpURLConnection and
 * any other kind a ByteSearchSource. For kind 0, readErrorBody turns a non-2xx response into a
 * message with the URL, the status code and the error body text. close releases whichever object
 * is held. The connection is assigned after construction and must match kind.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpErrorReader implements Closeable {
    /**
     * Must be set before readErrorBody or close is called.
     */
    public Object connection;
    public final int kind;

    public HttpErrorReader(int i) {
        this.kind = i;
    }

    // Returns null for a 2xx response, otherwise a description including the error body.
    public String readErrorBody() {
        boolean z;
        HttpURLConnection httpURLConnection = (HttpURLConnection) this.connection;
        try {
            // Integer division groups status codes by hundreds: 204 / 100 = 2 counts as success,
            // while 304 / 100 = 3 does not.
            if (httpURLConnection.getResponseCode() / 100 == 2) {
                z = true;
            } else {
                z = false;
            }
        } catch (IOException unused) {
            // If reading the status throws, the response is treated as a failure and a message is
            // built anyway.
            z = false;
        }
        if (z) {
            return null;
        }
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("Unable to fetch ");
            sb.append(httpURLConnection.getURL());
            sb.append(". Failed with ");
            sb.append(httpURLConnection.getResponseCode());
            sb.append("\n");
            InputStream errorStream = httpURLConnection.getErrorStream();
            // With no error stream, only the heading line is returned.
            if (errorStream == null) {
                return sb.toString();
            }
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream));
            try {
                StringBuilder sb2 = new StringBuilder();
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine != null) {
                        sb2.append(readLine);
                        // readLine strips line ends, so a '\n' is put back after every line and
                        // the body ends with a newline.
                        sb2.append('\n');
                    } else {
                        try {
                            bufferedReader.close();
                            return sb.append(sb2.toString()).toString();
                        } catch (Exception unused2) {
                            return sb.append(sb2.toString()).toString();
                        }
                    }
                }
            } catch (Throwable th) {
                try {
                    bufferedReader.close();
                } catch (Exception unused3) {
                }
                throw th;
            }
        } catch (IOException e) {
            // An IO failure while building the message is logged, and the exception message is
            // returned instead, which may be null.
            WarningLog.warnOnceWithThrowable("get error failed ", e);
            return e.getMessage();
        }
    }

    @Override
    public final void close() {
        // Kind 0 disconnects the HTTP connection; every other kind closes the ByteSearchSource.
        switch (this.kind) {
            case 0:
                ((HttpURLConnection) this.connection).disconnect();
                return;
            default:
                ((ByteSearchSource) this.connection).close();
                return;
        }
    }
}
