/*
 * Four severity levels, declared in order from DEBUG to ERROR.
 */
package unnamed;

public enum LogLevel2 {
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
