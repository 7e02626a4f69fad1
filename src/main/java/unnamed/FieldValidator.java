/*
 * A ValueTransform whose kind picks one check against the shared validator: password length,
 * uppercase, or an email-format run.
 */
package unnamed;

public final class FieldValidator implements ValueTransform {
	public final int kind;
	public FormValidator validator;

	public FieldValidator(int caseId) {
		super();
		this.kind = caseId;
	}

	/**
	 * validator must be set before invoke is called, because every branch dereferences it.
	 */
	@Override
	public final Object invoke(Object value) {
		int resultId       = this.kind;
		FormValidator result        = this.validator;
		// The cast runs for every kind, so a non-String value throws ClassCastException even in
		// the branch that ignores it.
		String        input    = (String)value;

		switch (resultId) {
			case 0 -> {
				// An empty string gives EMPTY without calling the validator; for example, "" gives
				// EMPTY, while "abc" gives whatever checkPasswordLength decides.
				return input.length() == 0 ? ValidationResult.EMPTY : (result.checkPasswordLength(input) ? ValidationResult.VALID : ValidationResult.INVALID);
			}
			case 1 -> {
				return input.length() == 0 ? ValidationResult.EMPTY : (result.checkUppercase(input) ? ValidationResult.VALID : ValidationResult.INVALID);
			}
			// Any kind other than 0 or 1 ignores value and returns kotlin.Unit.INSTANCE.
			default -> {
				result.validateEmailFormat();
				return kotlin.Unit.INSTANCE;
			}
		}
	}
}
