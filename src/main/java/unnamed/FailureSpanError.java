/*
 * A SpanError that carries ErrorCode.FAILURE, with one shared FAILURE instance for callers to
 * reuse.
 */
package unnamed;

import io.embrace.android.embracesdk.spans.ErrorCode;

public final class FailureSpanError extends SpanError {

	public static final FailureSpanError FAILURE = new FailureSpanError(ErrorCode.FAILURE);

	public FailureSpanError(ErrorCode event) {
		super(event);
	}
}
