/*
 * Decides whether a failure is retryable, whether it arrives as an exception or as a registration
 * state.
 */
package unnamed;

public interface RetryFilter {
    boolean isRetryable(Exception exception);

    boolean isRetryable(RegistrationState state);
}
