/*
 * Writes one method signature into the SignatureBuilder passed to invoke, using the two type names
 * held in firstType and secondType, which must be set beforehand. Each qualifier array is filled
 * completely before the parameter or return call that receives it. Cases 0 and 1 declare two
 * parameters and return the first type, while the default declares one parameter and returns the
 * second type.
 */
package unnamed;

/**
 * Declares parameter and return qualifiers for the two type names, in the variant selected by {@link #id}.
 */
public final class StyleRuleApplier implements MultiCallAdapterFactory {
    /**
     * Type name of the first parameter; in cases 0 and 1 it is also the return type.
     */
    public String firstType;
    /**
     * Type of the second parameter in cases 0 and 1, and the return type in the default case.
     */
    public String secondType;
    public final int id;

    public StyleRuleApplier(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object arg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (id) {
            case 0: {
                String first = firstType;
                String second = secondType;
                SignatureBuilder builder = (SignatureBuilder) arg;
                // Throws NullPointerException for a null builder before anything is declared.
                builder.getClass();
                // The first parameter gets [BASE], the second gets [BASE, BASE, STRICT, STRICT],
                // and the first type is returned with STRICT.
                TypeQualifier[] secondQualifiers = new TypeQualifier[4];
                TypeQualifier[] firstQualifiers = new TypeQualifier[1];
                TypeQualifier base = TypeQualifiers.BASE;
                firstQualifiers[0] = base;
                secondQualifiers[0] = base;
                secondQualifiers[1] = base;
                builder.parameter(first, firstQualifiers);
                TypeQualifier strict = TypeQualifiers.STRICT;
                secondQualifiers[2] = strict;
                secondQualifiers[3] = strict;
                builder.parameter(second, secondQualifiers);
                builder.returns(first, strict);
                return unit;
            }
            case 1: {
                String first = firstType;
                String second = secondType;
                SignatureBuilder builder = (SignatureBuilder) arg;
                builder.getClass();
                TypeQualifier[] secondQualifiers = new TypeQualifier[4];
                TypeQualifier[] firstQualifiers = new TypeQualifier[1];
                TypeQualifier base = TypeQualifiers.BASE;
                firstQualifiers[0] = base;
                secondQualifiers[0] = base;
                secondQualifiers[1] = base;
                builder.parameter(first, firstQualifiers);
                // Differs from case 0 only in the second parameter's third qualifier, OPTIONAL
                // instead of STRICT, giving [BASE, BASE, OPTIONAL, STRICT].
                secondQualifiers[2] = TypeQualifiers.OPTIONAL;
                TypeQualifier strict = secondQualifiers[3] = TypeQualifiers.STRICT;
                builder.parameter(second, secondQualifiers);
                builder.returns(first, strict);
                return unit;
            }
            default: {
                String first = firstType;
                String second = secondType;
                SignatureBuilder builder = (SignatureBuilder) arg;
                builder.getClass();
                // Declares first as the only parameter, qualified [OPTIONAL], and returns second
                // qualified [BASE, OPTIONAL]; secondType never becomes a parameter here.
                TypeQualifier[] secondQualifiers = new TypeQualifier[2];
                TypeQualifier[] firstQualifiers = new TypeQualifier[1];
                TypeQualifier optional = firstQualifiers[0] = TypeQualifiers.OPTIONAL;
                builder.parameter(first, firstQualifiers);
                secondQualifiers[0] = TypeQualifiers.BASE;
                secondQualifiers[1] = optional;
                builder.returns(second, secondQualifiers);
                ResultUsage usage = ResultUsage.MustUse;
                return unit;
            }
        }
    }
}
