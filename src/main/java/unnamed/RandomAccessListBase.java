package unnamed;

import java.util.RandomAccess;

/**
 * Абстрактный список с произвольным доступом.
 */
public abstract class RandomAccessListBase extends ImmutableListBase implements RandomAccess, SortedCollection {}
