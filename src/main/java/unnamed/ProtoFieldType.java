package unnamed;

/**
 * Field value types, each with the default value used when none is set.
 */
public enum ProtoFieldType {
    /**
     * Each default is stored boxed. INT holds Integer 0 and LONG holds Long 0L.
     */
    INT(0),

    LONG(0L),

    FLOAT(0f),

    DOUBLE(0.0),

    BOOLEAN(Boolean.FALSE),

    STRING(""),

    BYTE_STRING(ByteStringReadOnly.EMPTY),

    /**
     * ENUM and MESSAGE carry null, so their defaults need a null check.
     */
    ENUM(null),

    MESSAGE(null);

    private final Object defaultDefault;

    private ProtoFieldType(Object defaultDefault) {
        this.defaultDefault = defaultDefault;
    }

    public Object getDefaultDefault() {
        return defaultDefault;
    }
}
