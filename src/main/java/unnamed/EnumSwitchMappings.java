/*
 * Builds seven lookup tables, one per enum type, that turn the ordinal of an enum constant into a
 * small case number starting at 1. Each table is sized from that enum's values() and filled in the
 * static initialiser, then read through its public field. Code that switches on one of these enums
 * can index the table with constant.ordinal() and branch on the result. A constant not listed here
 * keeps the default 0.
 */
package unnamed;

public abstract class EnumSwitchMappings {
    /**
     * The index is the ordinal of a constant and the value is its case number. For instance, if
     * VarianceKind declared OUT before IN, the table would be {2, 1, 3}, because OUT maps to 2 and
     * IN to 1 whatever their positions.
     */
    public static final int[] $SwitchMap$unnamed$VarianceKind;
    public static final int[] $SwitchMap$unnamed$TypeProjectionKind;
    public static final int[] $SwitchMap$unnamed$VersionRequirementKind;
    public static final int[] $SwitchMap$unnamed$DeprecationSeverity;
    public static final int[] $SwitchMap$unnamed$ContractEffectKind;
    public static final int[] $SwitchMap$unnamed$InvocationCountKind;
    public static final int[] $SwitchMap$unnamed$ConstantValueKind;

    static {
        // Sizing by values().length gives one slot per constant, so any ordinal() is in range.
        int[] variances = new int[VarianceKind.values().length];
        try {
            variances[VarianceKind.IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            variances[VarianceKind.OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            variances[VarianceKind.INV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$VarianceKind = variances;
        // TypeProjectionKind has a fourth case, STAR, which maps to 4.
        int[] projections = new int[TypeProjectionKind.values().length];
        try {
            projections[TypeProjectionKind.IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            projections[TypeProjectionKind.OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            projections[TypeProjectionKind.INV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            projections[TypeProjectionKind.STAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TypeProjectionKind = projections;
        int[] versionKinds = new int[VersionRequirementKind.values().length];
        try {
            versionKinds[VersionRequirementKind.LANGUAGE_VERSION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            versionKinds[VersionRequirementKind.COMPILER_VERSION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            versionKinds[VersionRequirementKind.API_VERSION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$VersionRequirementKind = versionKinds;
        int[] levels = new int[DeprecationSeverity.values().length];
        try {
            levels[DeprecationSeverity.WARNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levels[DeprecationSeverity.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levels[DeprecationSeverity.HIDDEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DeprecationSeverity = levels;
        int[] effectKinds = new int[ContractEffectKind.values().length];
        try {
            effectKinds[ContractEffectKind.RETURNS_CONSTANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            effectKinds[ContractEffectKind.CALLS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            effectKinds[ContractEffectKind.RETURNS_NOT_NULL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            effectKinds[ContractEffectKind.RETURNS_RESULT_OF.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ContractEffectKind = effectKinds;
        int[] invocationKinds = new int[InvocationCountKind.values().length];
        try {
            invocationKinds[InvocationCountKind.AT_MOST_ONCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            invocationKinds[InvocationCountKind.EXACTLY_ONCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            invocationKinds[InvocationCountKind.AT_LEAST_ONCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$InvocationCountKind = invocationKinds;
        // The last table gives TRUE, FALSE and NULL the numbers 1, 2 and 3.
        int[] constantValues = new int[ConstantValueKind.values().length];
        try {
            constantValues[ConstantValueKind.TRUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            constantValues[ConstantValueKind.FALSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            constantValues[ConstantValueKind.NULL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ConstantValueKind = constantValues;
    }
}
