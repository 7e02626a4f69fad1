/*
 * Declares ConsumableConnectionKt, an empty public class with no members.
 */
package codes.alchemy.oralbplatform.type

public class ConsumableConnectionKt
