/*
 * Gathers many unrelated single-method callbacks behind one constructor argument, so one object
 * can serve as a codec ranker, executor closer, mapper, magic checker, node supplier, insets
 * listener or state predicate as needed. Only apply and get read kind; every other method behaves
 * the same for all instances. The static throw helpers build a message by joining their arguments
 * in order and always throw, so callers can use each one as a one-line failure path.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;
import android.view.View;

import com.contentful.java.cda.rich.CDARichDocument;
import com.contentful.java.cda.rich.CDARichOrderedList;
import com.contentful.java.cda.rich.CDARichQuote;
import com.contentful.java.cda.rich.CDARichTable;
import com.contentful.java.cda.rich.CDARichTableHeaderCell;
import com.contentful.java.cda.rich.RichTextFactory;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

// A single class serving several callback roles; kind selects the behavior of apply and get.
public final class MultiRoleHelper
        implements CodecFilter, CodecInfoProvider, Mapper, FormatProvider, ViewSupplier, DecoderSelector, RichTextFactory.Supplier, ObjectFilter, MagicChecker, ExecutorHandler, Mapper3 {
    /**
     * Fixed at construction. apply branches on 4, 5 and 26, and get branches on 20 to 23; any
     * other value takes each method's default branch.
     */
    public final int kind;

    public MultiRoleHelper(int kind) {
        this.kind = kind;
    }

    /**
     * The message puts the prefix before the value, so ("x", "bad ") gives "bad x".
     */
    public static void throwAssertionError(Object value, String prefix) {
        throw new AssertionError(prefix + value);
    }

    public static void throwIllegalArgument(String prefix, Object first, Object second) {
        throw new IllegalArgumentException(
                prefix + first + second
        );
    }

    public static void throwIllegalState(String prefix, Object first, Object second, Object third) {
        throw new IllegalStateException(
                prefix + first + second + third
        );
    }

    /**
     * The last argument is appended as a character, so 65 becomes 'A'.
     */
    public static void throwIllegalArgumentWithChar(String prefix, Object first, Object second, Object third, int suffix) {
        throw new IllegalArgumentException(
                prefix + first + second + third + (char) suffix
        );
    }

    public static void throwIllegalStateMulti(String prefix, Object first, Object second, Object third, Object fourth) {
        throw new IllegalStateException(
                prefix + first + second + third + fourth
        );
    }

    public static void throwRuntime(String prefix, Object value, Throwable cause) {
        throw new RuntimeException(
                prefix + value, cause
        );
    }

    /**
     * The index is appended to the caller's partly built message before throwing, so the passed
     * builder is modified.
     */
    public static void throwIndexOutOfBounds(StringBuilder builder, int index) {
        builder.append(index);
        throw new IndexOutOfBoundsException(builder.toString());
    }

    public static void throwIllegalStateWithBuilder(StringBuilder builder, Object value) {
        builder.append(value);
        throw new IllegalStateException(builder.toString());
    }

    public static void throwIllegalStateReversed(Object value, String prefix) {
        throw new IllegalStateException(
                prefix + value
        );
    }

    public static void throwIllegalStateWithTwo(String prefix, Object first, Object second) {
        throw new IllegalStateException(prefix + first + second);
    }

    public static void throwIllegalArgumentMulti(String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(
                prefix + first + second + third
        );
    }

    public static void throwIllegalArgumentReversed(Object value, String prefix) {
        throw new IllegalArgumentException(
                prefix + value
        );
    }

    /**
     * Returns 1 for codec names starting with OMX.google or c2.android and 0 otherwise; for
     * example, "c2.android.aac.decoder" gives 1.
     */
    @Override
    public int codecRank(Object codec) {
        String name = ((CodecDescriptor) codec).name;
        boolean isSoftwareCodec;
        if (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) {
            isSoftwareCodec = false;
        } else {
            isSoftwareCodec = true;
        }

        return isSoftwareCodec ? 1 : 0;
    }

    /**
     * The executor stops accepting new tasks. Tasks already submitted still run, and this call
     * does not wait for them.
     */
    @Override
    public void accept(Object executor) {
        ((ExecutorService) executor).shutdown();
    }

    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 4:
                // Unwraps the held value.
                ValueHolder holder = (ValueHolder) input;
                return holder.value;
            case 5:
                MediaSnapshot snapshot = (MediaSnapshot) input;
                // Maps each current item with IndexedFunction(3) and wraps the resulting list as a
                // picker result.
                return FilePickerActivity.toResult(CollectionHelpers.mapEach(snapshot.current().items, new IndexedFunction(3)));

            case 26:
                SQLiteDatabase database = (SQLiteDatabase) input;
                // The join keeps only contexts that at least one event refers to, and distinct
                // removes the repeats that a context with many events would produce.
                String query = "SELECT distinct t._id, t.backend_name, t.priority, t.extras " +
                        "FROM transport_contexts AS t, events AS e " +
                        "WHERE e.context_id = t._id";
                Cursor rawCursor = database.rawQuery(query, new String[0]);

                ArrayList collection;
                try {
                    Cursor cursor = rawCursor;
                    collection = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        TaggedFactory contextBuilder = TransportContexts.builder();
                        // Columns are read by position: 1 is the backend name, 2 the priority code
                        // and 3 the extras.
                        contextBuilder.setBackendName(cursor.getString(1));
                        contextBuilder.extra = PriorityCodes.fromValue(cursor.getInt(2));
                        String maybeExtra = cursor.getString(3);

                        // A null extras column stays null; otherwise it is Base64 text decoded
                        // with the default flags.
                        if (maybeExtra == null) {
                            contextBuilder.secondary = null;
                        } else {
                            contextBuilder.secondary = Base64.decode(maybeExtra, 0);
                        }

                        collection.add(contextBuilder.build());
                    }
                } finally {
                    // Closing in finally releases the cursor even when reading a row throws.
                    rawCursor.close();
                }
                return collection;

            default:
                // Any other kind treats the input as a Cursor and reports whether it has at least
                // one row, so an empty cursor gives false.
                return Boolean.valueOf(((Cursor) input).getCount() > 0);
        }
    }

    @Override
    public boolean matchesMagic(int majorVersion, int id0, int id1, int id2, int id3) {
        // Two fixed id triples are accepted. For each triple the fourth id must also match, unless
        // majorVersion is 2, in which case the fourth id is ignored.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)
                || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2);
    }

    @Override
    public StreamExtractor[] createInterceptors() {
        // Returns a new one-element array on each call, so callers do not share extractor
        // instances.
        return new StreamExtractor[]{new MediaStreamExtractor()};
    }

    @Override
    public OperatorResult map(CombineOperatorInner operator) {
        return DecimalFormatter.create(operator, ClassMembers.defaultMember);
    }

    /**
     * Kinds 20 to 23 create an ordered list, a table, a table header cell or a quote node, and
     * every other kind creates a document node. Each call returns a new node.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 20:
                return new CDARichOrderedList();
            case 21:
                return new CDARichTable();
            case 22:
                return new CDARichTableHeaderCell();
            case 23:
                return new CDARichQuote();
            default:
                return new CDARichDocument();
        }
    }

    @Override
    public InsetsCompat applyWindowInsets(View view, InsetsCompat insets) {
        // Reads the insets for the fixed type mask 647 and applies them as the view's padding,
        // replacing any padding set earlier.
        InsetValues values = insets.impl.getInsets(647);
        view.setPadding(values.left, values.top, values.right, values.bottom);
        InsetsBuilderCompat builder;
        // API level 34 and above uses InsetsBuilderApi34; lower levels use the base builder.
        if (Build.VERSION.SDK_INT >= 34) {
            builder = new InsetsBuilderApi34(insets);
        } else {
            builder = new InsetsBuilderCompat(insets);
        }
        // The consumed insets are passed on as empty
        builder.setInsets(647, InsetValues.NONE);
        return builder.build();
    }

    @Override
    public double identity(double value) {
        return value;
    }

    @Override
    public boolean test(Object state) {
        // Any state other than UNAVAILABLE passes, including null, because casting null succeeds
        // and null compares unequal.
        return (BluetoothAdapterState) state != BluetoothAdapterState.UNAVAILABLE;
    }
}
