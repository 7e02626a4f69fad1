/*
 * Two close outcomes, CLOSED and TIMEOUT, with no fields or behavior.
 */
package unnamed;

public enum CloseReason {

    CLOSED,

    TIMEOUT;

}
