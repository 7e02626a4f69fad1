package unnamed;

public enum TypeFlexibility {
    INFLEXIBLE,
    FLEXIBLE_UPPER_BOUND,
    FLEXIBLE_LOWER_BOUND;

    /**
     * Constant list built once, in declaration order.
     */
    private static final EnumEntryList $ENTRIES = EnumEntryFactory.of(values());
}
