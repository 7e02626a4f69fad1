/*
 * Result state that wraps a Throwable and compares equal to another ErrorState when their errors
 * are equal.
 */
package unnamed;

public final class ErrorState extends ResultState {
	public Throwable error;

	public final boolean equals(Object obj) {
		// error must be non-null, because its equals is called.
		return this == obj || ((obj instanceof ErrorState) && this.error.equals(((ErrorState) obj).error));
	}

	public final int hashCode() {
		return this.error.hashCode();
	}

	public final String toString() {
		return "Error(error=" + this.error + ")";
	}

}
