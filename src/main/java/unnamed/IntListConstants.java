/*
 * Holds one shared empty IntList, built with capacity zero.
 */
package unnamed;

public abstract class IntListConstants {

    public static final IntList EMPTY_LIST = new IntList(0);
}
