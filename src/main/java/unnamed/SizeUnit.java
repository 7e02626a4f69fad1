package unnamed;

public enum SizeUnit {

    /** A percentage of some base size. */
    PERCENT,
    PIXELS
}
