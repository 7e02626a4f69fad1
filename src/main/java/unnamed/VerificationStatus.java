/*
 * Three shared status instances, idle, sending and verified, carrying no state of their own.
 */
package unnamed;

public final class VerificationStatus extends Tasks {

    public static final VerificationStatus idle = new VerificationStatus();
    public static final VerificationStatus sending = new VerificationStatus();
    public static final VerificationStatus verified = new VerificationStatus();
}
