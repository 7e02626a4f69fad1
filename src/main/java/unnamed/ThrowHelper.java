/*
 * Holds two kinds of code: static helpers that build a message and throw a matching exception, and
 * one instance type whose $throwIndex picks the behaviour for the several callback interfaces it
 * implements. accept, map and get each switch on that index. The Crashlytics and Firebase
 * Installations callbacks act the same for every index and only log results.
 */
package unnamed;

import timber.log.Timber;

import android.util.Log;

import com.amazonaws.AmazonClientException;
import com.contentful.java.cda.rich.CDARichListItem;
import com.contentful.java.cda.rich.CDARichParagraph;
import com.contentful.java.cda.rich.CDARichTableCell;
import com.contentful.java.cda.rich.CDARichTableRow;
import com.contentful.java.cda.rich.CDARichUnorderedList;
import com.contentful.java.cda.rich.RichTextFactory;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pg.oralb.oralbapp.ui.onboarding.QuickGuideFragment;

import java.io.File;
import java.io.InvalidObjectException;
import java.util.NoSuchElementException;

public final class ThrowHelper implements ResultCallback, InstallationListener, ViewSupplier, TabLayoutMediator.TabConfigurationStrategy, RichTextFactory.Supplier, ValueAcceptor, CodecFilter, Mapper3, JsonResponseParser {
    /**
     * Chosen at construction: accept reacts to 22, map to 25 and get to 13 through 16, and every
     * other value falls to each method's default branch.
     */
    public final int $throwIndex;

    @Override
    public void handlePayload(Payload payload) {
    }

    public ThrowHelper(int i) {
        this.$throwIndex = i;
    }

    public static final void throwClassCastException() {
        throw new ClassCastException();
    }

    /**
     * The message is what followed by the index; for example, (3, "bad index ") gives "bad index
     * 3".
     */
    public static final void throwIllegalStateIndexed(int index, String what) {
        StringBuilder sb = new StringBuilder(what);
        sb.append(index);
        throw new IllegalStateException(sb.toString().toString());
    }

    public static final void throwIllegalState(Object toStringable) {
        throw new IllegalStateException(toStringable.toString());
    }

    public static final void throwIllegalStateFormattedWithCause(Object toStringableOne, Object toStringableTwo, Object toStringableThree, Throwable cause) {
        // The three parts are joined with no separator, and cause is kept for the stack trace.
        throw new IllegalStateException("" + toStringableOne + toStringableTwo + toStringableThree, cause);
    }

    public static final void throwIllegalStateFormatted(Object toStringable, String what) {
        StringBuilder sb = new StringBuilder(what);
        sb.append(toStringable);
        throw new IllegalStateException(sb.toString().toString());
    }

    public static final void throwNullPointer(String what) {
        throw new NullPointerException(what);
    }

    /**
     * Joins all parts with no separators; floats print through StringBuilder, so a height of 2
     * appears as 2.0.
     */
    public static final void throwIllegalArgumentWithValues(String what, float height, Object width, float when, Object thenValue) {
        throw new IllegalArgumentException(new StringBuilder(what).append(height).append(width).append(when).append(thenValue).toString());
    }

    public static final void throwWrappedMessage(String prefix, Object suffix, Object value) {
        throw new GattResult(new StringBuilder(prefix).append(suffix).append(value).toString());
    }

    public static final void throwAmazonClientException(String prefix, Object suffix, Throwable cause) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(suffix);
        throw new AmazonClientException(sb.toString(), cause);
    }

    public static final void throwIllegalStateWithCause(String what, Throwable cause) {
        throw new IllegalStateException(what, cause);
    }

    public static final void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * Appends the code and a full stop; for example, (5, "bad version ") gives "bad version 5.".
     */
    public static final void throwInvalidObject(int code, String info) throws InvalidObjectException {
        throw new InvalidObjectException(new StringBuilder(info).append(code).append('.').toString());
    }

    /**
     * Only a closing quote is added, so an opening quote has to come from what; for example, ("x",
     * "unknown key '") gives "unknown key 'x'".
     */
    public static final void throwIllegalStateQuoted(Object toStringable, String what) {
        throw new IllegalStateException(new StringBuilder(what).append(toStringable).append('\'').toString().toString());
    }

    public static final void throwNoSuchElement(String info) {
        throw new NoSuchElementException(info);
    }

    public static final void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    @Override
    public void accept(Object obj) {
        switch (this.$throwIndex) {
            // Logs the connection only when BLE logging is switched on in the shared settings.
            case 22:
                DeviceConnection connection = (DeviceConnection) obj;
                if (BleLog.settings.loggingEnabled) {
                    BleLog.log("%s", connection);
                }
                return;
            default:
                ((ServiceHolder) obj).service.getClass();
                return;
        }
    }

    @Override
    public ReleasableResource[] getReleasables() {
        // Each call returns a fresh one-element array holding a DefaultReleasable.
        return new ReleasableResource[]{new DefaultReleasable()};
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        DelegatedProperty[] properties = QuickGuideFragment.descriptors;
    }

    @Override
    public ComboResult map(CombineOperatorInner combineOperatorInner) {
        switch (this.$throwIndex) {
            case 25:
                BitReader reader = (BitReader) combineOperatorInner.reader;
                // Builds the result from the reader's offsets at byteLimit and bytePosition and
                // from whether the crossing state is CROSSED.
                return new ComboResult(reader.getOffsetAt(reader.byteLimit), reader.getOffsetAt(reader.bytePosition), combineOperatorInner.getCrossing() == CrossingState.CROSSED);
            default:
                // Any other index delegates formatting with the Defaults value.
                return DecimalFormatter.format(combineOperatorInner, Defaults.DEFAULT_VALUE);
        }
    }

    @Override
    public Object get() {
        // Indexes 13 to 16 give a list item, unordered list, table row or table cell; any other
        // index yields a paragraph.
        switch (this.$throwIndex) {
            case 13:
                return new CDARichListItem();
            case 14:
                return new CDARichUnorderedList();
            case 15:
                return new CDARichTableRow();
            case 16:
                return new CDARichTableCell();
            default:
                return new CDARichParagraph();
        }
    }

    @Override
    public Object onReportEnqueued(HandlerQueue task) {
        boolean success;
        // A successful enqueue deletes the local report file; failing to delete only logs a
        // warning and still returns true. A failed task logs its exception and returns false,
        // boxed as Boolean.
        if (task.isSuccessful()) {
            CrashReport report = (CrashReport) task.getResult();
            CrashLogger instance = CrashLogger.instance;
            instance.info("Crashlytics report successfully enqueued to DataTransport: " + report.reportId, null);
            File reportFile = report.reportFile;
            if (reportFile.delete()) {
                instance.info("Deleted report file: " + reportFile.getPath(), null);
            } else {
                instance.warn("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
            success = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            success = false;
        }
        return success;
    }

    @Override
    public void onInstallationDeleted(HandlerQueue task) {
        // Dereferences task, so a null task throws before the success check; the outcome is only
        // logged.
        task.getClass();
        if (task.isSuccessful()) {
            Timber.i("Firebase Installations: Installation Id deleted");
        } else {
            Timber.e("Firebase Installations: Unable to delete Installation Id");
        }
    }
}
