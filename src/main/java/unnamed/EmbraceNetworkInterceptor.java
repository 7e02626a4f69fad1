/*
 * Times each request on the Embrace clock. When the chain throws, it reports the failure to
 * Embrace as a network request and then rethrows the same exception, so callers still see the
 * original error. Successful calls pass through without being recorded.
 */
package unnamed;

import io.embrace.android.embracesdk.Embrace;
import io.embrace.android.embracesdk.network.EmbraceNetworkRequest;
import io.embrace.android.embracesdk.network.http.HttpMethod;

/**
 * An interceptor that reports network requests failing with an exception to Embrace.
 */
public final class EmbraceNetworkInterceptor implements Interceptor2 {

    public Embrace embrace;
    public ConfigHolder networkConfig;

    @Override
    public HttpResponse3 intercept(final EmbraceChain chain) {
        final Embrace embrace = this.embrace;
        final long startTime = embrace.getSdkCurrentTimeMs();
        final HttpRequest request = ((InterceptorChain) chain).request;
        try {
            return ((InterceptorChain) chain).proceed(request);
        } catch (final Exception e) {
            // Nothing is recorded until the SDK has started.
            if (embrace.isStarted()) {
                final UrlRedactor redactor = new UrlRedactor(13);
                redactor.first = request;

                final Headers responseHeaders = request.headers;
                final String realUrl = NetworkUrls.redact(redactor, redactor.getEmbeddedPath());

                // getCanonicalName returns null for anonymous and local classes, which is why
                // errorType falls back to Unknown.
                final String errorType = e.getClass().getCanonicalName();
                final String errorMessage = e.getMessage();

                final HttpMethod method = HttpMethodParser.parseHttpMethod(request.method);
                // The trace id header is always passed, while the request's traceparent header is
                // passed only when span forwarding is enabled in the config.
                final EmbraceNetworkRequest networkRequest =
                        NetworkRequestFactory.create(
                                realUrl,
                                method,
                                startTime,
                                embrace.getSdkCurrentTimeMs(),
                                errorType != null ? errorType : "Unknown",
                                errorMessage != null ? errorMessage : "An error occurred during the execution of this network request",
                                responseHeaders.get("x-emb-trace-id"),
                                this.networkConfig.getConfig().isNetworkSpanForwardingEnabled() ? responseHeaders.get("traceparent") : null,
                                null
                        );
                embrace.recordNetworkRequest(networkRequest);
            }
            throw e;
        }
    }
}
