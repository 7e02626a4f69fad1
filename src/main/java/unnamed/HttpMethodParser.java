/*
 * Maps a request method string to the matching HttpMethod constant, ignoring letter case.
 */
package unnamed;

import io.embrace.android.embracesdk.network.http.HttpMethod;

import java.util.Locale;

public final class HttpMethodParser {

    // parses a HttpMethod out of a raw string, throwing if the HttpMethod isnt allowed
    public static HttpMethod parseHttpMethod(String httpMethod) {
        // Locale.ROOT makes the uppercasing independent of the default locale; for example, "get"
        // becomes "GET" and returns HttpMethod.GET.
        String uppercase = httpMethod.toUpperCase(Locale.ROOT);

        switch (uppercase) {
            case "PATCH":
                return HttpMethod.PATCH;
            case "GET":
                return HttpMethod.GET;
            case "PUT":
                return HttpMethod.PUT;
            case "HEAD":
                return HttpMethod.HEAD;
            case "POST":
                return HttpMethod.POST;
            case "TRACE":
                return HttpMethod.TRACE;
            case "CONNECT":
                return HttpMethod.CONNECT;
            case "DELETE":
                return HttpMethod.DELETE;
            case "OPTIONS":
                return HttpMethod.OPTIONS;
            default:
                break;
        }
        // Any other value, including an empty string, ends here with an IllegalStateException that
        // carries the original input.
        throw new IllegalStateException(("Invalid HTTP method: " + httpMethod).toString());
    }
}
