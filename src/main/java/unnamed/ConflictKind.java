/*
 * Declares three constants, with NO_CONFLICT at ordinal 0.
 */
package unnamed;

public enum ConflictKind {
    NO_CONFLICT, // 0
    IN_IN_OUT_POSITION, // 1
    OUT_IN_IN_POSITION; // 2
}
