package unnamed;

/**
 * Пара целочисленных значений.
 */
public interface IntPair {
    /**
     * Nothing in this interface requires start to be at most end.
     */
    int getStart();

    int getEnd();
}
