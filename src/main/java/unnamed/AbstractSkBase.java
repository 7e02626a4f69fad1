/*
 * Declares an abstract subtype of FileSource that adds no members.
 */
package unnamed;

public abstract class AbstractSkBase extends FileSource {
}
