/*
 * Signature check that passes when a function has at least minValueCount value parameters. Its
 * message ends in s when the count is above 1, as in must have at least 2 value parameters.
 */
package unnamed;

public final class MinValueParameterCheck extends SignatureCheck {
    public final int minValueCount;

    public MinValueParameterCheck(int i) {
        super(DateTimeUtilsKt.builderOf("must have at least ", i, " value parameter").append(i > 1 ? "s" : "").toString(), 1);
        this.minValueCount = i;
    }

    @Override
    public final boolean isApplicable(FunctionSignature functionSignature) {
        return functionSignature.getValueParameters().size() >= this.minValueCount;
    }
}
