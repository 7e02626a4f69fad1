/*
 * Declares a final SpliceCommand subclass with no members of its own.
 */
package unnamed;

public final class EmptySpliceCommand extends SpliceCommand {
}
