/*
 * Interface adding no members of its own to Tagged.
 */
package unnamed;

public interface DisplayableItem extends Tagged {
}
