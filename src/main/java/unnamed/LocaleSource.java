/*
 * Enum with two constants, SYSTEM (ordinal 0) and SYDALIO (ordinal 1).
 */
package unnamed;

public enum LocaleSource {
   SYSTEM,
   SYDALIO;
}
