/*
 * Abstract node that copies itself; index starts at -1.
 */
package unnamed;

public abstract class Node {
    public int index = -1;

    public abstract Node copy();
}
