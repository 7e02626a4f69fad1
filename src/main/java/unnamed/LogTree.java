/*
 * Formats log calls and passes each finished message to the subclass. Every public entry point
 * funnels into log with a priority, an optional throwable and printf-style arguments. log reads
 * and clears a one-shot per-thread tag, formats the message and appends the stack trace. It drops
 * any call that has neither a message nor a throwable.
 */
package unnamed;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.NoSuchElementException;

/**
 * Subclasses supply writeLog; priorities are those of android.util.Log.
 */
public abstract class LogTree {
    /**
     * Holds a tag for the next log call on this thread only; log removes it after reading it, so
     * the tag applies once.
     */
    public final ThreadLocal explicitTag = new ThreadLocal<>();

    public void logDebug(Exception e, String message, Object... args) {
        log(Log.DEBUG, e, message, Arrays.copyOf(args, args.length));
    }

    public void logError(String message, Object... args) {
        log(Log.ERROR, null, message, Arrays.copyOf(args, args.length));
    }

    public void logInfo(String message, Object... args) {
        log(Log.INFO, null, message, Arrays.copyOf(args, args.length));
    }

    public void logVerbose(String message, Object... args) {
        log(Log.VERBOSE, null, message, Arrays.copyOf(args, args.length));
    }

    public void logVerbose(Throwable t, String message, Object... args) {
        log(Log.VERBOSE, t, message, Arrays.copyOf(args, args.length));
    }

    public void logWarning(String message, Object... args) {
        log(Log.WARN, null, message, Arrays.copyOf(args, args.length));
    }

    public void logWarning(Throwable t, String message, Object... args) {
        log(Log.WARN, t, message, Arrays.copyOf(args, args.length));
    }

    public abstract void writeLog(String tag, int priority, String message);

    /**
     * With a null message, the throwable's stack trace becomes the whole message.
     */
    public void logDebug(NoSuchElementException e) {
        log(Log.DEBUG, e, null);
    }

    public void logError(Throwable t) {
        log(Log.ERROR, t, null);
    }

    public void logDebug(String message, Object... args) {
        log(Log.DEBUG, null, message, Arrays.copyOf(args, args.length));
    }

    public void logError(Throwable t, String message, Object... args) {
        log(Log.ERROR, t, message, Arrays.copyOf(args, args.length));
    }

    public final void log(int priority, Throwable t, String message, Object... args) {
        // The tag is removed before the early return, so even a call that writes nothing uses it
        // up.
        String tag = (String) this.explicitTag.get();
        if (tag != null) {
            this.explicitTag.remove();
        }
        String fullMessage;
        if (message != null && message.length() != 0) {
            // Formatting happens only when there are arguments, so a message with a literal % and
            // no arguments passes through unchanged. With arguments, a mismatched format throws
            // from String.format.
            if (args.length != 0) {
                Object[] argsCopy = Arrays.copyOf(args, args.length);
                message = String.format(message, Arrays.copyOf(argsCopy, argsCopy.length));
            }
            // For example, "Sync failed for %s" with argument "x" and an exception gives "Sync
            // failed for x", a newline, and then the exception's full stack trace.
            if (t != null) {
                StringWriter stringWriter = new StringWriter(256);
                PrintWriter printWriter = new PrintWriter(stringWriter, false);
                t.printStackTrace(printWriter);
                printWriter.flush();
                String stackTrace = stringWriter.toString();
                stackTrace.getClass();
                message = message + "\n" + stackTrace;
            }
            fullMessage = message;
        } else {
            // A null or empty message with no throwable writes nothing.
            if (t == null) {
                return;
            }
            StringWriter stringWriter = new StringWriter(256);
            PrintWriter printWriter = new PrintWriter(stringWriter, false);
            t.printStackTrace(printWriter);
            printWriter.flush();
            fullMessage = stringWriter.toString();
            fullMessage.getClass();
        }
        // tag is null when none was set for this thread.
        writeLog(tag, priority, fullMessage);
    }

    /**
     * Lets the caller choose any priority instead of a fixed one.
     */
    public void logAtPriority(int priority, String message, Object... args) {
        log(priority, null, message, Arrays.copyOf(args, args.length));
    }
}
