/*
 * Abstract base that joins mhb and DelegateProvider without adding members.
 */
package unnamed;

public abstract class SharedHandler implements mhb, DelegateProvider {
}
