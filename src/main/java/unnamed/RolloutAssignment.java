/*
 * Value object holding a rollout id, a parameter key and value, a variant id and a template
 * version. It has field-wise equality, a multiplicative hash and a brace-style string form.
 */
package unnamed;

public final class RolloutAssignment extends RolloutAssignmentFactory {
	public String rolloutId;
	public String parameterKey;
	public String parameterValue;
	public String variantId;
	public long templateVersion;

	@Override
	public final boolean equals(Object other) {
		if (other == this) {
			return true;
		}
		if (other instanceof RolloutAssignmentFactory) {
			RolloutAssignment assignment = (RolloutAssignment) other;
			// The four strings are compared with equals on this object's fields, so those fields
			// must be non-null; the version is compared as a long.
			return this.rolloutId.equals(assignment.rolloutId)
				&& this.parameterKey.equals(assignment.parameterKey)
				&& this.parameterValue.equals(assignment.parameterValue)
				&& this.variantId.equals(assignment.variantId)
				&& this.templateVersion == assignment.templateVersion;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		long j = this.templateVersion;
		// Starts from rolloutId's hash XOR 1000003. Each following string hash is multiplied by
		// 1000003 and XORed in. The result is multiplied once more and XORed with the version,
		// which j ^ (j >>> 32) folds from 64 to 32 bits before the int cast.
		return (int) (j ^ (j >>> 32) ^ ((((((((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.parameterKey.hashCode())
							* 1000003) ^ this.parameterValue.hashCode())
						* 1000003) ^ this.variantId.hashCode())
				* 1000003));
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("RolloutAssignment{rolloutId=");
		builder.append(this.rolloutId);
		builder.append(", parameterKey=");
		builder.append(this.parameterKey);
		builder.append(", parameterValue=");
		builder.append(this.parameterValue);
		builder.append(", variantId=");
		builder.append(this.variantId);
		builder.append(", templateVersion=");
		return DateTimeUtilsKt.appendLong(this.templateVersion, "}", builder);
	}
}
