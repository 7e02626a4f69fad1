/*
 * Four shared instances named Compact, Regular, Expanded and Wide; with no fields of their own,
 * they are told apart only by identity.
 */
package unnamed;

public final class SizeClassTokens extends SizeClassBase {
    public static final SizeClassTokens Compact = new SizeClassTokens();
    public static final SizeClassTokens Regular = new SizeClassTokens();
    public static final SizeClassTokens Expanded = new SizeClassTokens();
    public static final SizeClassTokens Wide = new SizeClassTokens();
}
