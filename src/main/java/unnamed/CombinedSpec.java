/*
 * Interface that joins OtaObserver and hp4 without adding any members.
 */
package unnamed;

public interface CombinedSpec extends OtaObserver, hp4 {
}
