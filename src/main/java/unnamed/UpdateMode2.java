/*
 * Four modes: STATE and MANUAL, each with a BKGND_ counterpart.
 */
package unnamed;

public enum UpdateMode2 {
   STATE,
   MANUAL,
   BKGND_STATE,
   BKGND_MANUAL
}
