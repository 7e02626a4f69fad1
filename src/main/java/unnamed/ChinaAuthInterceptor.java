/*
 * Adds an Ocp-Apim-Subscription-Key header to the ScanController values it builds, plus a
 * Jwt-Authorization header carrying the token when withToken is used.
 */
package unnamed;

public final class ChinaAuthInterceptor extends AuthTokenInterceptor {

    public String subscriptionKey;

    @Override
    public final ScanController withToken(ScanController original, String token) {
        // Runs unsignedRequest first, so the signed result carries both headers.
        ScanController copy = unsignedRequest(original);
        return ScanController.createRecord(copy)
                .addHeader("Jwt-Authorization", token)
                .build();
    }

    @Override
    public final ScanController unsignedRequest(ScanController original) {
        return ScanController.createRecord(original)
                .addHeader("Ocp-Apim-Subscription-Key", subscriptionKey)
                .build();
    }

    @Override
    public final String getLogTag() {
        return "ChinaAuthInterceptor";
    }
}
