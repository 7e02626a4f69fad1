package androidx.databinding.library.baseAdapters;

/**
 * Data binding's property ids for the base adapters library, which declares none of its own.
 */
public class BR {
    public static final int _all = 0;
}
