/*
 * Static setup that builds a synthetic stack frame from the current trace and resolves two class
 * canonical names, each with a fixed fallback string if reading the name throws. FLAG_DEFAULT is
 * fixed at 0.
 */
package unnamed;

public abstract class CoroutineDebugNames {
    public static final int FLAG_DEFAULT;

    static {
        FLAG_DEFAULT = 0;
        // The first element of a fresh exception's trace is this initializer itself, so the frame
        // built below takes its file name and line number from here, under the class name
        // "_COROUTINE." plus MiscUtils' simple name and the method name "_".
        Throwable exception = new Exception();
        String simpleName = MiscUtils.class.getSimpleName();
        StackTraceElement element = exception.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
        // fall back to the fixed names when a class name cannot be read
        Object canonicalName;
        try {
            canonicalName = BaseContinuation.class.getCanonicalName();
        }
        catch(Throwable throwable) {
            // A failure is wrapped so both paths share one variable; Result2.getNullable is then
            // non-null only for the wrapped failure, which selects the fixed name.
            canonicalName = ComposeHelpers.wrapError(throwable);
        }

        String baseContinuationName = (String)(Result2.getNullable(canonicalName) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : canonicalName);
        Object recoveryCanonicalName;
        try {
            recoveryCanonicalName = CoroutineDebugNames.class.getCanonicalName();
        }
        catch(Throwable throwable) {
            recoveryCanonicalName = ComposeHelpers.wrapError(throwable);
        }

        String stackTraceRecoveryName = (String)(Result2.getNullable(recoveryCanonicalName) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : recoveryCanonicalName);
    }
}
