/*
 * Three kinds of service failure: bad configuration, unavailability and rate limiting.
 */
package unnamed;

public enum ServiceErrorType {
    BAD_CONFIG,
    UNAVAILABLE,
    TOO_MANY_REQUESTS
}
