package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.NoSuchElementException;

/**
 * Subclasses supply writeLog; priorities match android.util.Log: 2 verbose, 3 debug, 4 info, 5
 * warn, 6 error.
 */
public abstract class LogTree {
    /**
     * A tag set on one thread applies only to that thread's next log call.
     */
    public final ThreadLocal explicitTag = new ThreadLocal<>();

    public void logDebug(Exception exc, String str, Object... objArr) {
        log(3, exc, str, Arrays.copyOf(objArr, objArr.length));
    }

    public void logError(String str, Object... objArr) {
        log(6, null, str, Arrays.copyOf(objArr, objArr.length));
    }

    public void logInfo(String str, Object... objArr) {
        log(4, null, str, Arrays.copyOf(objArr, objArr.length));
    }

    public void logVerbose(String str, Object... objArr) {
        log(2, null, str, Arrays.copyOf(objArr, objArr.length));
    }

    public void logVerbose(Throwable th, String str, Object... objArr) {
        log(2, th, str, Arrays.copyOf(objArr, objArr.length));
    }

    public void logWarning(String str, Object... objArr) {
        log(5, null, str, Arrays.copyOf(objArr, objArr.length));
    }

    public void logWarning(Throwable th, String str, Object... objArr) {
        log(5, th, str, Arrays.copyOf(objArr, objArr.length));
    }

    public abstract void writeLog(String str, int i, String str2);

    public void logDebug(NoSuchElementException noSuchElementException) {
        log(3, noSuchElementException, null);
    }

    public void logError(Throwable th) {
        log(6, th, null);
    }

    public void logDebug(String str, Object... objArr) {
        log(3, null, str, Arrays.copyOf(objArr, objArr.length));
    }

    public void logError(Throwable th, String str, Object... objArr) {
        log(6, th, str, Arrays.copyOf(objArr, objArr.length));
    }

    /**
     * The explicit tag is removed before any early return, so a call that writes nothing still
     * uses it up.
     */
    public final void log(int i, Throwable th, String str, Object... objArr) {
        String string = (String) this.explicitTag.get();
        if (string != null) {
            this.explicitTag.remove();
        }
        String strStringWriter;
        // Arguments are formatted only when the message is non-empty and arguments exist, so a
        // message containing a literal % with no arguments passes through unchanged.
        if (str != null && str.length() != 0) {
            if (objArr.length != 0) {
                Object[] objArrCopyOf = Arrays.copyOf(objArr, objArr.length);
                str = String.format(str, Arrays.copyOf(objArrCopyOf, objArrCopyOf.length));
            }
            // The stack trace is appended after a newline, e.g. "failed" with an exception gives
            // "failed\n" followed by the trace.
            if (th != null) {
                StringWriter stringWriter = new StringWriter(256);
                PrintWriter printWriter = new PrintWriter(stringWriter, false);
                th.printStackTrace(printWriter);
                printWriter.flush();
                String strStringWriter2 = stringWriter.toString();
                strStringWriter2.getClass();
                str = ((Object) str) + "\n" + strStringWriter2;
            }
            strStringWriter = str;
        } else {
            // With a null or empty message and no throwable nothing is written; with a throwable
            // the stack trace alone becomes the message.
            if (th == null) {
                return;
            }
            StringWriter stringWriter2 = new StringWriter(256);
            PrintWriter printWriter2 = new PrintWriter(stringWriter2, false);
            th.printStackTrace(printWriter2);
            printWriter2.flush();
            strStringWriter = stringWriter2.toString();
            strStringWriter.getClass();
        }
        // The tag is null when none was set for this thread.
        writeLog(string, i, strStringWriter);
    }

    public void logAtPriority(int i, String str, Object... objArr) {
        log(i, null, str, Arrays.copyOf(objArr, objArr.length));
    }
}
