/*
 * A validation rule that passes when applying its predicate to the wrapped candidate gives a value
 * equal to the candidate's own value. Its description is "must return" followed by the given text.
 */
package unnamed;

public abstract class ReturnTypeMatcher implements RuleValidator {
    public final String message;
    public final ValueTransform predicate;

    public ReturnTypeMatcher(String str, ValueTransform predicate) {
        this.predicate = predicate;
        // For example, "true" gives "must return true".
        this.message = "must return ".concat(str);
    }

    @Override
    public final boolean matches(Candidate candidate) {
        return EqualityUtils.equalsValue(candidate.value, this.predicate.invoke(ValueWrapper.wrap(candidate)));
    }

    @Override
    public final String describeMismatch(Candidate candidate) {
        return Checks.describe(this, candidate);
    }

    @Override
    public final String getDescription() {
        return this.message;
    }
}
