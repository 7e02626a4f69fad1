/*
 * Gathers unrelated helpers: SQL binding through subclass hooks, rect and sensor value
 * conversions, view and theme attribute lookups, a byte-level field parser, HTTP Vary parsing and
 * a cached loader-thread class loader, plus a set of composable screen functions. The composables
 * share one protocol: open a restart group with a fixed key, fold each argument's change state
 * into a dirty bit mask, run or skip the body, then attach an update block holding the same
 * arguments to the returned restart scope. showSessionScreen remembers session-bound callbacks and
 * hands them to showSectionScreen, while showItemDetails and showModelList place their rows
 * through showColumn. The only mutable shared state is the class-loader cache, guarded by the
 * class lock of getThreadContextClassLoader.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import codes.alchemy.oralb.blesdk.data.characteristic.model.DashboardData;

import com.google.android.material.R;
import com.pg.oralb.oralbapp.ui.challenges.MarkdownTextKt;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

/**
 * Subclasses provide the field name and the two value hooks. serialize uses getFieldName and
 * writeValueTo to run one prepared statement per non-null value, and the writer factories wrap
 * this adapter.
 */
public abstract class ValueAdapter {

    /**
     * Cache filled by getThreadContextClassLoader; it stays null until a context loader is
     * actually read, so later calls repeat the lookup.
     */
    public static ClassLoader classLoader;
    /**
     * Loader thread found or started on the first lookup; it is null after a failed search, in
     * which case the next call searches again.
     */
    public static Thread loaderThread;
    public static final IndexedFunction INDEXED_FUNCTION = new IndexedFunction(21);
    public static final ComposableLambda4 CONTENT_LAMBDA;
    public static final ComposableLambda4 SECONDARY_LAMBDA;
    public static final EmptyHolderLambda EMPTY_HOLDER;
    public static final AnimatorListener ANIMATOR_LISTENER;
    public static final ColorHolderFactory COLOR_HOLDER_FACTORY;
    public static final PointHolderFactory POINT_HOLDER_FACTORY;
    public static final SizeHolderFactory SIZE_HOLDER_FACTORY;
    public static final CardHolderFactory CARD_HOLDER_FACTORY;
    public static final LabelHolderFactory LABEL_HOLDER_FACTORY;
    public static final ListHolderFactory LIST_HOLDER_FACTORY;

    static {
        // These singletons are created once when the class loads; the two ComposableLambda4
        // instances wrap a dispatcher and a saver with fixed keys and the flag false.
        ComposeContentDispatcher dispatcher = new ComposeContentDispatcher(27);
        CONTENT_LAMBDA = new ComposableLambda4(1155771518, dispatcher, false);
        SecondarySaverLambda saver = new SecondarySaverLambda(1);
        SECONDARY_LAMBDA = new ComposableLambda4(-463364313, saver, false);
        EMPTY_HOLDER = new EmptyHolderLambda(1);
        ANIMATOR_LISTENER = new AnimatorListener(1);
        COLOR_HOLDER_FACTORY = new ColorHolderFactory();
        POINT_HOLDER_FACTORY = new PointHolderFactory(0);
        SIZE_HOLDER_FACTORY = new SizeHolderFactory(0);
        CARD_HOLDER_FACTORY = new CardHolderFactory(16);
        LABEL_HOLDER_FACTORY = new LabelHolderFactory();
        LIST_HOLDER_FACTORY = new ListHolderFactory(20);
    }

    public abstract boolean isNullable();

    /**
     * Passed as-is to connection.prepare in serialize.
     */
    public abstract String getFieldName();

    /**
     * Called by serialize to put the value into the prepared statement before step runs; a
     * throwable from here closes both the statement and the connection before it propagates.
     */
    public abstract void writeValueTo(SqliteRowReader reader, Object value);

    public abstract void readValue(ValueSink writer, Object value);

    /**
     * Returns a fresh ArrayWriter delegating to this adapter, so each call yields a new instance.
     * The store-store fence keeps the delegate store ordered before the writer reference can reach
     * another thread.
     */
    public ArrayWriter createSecondWriter() {
        ArrayWriter m = new ArrayWriter();
        m.delegate = this;
        VarHandle.storeStoreFence();
        return m;
    }

    /**
     * Same pattern as createSecondWriter, but builds a FirstWriter whose owner is this adapter.
     */
    public FirstWriter createFirstWriter() {
        FirstWriter m = new FirstWriter();
        m.owner = this;
        VarHandle.storeStoreFence();
        return m;
    }

    /**
     * A null value returns at once, without preparing a statement or closing the connection.
     * Otherwise the statement is prepared from the field name, writeValueTo fills it and step runs
     * it. On any throwable, closeFinally receives the statement and that throwable, the connection
     * is closed, and the throwable is rethrown unchanged. On success both are closed the same way
     * with a null cause. In both paths the statement is closed before the connection.
     */
    public void serialize(DatabaseConnection connection, Object value) {
        // Fails with NullPointerException on a null connection, before the null-value check runs.
        connection.getClass();
        if (value == null) {
            return;
        }
        SqliteRowReader sec = connection.prepare(getFieldName());
        try {
            writeValueTo(sec, value);
            sec.step();
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                ClipDataFactoryKt.closeFinally(sec, t);
                DatabaseUtils.closeConnection(connection);
            }
        }
        ClipDataFactoryKt.closeFinally(sec, null);

        DatabaseUtils.closeConnection(connection);
    }

    /**
     * True at a font scale of 1.3 or above, so a scale of exactly 1.3 already counts as large.
     */
    public static boolean isLargeFontScale(final Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * Returns ByteHasher's digest of the wrapped bytes, using the algorithm named "MD5"; a null
     * argument fails fast at getClass.
     */
    public static String calculateCrc32(HashableBytes m) {
        m.getClass();
        ByteStringValue companion = ByteStringValue.COMPANION;
        return ByteHasher.wrap(m.bytes).algorithm("MD5").digest();
    }

    public static final void buildFlagList(MetadataHolder b) {
        MetadataKinds.FLAG.getClass();
        EntryList entries = MemberKindFlag.getEntries();

        Iterable entryIterable = MemberKindFlag.getEntries();
        ArrayList flags = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(entryIterable, 10));
        for (MemberKindFlag kind : (Iterable<MemberKindFlag>) entryIterable) {
            flags.add(kind.getFlag$org_jetbrains_kotlin_kotlin_metadata());
        }

        entries.getClass();
    }

    /**
     * Returns a CallResult that pairs the holder and the ENTRY kind with ModalityKind's entries
     * and a parallel list of each entry's flag, in entry order. The ArrayList is presized from the
     * entry count, with 10 as the fallback.
     */
    public static final CallResult buildFlagRecord(final MetadataHolder b) {
        MetadataKind r = MetadataKinds.ENTRY;
        r.getClass();
        EntryList flags = ModalityKind.getEntries();

        Iterable entryIterable = ModalityKind.getEntries();
        ArrayList entryFlags = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(entryIterable, 10));
        for (ModalityKind kind : (Iterable<ModalityKind>) entryIterable) {
            entryFlags.add(kind.getFlag$org_jetbrains_kotlin_kotlin_metadata());
        }

        return new CallResult(b, r, flags, entryFlags);
    }

    /**
     * Creates a definition with a random UUID string as its id and empty required-module, binding,
     * export and item collections, then lets style configure it. The fence orders these stores
     * before style sees the builder, and whatever style changes is what the caller receives.
     */
    public static ModuleDefinition buildWithRandomId(ValueTransform style) {
        ModuleDefinition builder = new ModuleDefinition();
        String id = UUID.randomUUID().toString();
        id.getClass();
        builder.id = id;

        builder.requiredModules = new HashSet<>();
        builder.bindings = new HashMap<>();
        builder.exports = new HashSet<>();
        builder.items = new ArrayList<>();

        VarHandle.storeStoreFence();
        style.invoke(builder);
        return builder;
    }

    public static void checkEditorParentChain(InputConnection inputConnection, EditorInfo outAttrs, TextView view) {
        if ((inputConnection != null) && (outAttrs.hintText == null)) {
            ViewParent p = view.getParent();
            while (p instanceof View) {
                p = p.getParent();
            }
        }
    }

    /**
     * Parses a non-negative int that must take up the whole rest of the source. The scan accepts
     * ASCII digits, and a '-' only at index 0. It stops at the first other byte and fails with
     * NumberFormatException if index 0 is neither. Example: "42" gives 42. "12ab" reads 12, leaves
     * tail "ab" and throws IOException. "-5" throws IOException because negatives are refused. "x"
     * logs the message and returns 0.
     */
    public static int readStrictInt(ByteSearchSource source) {
        try {
            try {
                Buffer2 buffer = source.buffer;
                // Asks for at least one byte before scanning; each loop step then requests i+1
                // bytes before getByte(i) reads index i.
                source.require(1L);
                long i = 0L;
                while (source.request(i + 1)) {
                    byte b_ = buffer.getByte(i);
                    if (((b_ >= 48) && (b_ <= 57)) || (i == 0 && b_ == 45)) {
                        i++;
                    } else {
                        if (i == 0) {
                            CharsLengthRange.checkRadix(16);
                            // Formats the rejected byte in base 16 for the exception message.
                            String f_ = Integer.toString(b_, 16);
                            f_.getClass();

                            String tw = "Expected a digit or '-' but was 0x".concat(f_);
                            throw new NumberFormatException(tw);
                        } else {
                            break;
                        }
                    }
                }
                // Reads the scanned digits as a long; whatever follows them is pulled into tail so
                // that trailing bytes can be rejected.
                long value = buffer.readDecimalLong();
                String tail = source.readString(Long.MAX_VALUE);
                // Any negative value, any value of 2147483648 or more, or a non-empty tail raises
                // IOException quoting the number followed by the tail.
                if ((value < 0L) || (value > 2147483647L) || (tail.length() > 0)) {
                    throw new IOException("expected an int but was \"" + value + tail + "\"");
                }
                return ((int) value);
            } catch (NumberFormatException e) {
                Log2.error(e.getMessage());
                return 0;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void buildIndexedEntries(MetadataHolder collection, ActionBase destination) {
        EntryList entries = PropertyKindFlag.getEntries();

        Iterable entryIterable = PropertyKindFlag.getEntries();
        ArrayList records = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(entryIterable, 10));

        for (PropertyKindFlag entry : (Iterable<PropertyKindFlag>) entryIterable) {
            records.add(new PropertyEntry(destination, entry.ordinal()));
        }

        entries.getClass();
    }

    /**
     * A resource id of 0 clears the description and logs the view's id and tag through the default
     * helper; any other id is resolved against the view's own resources.
     */
    public static final void setImageDescription(ImageView view, int contentDescriptionRes) {
        view.getClass();
        if (contentDescriptionRes != 0) {
            view.setContentDescription(SydalioStrings.getString(contentDescriptionRes, view.getResources()));
            return;
        }
        String bw = "Content description resource for image (id=" + view.getId() + ", tag=" + view.getTag() + ") is 0, setting to null";
        Listeners.defaultHelper.d(bw);
        view.setContentDescription(null);
    }

    /**
     * Leaves the current image untouched when res is null or 0, so callers can pass an optional
     * resource.
     */
    public static final void setImageResourceIfSet(ImageView view, Integer res) {
        view.getClass();
        if ((res != null) && (res.intValue() != 0)) {
            view.setImageResource(res);
        }
    }

    /**
     * Sets the image unconditionally and passes 0 straight through.
     */
    public static final void setImageRes(ImageView view, int res) {
        view.getClass();
        view.setImageResource(res);
    }

    /**
     * Splits the buffer into tagged fields without moving the caller's position, because it reads
     * a read-only view with its own position. Each field's data is a duplicate view, limited to
     * the field's length, that shares the bytes instead of copying them. A field without the
     * length bit takes all remaining bytes and ends the loop. Reading past the end, or declaring a
     * length beyond it, makes the ByteBuffer calls throw.
     */
    public static ArrayList parseProtoFields(ByteBuffer buffer) {
        ByteBuffer fields = buffer.asReadOnlyBuffer();
        ArrayList result = new ArrayList();

        while (fields.hasRemaining()) {
            // Header byte: bits 3..6 hold the tag, bit 2 marks an extra byte, bit 1 a varint length.
            byte header = fields.get();
            // The signed shift can carry the sign bit, but the 0xF mask drops every bit above bit
            // 6, so tags range from 0 to 15.
            int fieldNum = (header >> 3) & 0xF;
            boolean isGroup = ((header >> 2) & 1) != 0;

            // Skips the single extra byte; its value is not used.
            if (isGroup) fields.get();

            int length;
            // Little-endian base-128 length of up to eight bytes, ended by the first byte with a
            // clear high bit. Example: 0x96 0x01 gives 0x16, plus 1 shifted left by 7, for 150.
            if (((header >> 1) & 1) != 0) {
                length = 0;
                for (int i = 0; i < 8; i++) {
                    byte b = fields.get();
                    length |= (b & 0x7F) << i * 7;
                    if ((b & 0x80) == 0) break;
                }
            } else {
                length = fields.remaining();
            }

            // The duplicate starts at the current position, so once its limit is set it covers
            // exactly the field's bytes.
            ByteBuffer data = fields.duplicate();
            data.limit(fields.position() + length);

            ProtoField p = new ProtoField();

            p.tag = fieldNum;
            p.data = data;

            VarHandle.storeStoreFence();
            result.add(p);
            // Advances past the field's data so the next header is read directly after it.
            fields.position(fields.position() + length);
        }
        return result;
    }

    /**
     * Copies the four edges directly, with no reordering of left/right or top/bottom.
     */
    public static final Rect toLegacyRect(IntBounds bounds) {
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * The float edges are cast, which truncates toward zero: 1.9 becomes 1 and -1.9 becomes -1.
     */
    public static final Rect oldToRect(FloatRect rect) {
        return new Rect(((int) rect.left), ((int) rect.top), ((int) rect.right), ((int) rect.bottom));
    }

    /**
     * Copies the edges unchanged into a platform RectF.
     */
    public static final RectF oldToRectF(FloatRect rect) {
        return new RectF(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Decodes a mask: bit 1 forces needFlexible to false, bit 2 makes notRaw false, and bit 4
     * drops bit. Example: flag 5 with needFlexible true yields needFlexible false, notRaw true and
     * a null set. A present bit becomes a one-element set, and 0x22 is passed through as given.
     */
    public static TypeAttributes createResponseCache(TypeUsageKind usage, boolean needFlexible, TypeParameterRef bit, int flag) {
        if ((flag & 1) != 0) {
            needFlexible = false;
        }
        boolean notRaw = (flag & 2) == 0;
        if ((flag & 4) != 0) {
            bit = null;
        }
        usage.getClass();
        Set bitAsSet = bit != null ? ComposeUtils3.setOfSingle(bit) : null;
        return new TypeAttributes(usage, notRaw, needFlexible, bitAsSet, 0x22);
    }

    /**
     * Keeps the raw motion and gyro integers and adds scaled copies: motion axes times 0.03137255
     * and gyro axes times 4.48. Example: motionX 100 becomes about 3.137, and gyroX 10 becomes
     * 44.8.
     */
    public static final SensorSample toLegacySensorSample(DashboardData data) {
        data.getClass();
        float rawToGsFactor = 0.03137255f;
        float rawToDegreesFactor = 4.48f;
        int motionX = data.motionX;
        int motionY = data.motionY;
        int motionZ = data.motionZ;
        RawSensorData rawMotion = new RawSensorData(motionX, motionY, motionZ);
        int gyroX = data.gyroX;
        int gyroY = data.gyroY;
        int gyroZ = data.gyroZ;
        RawSensorData rawGyro = new RawSensorData(gyroX, gyroY, gyroZ);
        SensorData motion = new SensorData(motionX * rawToGsFactor, motionY * rawToGsFactor, motionZ * rawToGsFactor);
        SensorData angularRates = new SensorData(gyroX * rawToDegreesFactor, gyroY * rawToDegreesFactor, gyroZ * rawToDegreesFactor);
        return new SensorSample(motion, rawMotion, angularRates, rawGyro);
    }

    /**
     * The initial display state, a too-full input and a shutdown result all map to OUT_OF_MOUTH. A
     * prediction yields its result's position, which can be any value. Any other state goes to
     * reportUnreachable, and null is returned if that call returns.
     */
    public static final ToothPosition toOutOfMouthState(InputError state) {
        ToothPosition tp;

        state.getClass();
        if (state.equals(InitialDisplayState.INSTANCE)) {
            tp = ToothPosition.OUT_OF_MOUTH;
        } else if (state instanceof InputTooFull) {
            tp = ToothPosition.OUT_OF_MOUTH;
        } else {
            tp = null;
            if (state instanceof PredictionMade) {
                AlignmentConfig resultData = ((PredictionMade) state).resultData;
                tp = resultData.position;
            } else if (state instanceof ShutdownResult) {
                tp = ToothPosition.OUT_OF_MOUTH;
            } else {
                Logger2.reportUnreachable();
            }
        }
        return tp;
    }

    /**
     * Converts each int edge to float; magnitudes beyond 16777216 can round to a nearby float.
     */
    public static final FloatRect oldFromRect(Rect rect) {
        return new FloatRect((float) rect.left, (float) rect.top, (float) rect.right, (float) rect.bottom);
    }

    public static final FloatRect oldFromRect(RectF rect) {
        return new FloatRect(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Collapses the inside, outside and onside variants of each zone into that zone's
     * MouthPosition. OUT_OF_MOUTH and the three standalone outside positions keep their own
     * values. Any other constant goes to reportUnreachable and returns null.
     */
    public static final MouthPosition toMouthPosition(ToothPosition position) {
        position.getClass();
        switch (position) {
            case OUT_OF_MOUTH: return MouthPosition.OUT_OF_MOUTH;
            case TOP_RIGHT_OUTSIDE: return MouthPosition.TOP_RIGHT;
            case TOP_RIGHT_ONSIDE: return MouthPosition.TOP_RIGHT;
            case BOTTOM_RIGHT_ONSIDE: return MouthPosition.BOTTOM_RIGHT;
            case TOP_RIGHT_INSIDE: return MouthPosition.TOP_RIGHT;
            case TOP_LEFT_OUTSIDE: return MouthPosition.TOP_LEFT;
            case TOP_LEFT_ONSIDE: return MouthPosition.TOP_LEFT;
            case BOTTOM_LEFT_ONSIDE: return MouthPosition.BOTTOM_LEFT;
            case TOP_LEFT_INSIDE: return MouthPosition.TOP_LEFT;
            case TOP_CENTER_OUTSIDE: return MouthPosition.TOP_CENTER;
            case BOTTOM_CENTER_OUTSIDE: return MouthPosition.BOTTOM_CENTER;
            case TOP_CENTER_INSIDE: return MouthPosition.TOP_CENTER;
            case BOTTOM_CENTER_INSIDE: return MouthPosition.BOTTOM_CENTER;
            case BOTTOM_RIGHT_OUTSIDE: return MouthPosition.BOTTOM_RIGHT;
            case BOTTOM_RIGHT_INSIDE: return MouthPosition.BOTTOM_RIGHT;
            case BOTTOM_LEFT_OUTSIDE: return MouthPosition.BOTTOM_LEFT;
            case BOTTOM_LEFT_INSIDE: return MouthPosition.BOTTOM_LEFT;
            case CENTER_OUTSIDE: return MouthPosition.CENTER_OUTSIDE;
            case RIGHT_OUTSIDE: return MouthPosition.RIGHT_OUTSIDE;
            case LEFT_OUTSIDE: return MouthPosition.LEFT_OUTSIDE;
            default : Logger2.reportUnreachable(); return null;
        }
    }

    /**
     * Returns the case-insensitive set of field names listed by every Vary header, splitting each
     * value on commas and trimming each part. Example: the headers "Vary: Accept" and "vary:
     * accept, Cookie" give {Accept, Cookie}, because the TreeSet's case-insensitive order keeps
     * the first spelling. With no Vary header, the shared empty set is returned.
     */
    public static Set varyFields(HeaderList headers) {
        Set result = null;
        int i = 0;
        for (int size = headers.size(); i < size; i++) {
            if (!("Vary".equalsIgnoreCase(HelperUtils.nameAt(headers, i)))) continue;

            String value = HelperUtils.valueAt(headers, i);
            // The set is created lazily, so the case with no Vary header allocates nothing.
            if (result == null) {
                result = new TreeSet<>(Objects.requireNonNull(String.CASE_INSENSITIVE_ORDER));
            }

            for (String varyField : (List<String>) StringUtils.split(value, new char[]{','})) {
                String trimmedVaryField = StringUtils.trim(varyField).toString();
                result.add(trimmedVaryField);
            }
        }

        return result != null ? result : EmptySets.INSTANCE;
    }

    /**
     * Same shape as buildFlagRecord, but with the DESCRIPTOR kind and the VisibilityKind entries.
     */
    public static final CallResult buildVisibilityRecord(final MetadataHolder holder) {
        MetadataKind r = MetadataKinds.DESCRIPTOR;

        r.getClass();
        EntryList flags = VisibilityKind.getEntries();

        Iterable entryIterable = VisibilityKind.getEntries();

        ArrayList qualifiers = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(entryIterable, 10));

        for (VisibilityKind kind : (Iterable<VisibilityKind>) entryIterable) {
            qualifiers.add(kind.getFlag$org_jetbrains_kotlin_kotlin_metadata());
        }

        return new CallResult(holder, r, flags, qualifiers);
    }

    /**
     * Maps each of the nine primitive class objects, void included, to its wrapper class; any
     * other class, wrapper classes included, comes back unchanged.
     */
    public static Class wrap(Class type) {
        return type == Integer.TYPE ? Integer.class :
                type == Float.TYPE ? Float.class :
                        type == Byte.TYPE ? Byte.class :
                                type == Double.TYPE ? Double.class :
                                        type == Long.TYPE ? Long.class :
                                                type == Character.TYPE ? Character.class :
                                                        type == Boolean.TYPE ? Boolean.class :
                                                                type == Short.TYPE ? Short.class :
                                                                        type == Void.TYPE ? Void.class :
                                                                                type;
    }

    // Stores p clamped to [0, 1], or NaN when p lies outside that range; returns 1 for a valid value.
    public static final int storeClampedFraction(float p, float[] result, int startIndex) {
        // A negative p starts at 0. NaN fails the comparison and is kept as is, so NaN is stored
        // and 0 returned.
        float p_ = 0.0f;
        if (!(p < 0.0f)) {
            p_ = p;
        }
        if (p_ > 1.0f) {
            p_ = 1.0f;
        }
        // Values within 1.05e-6 of the range are clamped and accepted: 1.0000005 stores 1.0 and
        // returns 1, while 1.5 and -0.5 store NaN and return 0.
        if (Math.abs(p_ - p) > 1.05e-6f) {
            p_ = Float.NaN;
        }
        result[startIndex] = p_;
        return !Float.isNaN(p_) ? 1 : 0;
    }

    /**
     * Composable that lays out a section: a header lambda built from model and heading, and a body
     * lambda that takes a remembered scroll state plus the remaining arguments. The body receives
     * description as its title, icon as its subtitle, name as its description and style as its
     * enabled flag.
     */
    public static final void showSectionScreen(
            ComposableContent model,
            NoArgFunction content,
            NoArgFunction heading,
            boolean style,
            String description,
            String icon,
            String name,
            ValueTransform bit,
            ComposeScope scope,
            int changed) {
        ComposerEngine composer = (ComposerEngine) scope;
        composer.startRestartGroup(-1179173032);
        // Each argument owns a three-bit slot above bit 0: 4 when the composer reports the
        // argument changed, 2 when it does not, ORed onto the caller's changed bits. model sits in
        // bits 1 to 3, content in bits 4 to 6, and so on up to bit in bits 22 to 24.
        int dirty = changed | (composer.changed(model) ? 4 : 2) | (composer.changedInstance(content) ? 32 : 16)
                | (composer.changedInstance(heading) ? 256 : 128) | (composer.changedBoolean(style) ? 2048 : 1024)
                | (composer.changed(description) ? 16384 : 8192) | (composer.changed(icon) ? 131072 : 65536)
                | (composer.changed(name) ? 1048576 : 524288) | (composer.changedInstance(bit) ? 8388608 : 4194304);
        // The masked value equals 0x492492 only when bit 0 is clear and every slot has its bit 1
        // set, as a same-value 2 gives. A single slot marked 4 is enough to make the body run;
        // otherwise the composer may skip it.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            SyncController scrollState = ComposeUtils2.rememberScrollState(composer);
            UserProfileLambda header = new UserProfileLambda(0);
            header.model = model;
            header.action = heading;
            VarHandle.storeStoreFence();

            ComposableLambda4 headerLambda = ComposableLambdaFactory.composableLambda(1231647260, header, composer);
            SectionBodyLambda body = new SectionBodyLambda();
            body.scrollState = scrollState;
            body.subtitle = icon;
            body.enabled = style;
            body.title = description;
            body.description = name;
            body.transform = bit;
            body.primary = content;
            VarHandle.storeStoreFence();

            ViewDragCallback.buildSelectionRow(null, headerLambda, null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaFactory.composableLambda(-1089332377, body, composer), composer, 805306416, 509);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets an update block capturing all eight arguments, so the function can
        // be called again with them on recomposition.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The update fields are named differently from the parameters: heading goes to
            // onFailure, description to tag, icon to name, name to second and bit to third.
            Function2Dispatcher update = new Function2Dispatcher(0);
            update.first = model;
            update.content = content;
            update.onFailure = heading;
            update.flag = style;
            update.tag = description;
            update.name = icon;
            update.second = name;
            update.third = bit;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = update;
        }
    }

    // Looks up (or starts) the "GmsDynamite" thread and returns its context class loader.
    public static synchronized ClassLoader getThreadContextClassLoader() {
        // The whole method runs under the class lock, so the first loader read is shared by all
        // threads, and later calls return the cache without searching.
        ClassLoader loader = classLoader;
        if (loader == null) {
            Thread thread = loaderThread;
            loader = null;
            resolve: {
                // With no known thread, the search looks under the main thread's group for a group
                // named "dynamiteLoader" and creates it if absent. It then looks for a thread with
                // the loader name inside that group and starts a new WorkerThread when none
                // exists.
                if (thread == null) {
                    ThreadGroup mainGroup = Looper.getMainLooper().getThread().getThreadGroup();
                    if (mainGroup == null) {
                        thread = null;
                    } else {
                        // Locking Void.class serializes the group scan and thread creation with
                        // any other code that locks the same class object.
                        synchronized (Void.class) {
                            found: {
                                Throwable error;
                                failed: {
                                    ThreadGroup group;
                                    try {
                                        int activeGroupCount = mainGroup.activeGroupCount();
                                        ThreadGroup[] groups = new ThreadGroup[activeGroupCount];
                                        mainGroup.enumerate(groups);
                                        int threadIndex = 0;
                                        int groupIndex = 0;
                                        while (true) {
                                            if (groupIndex >= activeGroupCount) {
                                                group = null;
                                                break;
                                            }
                                            group = groups[groupIndex];
                                            if ("dynamiteLoader".equals(group.getName())) {
                                                break;
                                            }
                                            groupIndex++;
                                        }
                                        if (group == null) {
                                            // Creating the group under mainGroup means the next
                                            // scan finds it by name.
                                            group = new ThreadGroup(mainGroup, "dynamiteLoader");
                                        }
                                        int activeCount = group.activeCount();
                                        Thread[] threads = new Thread[activeCount];
                                        group.enumerate(threads);
                                        while (true) {
                                            if (threadIndex >= activeCount) {
                                                thread = null;
                                                break;
                                            }
                                            thread = threads[threadIndex];
                                            if ("GmsDynamite".equals(thread.getName())) {
                                                break;
                                            }
                                            threadIndex++;
                                        }
                                        if (thread != null) {
                                            break found;
                                        }
                                    } catch (SecurityException e) {
                                        error = e;
                                        thread = null;
                                        break failed;
                                    }
                                    try {
                                        thread = new WorkerThread(group, "GmsDynamite");
                                    } catch (SecurityException e) {
                                        error = e;
                                        break failed;
                                    }
                                    try {
                                        // A thread started here begins with a null context loader,
                                        // so this method returns null until something sets one on
                                        // that thread. A null result leaves the cache null, and
                                        // the lookup repeats on the next call.
                                        thread.setContextClassLoader(null);
                                        thread.start();
                                        break found;
                                    } catch (SecurityException e) {
                                        error = e;
                                    }
                                }
                                // Reached from the SecurityException handlers. The message is
                                // logged, and the search result, possibly null, is still stored
                                // below.
                                String message = error.getMessage();
                                // 39 is the length of the fixed prefix, and String.valueOf turns a
                                // null message into the same "null" that append writes, so the
                                // builder never needs to grow.
                                int capacity = String.valueOf(message).length() + 39;
                                Log.w("DynamiteLoaderV2CL",
                                        new StringBuilder(capacity).append("Failed to enumerate thread/threadgroup ")
                                        .append(message).toString());
                            }
                        }
                    }
                    // The thread is stored even when null, so a failed search is retried on the
                    // next call instead of being remembered.
                    loaderThread = thread;
                    if (thread == null) {
                        break resolve;
                    }
                }
                // Locks the thread object while reading its loader; the read goes through
                // loaderThread, which is either the thread just stored or was already non-null.
                synchronized (thread) {
                    try {
                        loader = loaderThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        String message = e.getMessage();
                        // 41 is the length of the fixed prefix, sized the same way as the
                        // enumeration message above.
                        int capacity = String.valueOf(message).length() + 41;
                        Log.w("DynamiteLoaderV2CL",
                                new StringBuilder(capacity).append("Failed to get thread context classloader ")
                                .append(message).toString());
                    }
                }
            }
            // Caches whatever was read, null included.
            classLoader = loader;
        }
        return loader;
    }

    /**
     * Composable that binds a scan session to showSectionScreen. It collects the session's stop
     * trigger as state, launches a close effect and remembers three callbacks that capture the
     * session. The trigger's value becomes showSectionScreen's boolean. texts.title fills its
     * description parameter, texts.description its icon parameter and texts.address its name
     * parameter.
     */
    public static final void showSessionScreen(
            ComposableContent model,
            ScanSessionState session,
            NoArgFunction output,
            NoArgFunction address,
            ComposeScope scope,
            int changed) {
        model.getClass();
        session.getClass();
        output.getClass();
        address.getClass();
        ComposerEngine composer = (ComposerEngine) scope;
        composer.startRestartGroup(-1052935484);
        // Four slots: model in bits 1 to 3, session in 4 to 6, output in 7 to 9 and address in 10
        // to 12. 1170 is 0x492, the all-unchanged pattern for these slots with bit 0 clear.
        int dirty = changed | (composer.changed(model) ? 4 : 2) | (composer.changedInstance(session) ? 32 : 16)
                | (composer.changedInstance(output) ? 256 : 128) | (composer.changedInstance(address) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ObservedState stopState = BindingAdapters.collectAsState(session.stopTrigger, composer);
            // sessionBits equal to 32 means the session slot holds 4, the changed marker;
            // otherwise changedInstance is asked directly. Either way, each remembered block is
            // rebuilt whenever the session instance changes.
            int sessionBits = dirty & 0x70;
            boolean effectInvalid = sessionBits == 32 || composer.changedInstance(session);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerHolder.EMPTY;
            // rememberedValue hands back the value stored at this position on the previous pass,
            // or EMPTY on the first pass. The remember blocks must run in the same order every
            // time, because their values are matched by position.
            if (effectInvalid || rememberedValue == empty) {
                rememberedValue = new ScanSessionCloseLambda(session, null, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            // The effect is keyed on the Unit singleton, so its key never changes between passes.
            CoroutineLauncher.launchEffect(composer, (EffectBlock) rememberedValue, UnitValue.INSTANCE);
            // The output callback is also rebuilt when output's own slot is marked changed, which
            // is 256 in bits 7 to 9.
            boolean outputInvalid = (dirty & 0x380) == 256 | (sessionBits == 32 || composer.changedInstance(session));
            Object rememberedOutput = composer.rememberedValue();
            if (outputInvalid || rememberedOutput == empty) {
                ScanSessionActiveDurationLambda outputLambda = new ScanSessionActiveDurationLambda(5);
                rememberedOutput = outputLambda;
                outputLambda.input = session;
                outputLambda.argument = output;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedOutput);
            }
            NoArgFunction fu = (NoArgFunction) rememberedOutput;
            // The address callback is likewise rebuilt when address's slot is marked changed,
            // which is 2048 in bits 10 to 12.
            boolean addressInvalid = (sessionBits == 32 || composer.changedInstance(session)) | (dirty & 0x1c00) == 2048;
            Object rememberedAddress = composer.rememberedValue();
            if (addressInvalid || rememberedAddress == empty) {
                ScanSessionFilenameLambda addressLambda = new ScanSessionFilenameLambda(1);
                rememberedAddress = addressLambda;
                addressLambda.session = session;
                addressLambda.callback = address;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedAddress);
            }
            NoArgFunction u7 = (NoArgFunction) rememberedAddress;
            // Reading the collected state here makes this scope recompose when the stop trigger
            // emits a new value.
            boolean es2 = (Boolean) stopState.getValue();
            SessionTexts texts = session.callback;
            String title = (String) texts.title;
            String description = (String) texts.description;
            String address2 = (String) texts.address;
            boolean handlerInvalid = sessionBits == 32 || composer.changedInstance(session);
            Object rememberedHandler = composer.rememberedValue();
            if (handlerInvalid || rememberedHandler == empty) {
                BooleanStateHandler zv = new BooleanStateHandler(1);
                rememberedHandler = zv;
                zv.viewModel = session;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedHandler);
            }
            // Only the model slot, dirty & 0xe, is forwarded; the other arguments are freshly
            // derived values whose change state showSectionScreen computes itself.
            showSectionScreen(model, fu, u7, es2, title, description, address2, (ValueTransform) rememberedHandler, composer, dirty & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            DeviceLambda update = new DeviceLambda(4);
            update.model = model;
            update.state = session;
            update.output = output;
            update.address = address;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = update;
        }
    }

    /**
     * Composable that lists content models. A null or empty list shows a fixed fallback text;
     * otherwise the list is sorted with SortComparator(5), and a remembered lambda over the sorted
     * list is passed to showModels. The two branches use distinct replace-group keys, so switching
     * between them replaces the content instead of updating it in place. After a run, the restart
     * block receives the default modifier in place of p1.
     */
    public static final void showContentModels(List items, ViewModifier p1, ComposeScope scope, int changed) {
        ComposerEngine composer = (ComposerEngine) scope;
        composer.startRestartGroup(1889450530);
        int dirty = changed | (composer.changed(items) ? 4 : 2);
        ViewModifier updatedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Collection collection = items;
            if (collection != null && !collection.isEmpty()) {
                composer.startReplaceGroup(-1220368352);
                List list = ListUtils.sortedWith((Iterable) items, new SortComparator(5));

                boolean listChanged = composer.changedInstance(list);
                Object rememberedValue = composer.rememberedValue();
                // The lambda is rebuilt on the first pass, or whenever changedInstance reports a
                // different sorted-list instance.
                if (listChanged || rememberedValue == ComposerHolder.EMPTY) {
                    SwitchLambda4 wy_ = new SwitchLambda4(19);
                    rememberedValue = wy_;
                    wy_.captured = list;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedValue);
                }
                ClipDataFactoryKt.showModels(null, null, null, null, null, null, false, null, (ValueTransform) rememberedValue, composer, 0, 511);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1220506147);
                ComposeHelpersKt.renderLayout("Unable to display content models", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, MaterialTheme2.bodyStyle, composer, 6, 0, 131070);
                composer.endGroup(false);
            }
            updatedModifier = ModifierCompanion.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            updatedModifier = p1;
        }
        RestartScope s7 = composer.endRestartGroup();
        if (s7 != null) {
            ListPairLambda cdz = new ListPairLambda(0);
            cdz.items = items;
            cdz.callback = updatedModifier;
            VarHandle.storeStoreFence();
            s7.updateBlock = cdz;
        }
    }

    /**
     * Composable confirm dialog whose four texts come from string resources. Its remembered
     * DialogLambda is created once and never rebuilt, because the only condition for creating it
     * is the EMPTY check.
     */
    public static final void showConfirmDialog(final NoArgFunction input, final NoArgFunction description,
                                               final ComposeScope tag, final int val) {
        ComposerEngine composer = (ComposerEngine) tag;
        composer.startRestartGroup(-992056723);
        int descriptionTwo = val | (composer.changedInstance(input) ? 4 : 2) | (composer.changedInstance(description) ? 32 : 16);

        if (composer.shouldExecute(descriptionTwo & 1, (descriptionTwo & 0x13) != 18)) {
            String in = SydalioStrings.getString(2132019672);
            String description3 = SydalioStrings.getString(2132019671);
            String description1 = SydalioStrings.getString(2132019676);
            String currentState = SydalioStrings.getString(2132019675);

            Object itemName = composer.rememberedValue();
            if (itemName == ComposerHolder.EMPTY) {
                itemName = new DialogLambda(20);
                composer.updateRememberedValue(itemName);
            }

            // The flag word moves input's slot from bits 1 to 3 up to bits 7 to 9 (shift by 6),
            // and description's slot from bits 4 to 6 up to bits 25 to 27 (shift by 21). This
            // matches their positions as the third and ninth arguments, and 6 fills the first slot
            // for the remembered lambda. Example: a changed input gives 4, which shifts to 256.
            BindingAdapterUtil.showDialog((NoArgFunction) itemName, description1, input, null, in, description3,
                    false, currentState, description, null, null, null,
                    composer, descriptionTwo << 6 & 0x380 | 6 | descriptionTwo << 21 & 0xe000000,
                    0, 3656);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope u4_ = composer.endRestartGroup();
        if (u4_ != null) {
            ActionButtonsLambda update = new ActionButtonsLambda(4);
            update.confirm = input;
            update.dismiss = description;
            VarHandle.storeStoreFence();
            u4_.updateBlock = update;
        }
    }

    /**
     * Composable that shows a collection's models by passing showColumn a content lambda that
     * captures the list. The flag 48 sets bit 4, so showColumn's own skip test passes. After a
     * run, the restart block receives the default modifier in place of itemName.
     */
    public static final void showModelList(List collection, ViewModifier itemName, ComposeScope callback, final int dimension) {
        ComposerEngine composer = (ComposerEngine) callback;
        composer.startRestartGroup(-55150919);
        int dimension2 = dimension | (composer.changed(collection) ? 4 : 2);

        if (composer.shouldExecute(dimension2 & 1, (dimension2 & 3) != 2)) {
            ContentLambda2 contentLambda = new ContentLambda2(2);
            contentLambda.items = collection;
            VarHandle.storeStoreFence();

            showColumn(null, ComposableLambdaFactory.composableLambda(-760262697, contentLambda, composer), composer, 48);
            itemName = ModifierCompanion.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ListPairLambda updateBlock = new ListPairLambda(1);
            updateBlock.items = collection;
            updateBlock.callback = itemName;
            VarHandle.storeStoreFence();
            scopeUpdate.updateBlock = updateBlock;
        }
    }

    /**
     * Composable error banner: when description is true, the text comes from a string resource;
     * otherwise a null text is drawn. The banner always uses the ERROR style and the default
     * modifier. The 0x30 ORed into the flags sets bit 4, so the modifier slot never prevents
     * skipping.
     */
    public static final void showErrorBanner(final boolean description, ViewModifier tag, final ComposeScope callback, final int form) {
        ComposerEngine composer = (ComposerEngine) callback;
        composer.startRestartGroup(-2002643511);
        int s3 = (composer.changedBoolean(description) ? 4 : 2) | form | 0x30;
        if (composer.shouldExecute(s3 & 1, (s3 & 0x13) != 18)) {
            String description3;
            if (description) {
                description3 = SqlStrings.stringResource(-395060729, 2132019667, composer, false);
            } else {
                // Gives this branch its own empty group at this position, to pair with the keyed
                // string lookup in the other branch.
                composer.startReplaceGroup(638084948);
                composer.endGroup(false);
                description3 = null;
            }
            BannerStyle bannerStyle = BannerStyle.ERROR;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            UiUtils.drawStatusBanner(description3, modifier, bannerStyle, true, 0, composer, 3504, 16);
            tag = modifier;
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope stateReadScope = composer.endRestartGroup();
        if (stateReadScope != null) {
            ErrorBannerLambda update = new ErrorBannerLambda(0);
            update.visible = description;
            update.modifier = tag;
            VarHandle.storeStoreFence();
            stateReadScope.updateBlock = update;
        }
    }

    /**
     * Composable card: a selectable column node holding a spacer built with 14, a title from a
     * string resource, a spacer built with 16, and the markdown text in the shared text colour.
     * The node is emitted inline: startNode, then createNode while inserting or useNode on later
     * passes, then the measure-policy, local-map, key-hash and modifier setters, closed by
     * endGroup(true).
     */
    public static final void showMarkdownCard(final String text, ComposeScope p1, final int p_) {
        ComposerEngine composer = (ComposerEngine) p1;
        composer.startRestartGroup(370460403);
        int changed_flag = p_ | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute(changed_flag & 1, (changed_flag & 3) != 2)) {
            // The semantics lambda has no keys, so it is created on the first pass and reused on
            // every pass after that.
            Object changed_o = composer.rememberedValue();
            if (changed_o == ComposerHolder.EMPTY) {
                changed_o = new DeviceStateLambda(12);
                composer.updateRememberedValue(changed_o);
            }
            ValueTransform semantics = (ValueTransform) changed_o;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ViewModifier mod = SelectableModifier.selectable(modifierCompanion, true, semantics);
            ColumnPolicy measure = SharedStateHolder3.rememberState(MiscUtils2.TOP, MediaDecoderFactory.HORIZONTAL_START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap2 localMap = composer.currentCompositionLocalMap();
            ViewModifier materialized = Modifiers.materialize(composer, mod);
            ComposeNodeCompanion.companion.getClass();
            FallbackLambda constructor = ComposeNodeKeys.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, measure);
            NodeUpdater.set(composer, ComposeNodeKeys.SET_LOCAL_MAP, localMap);
            CommonConstants setKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            // The key hash is rewritten only while inserting or when the stored value differs,
            // which avoids a node update on every pass.
            if (composer.inserting || !CoroutineLauncher.matchesInt(composer.rememberedValue(), keyHash)) {
                SqlStrings.updateNode(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
            ComposeRuntime.addSpacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 14.0F));

            String theme = SydalioStrings.getString(2132017799);
            TextStyle3 uw = MaterialTheme2.titleStyle;
            long textColor = ColorValues.textColor;
            ComposeHelpersKt.renderLayout(theme, null, textColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, uw,
                    composer, 0, 0, 131066);

            ComposeRuntime.addSpacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 16.0F));

            // changed_flag & 0xe forwards text's change bits, because text is the markdown call's
            // first argument.
            MarkdownTextKt.MarkdownTextNoBoldWithLink_sW7UJKQ(text, textColor, MaterialTheme2.captionStyle, null, composer,
                    changed_flag & 0xe, 8);

            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            CaseCallback update = new CaseCallback(2);
            update.text = text;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = update;
        }
    }

    /**
     * Composable details card: a column node bordered through withBorder with width 1 in the
     * border colour. It holds three rows from showColumn, each followed by a vertical spacer of 1
     * in the same colour, then the content's model list. The 0x30 in the flags marks the modifier
     * slot, so only content's change state decides whether the body is skipped.
     */
    public static final void showItemDetails(final ContentModel content,
                                             ViewModifier mod,
                                             final ComposeScope p2, final int bit) {
        content.getClass();
        ComposerEngine thatComposer = (ComposerEngine) p2;
        thatComposer.startRestartGroup(-1911345259);

        int changed_bit = (thatComposer.changed(content) ? 4 : 2) | bit | 0x30;

        if (thatComposer.shouldExecute(changed_bit & 1, (changed_bit & 0x13) != 18)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ViewModifier m1 = androidx.compose.foundation.layout.a.l(modifierCompanion, 10.0F);
            long borderColor = ColorValues.borderColor;
            ViewModifier bordered = ComposeUtils.withBorder(m1, 1.0F, borderColor, BackPressedBinder.defaultBorderShape);
            ColumnPolicy placeable = SharedStateHolder3.rememberState(MiscUtils2.TOP, MediaDecoderFactory.HORIZONTAL_START, thatComposer, 0);
            int keyHash = Long.hashCode(thatComposer.compoundKeyHash);
            PersistentHashMap2 composableFactory = thatComposer.currentCompositionLocalMap();
            ViewModifier row = Modifiers.materialize(thatComposer, bordered);
            ComposeNodeCompanion.companion.getClass();
            FallbackLambda fallbackLambda = ComposeNodeKeys.constructor;
            thatComposer.startNode();
            if (thatComposer.inserting) {
                thatComposer.createNode(fallbackLambda);
            } else {
                thatComposer.useNode();
            }
            NodeUpdater.set(thatComposer, ComposeNodeKeys.SET_MEASURE_POLICY, placeable);
            NodeUpdater.set(thatComposer, ComposeNodeKeys.SET_LOCAL_MAP, composableFactory);
            CommonConstants setKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            if (thatComposer.inserting || !CoroutineLauncher.matchesInt(thatComposer.rememberedValue(), keyHash)) {
                SqlStrings.updateNode(keyHash, thatComposer, keyHash, setKeyHash);
            }
            NodeUpdater.set(thatComposer, ComposeNodeKeys.SET_MODIFIER, row);

            ComposableLambdaCapture firstRow = new ComposableLambdaCapture(0);
            firstRow.content = content;
            VarHandle.storeStoreFence();
            showColumn(null, ComposableLambdaFactory.composableLambda(-1396974547, firstRow, thatComposer), thatComposer, 48);

            NodeVisitor.verticalSpacer(null, 1.0F, borderColor, thatComposer, 48, 1);

            ComposableLambdaDispatcher secondRow = new ComposableLambdaDispatcher(2);
            secondRow.captured = content;
            VarHandle.storeStoreFence();
            showColumn(null, ComposableLambdaFactory.composableLambda(313029348, secondRow, thatComposer), thatComposer, 48);

            NodeVisitor.verticalSpacer(null, 1.0F, borderColor, thatComposer, 48, 1);

            ComposableLambdaCapture thirdRow = new ComposableLambdaCapture(1);
            thirdRow.content = content;
            VarHandle.storeStoreFence();
            showColumn(null, ComposableLambdaFactory.composableLambda(322799909, thirdRow, thatComposer), thatComposer, 48);

            NodeVisitor.verticalSpacer(null, 1.0F, borderColor, thatComposer, 48, 1);
            showModelList(content.models, null, thatComposer, 0);

            thatComposer.endGroup(true);
            mod = modifierCompanion;
        } else {
            thatComposer.skipToGroupEnd();
        }
        RestartScope updateScope = thatComposer.endRestartGroup();
        if (updateScope != null) {
            SwitchLambda3 shape = new SwitchLambda3(8);
            shape.content = content;
            shape.modifier = mod;
            VarHandle.storeStoreFence();
            updateScope.updateBlock = shape;
        }
    }

    /**
     * Composable title that draws text and an icon from two string resources, using the default
     * icon. The skip decision rests only on the caller's flags, since mod's slot is never
     * recomputed here.
     */
    public static final void showPreviewTitle(final ViewModifier mod, ComposeScope p1, final int it) {
        ComposerEngine composer = (ComposerEngine) p1;
        composer.startRestartGroup(1337642552);
        if (composer.shouldExecute(it & 1, (it & 3) != 2)) {
            ReflectionFactory.drawTextWithIcon(2132019278, 2132019277, mod, TitleIcons.DEFAULT, 0, composer, 3510, 16);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope composeDrawScope = composer.endRestartGroup();
        if (composeDrawScope != null) {
            HeaderParams update = new HeaderParams(8);
            update.modifier = mod;
            VarHandle.storeStoreFence();
            composeDrawScope.updateBlock = update;
        }
    }

    /**
     * Composable body-text label. If the caller already set text's slot (bits 1 or 2 of changed),
     * that state is trusted; otherwise the composer is asked. Bit 2 of defaultFlags means no
     * modifier was supplied: the slot is marked 3, and the default modifier is used when the body
     * runs. The restart block keeps the original changed and defaultFlags, so a rerun decides the
     * defaults the same way.
     */
    public static final void showTextLabel(final int changed, final int defaultFlags, ComposeScope p2,
                                           ViewModifier modifier, final String text) {
        text.getClass();
        ComposerEngine composer = (ComposerEngine) p2;
        composer.startRestartGroup(-306831585);

        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaultFlags & 2;
        int dirty2;
        ViewModifier usedModifier;
        if (modifierDefault != 0) {
            dirty2 = dirty | 0x30;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            dirty2 = dirty | (composer.changed(modifier) ? 32 : 16);
        }
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x13) != 18)) {
            if (modifierDefault != 0) {
                usedModifier = ModifierCompanion.INSTANCE;
            }
            ComposeHelpersKt.renderLayout(text, androidx.compose.foundation.layout.a.l(usedModifier, 4.0F), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0,
                    0, null, MaterialTheme2.bodyStyle, composer, dirty2 & 0xe, 0, 131068);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope s7 = composer.endRestartGroup();
        if (s7 != null) {
            LabelLambda thatObject = new LabelLambda(0);
            thatObject.text = text;
            thatObject.modifier = usedModifier;
            thatObject.changed = changed;
            thatObject.flags = defaultFlags;
            VarHandle.storeStoreFence();
            s7.updateBlock = thatObject;
        }
    }

    /**
     * Composable that emits a row-policy layout node (START, VERTICAL_TOP) and invokes the content
     * lambda inside it, with WeightModifierFactory.INSTANCE as scope and 54 as flags. The skip
     * test looks only at bit 0 and bit 4; with 48 the test is false, so the body runs only when
     * forced or when the composer cannot skip. After a run, the restart block receives the default
     * modifier.
     */
    public static final void showColumn(ViewModifier anotherModifier, final ComposableLambda4 composableLambda4,
                                        ComposeScope composeActivity, final int flag) {
        ComposerEngine composer = (ComposerEngine) composeActivity;
        composer.startRestartGroup(-1215796697);
        if (composer.shouldExecute(flag & 1, (flag & 0x11) != 16)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ViewModifier fillMaxWidth = androidx.compose.foundation.layout.a.f(
                    androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F), IntrinsicSizeMode.Min);

            RowPolicy placeable = SharedStateHolder2.remember(MiscUtils2.START, MediaDecoderFactory.VERTICAL_TOP, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap2 composableFactory = composer.currentCompositionLocalMap();
            ViewModifier materialize = Modifiers.materialize(composer, fillMaxWidth);
            ComposeNodeCompanion.companion.getClass();
            FallbackLambda fallbackLambda = ComposeNodeKeys.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(fallbackLambda);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, placeable);
            NodeUpdater.set(composer, ComposeNodeKeys.SET_LOCAL_MAP, composableFactory);
            CommonConstants setKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !CoroutineLauncher.matchesInt(composer.rememberedValue(), keyHash)) {
                SqlStrings.updateNode(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, ComposeNodeKeys.SET_MODIFIER, materialize);

            Integer changedFlags = 54;
            composableLambda4.invoke(WeightModifierFactory.INSTANCE, composer, changedFlags);

            composer.endGroup(true);
            anotherModifier = modifierCompanion;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope stateReadScope = composer.endRestartGroup();
        if (stateReadScope != null) {
            ComposeLambdaSwitch stateReadObserver = new ComposeLambdaSwitch(14);
            stateReadObserver.modifier = anotherModifier;
            stateReadObserver.content = composableLambda4;
            VarHandle.storeStoreFence();
            stateReadScope.updateBlock = stateReadObserver;
        }
    }

    /**
     * Fills each sample of a FloatVector built from 0. Index 0 combines midPoint and
     * currentPosition through the state's converter, and any further index combines two zeros.
     * Returns the vector's value field.
     */
    public static final float solveWeightedPoint(ScrollState2 state, float midPoint, float currentPosition) {
        VectorConverter floatConverter = VectorConverters.FLOAT;
        UnitConverter vectorTypeConverter = state.converter;

        FloatVector input = new FloatVector(0.0f);

        int size = input.size();
        for (int i = 0; i < size; i++) {
            float start = i == 0 ? midPoint : 0.0f;
            float starter = i == 0 ? currentPosition : 0.0f;
            input.setSample(vectorTypeConverter.combineFloats(start, starter), i);
        }
        return input.value;
    }

    /**
     * Builds a ScrollState2 whose converter is a FlingDecay with velocity threshold max(1e-7, 0.1)
     * = 0.1 and friction max(0.0001, 1) times -4.2 = -4.2. The max calls keep both values away
     * from zero.
     */
    public static ScrollState2 createDefaultModel() {
        FlingDecay model = new FlingDecay(0);

        model.absVelocityThreshold = Math.max(1e-7f, Math.abs(0.1f));
        model.friction = Math.max(0.0001f, 1.0f) * -4.2f;

        VarHandle.storeStoreFence();
        ScrollState2 resources = new ScrollState2();
        resources.converter = model;

        VarHandle.storeStoreFence();
        return resources;
    }

    /**
     * Builds a definition for ServiceInterface with type 1 that requires a Context. Its factory
     * holds the topic name and name provider given here, and the fence orders those stores before
     * the factory is installed.
     */
    public static ComponentDefinition registerComponent(String extensionsTopicName,
            NameProvider registerAsName) {
        ComponentDefinitionBuilder builder = ComponentDefinition.builder(ServiceInterface.class);
        builder.type = 1;
        builder.requires(ComponentDependency.required(Context.class));

        ComponentFactory component = new ComponentFactory();
        component.name = extensionsTopicName;
        component.provider = registerAsName;
        VarHandle.storeStoreFence();
        builder.factory = component;

        return builder.build();
    }

    /**
     * Prefers the attribute's resource id resolved through ContextCompat, which can load a color
     * state list resource. It falls back to the wrapper's own lookup when the attribute is absent,
     * its id is 0, or the load yields null.
     */
    public static ColorStateList resolveThemedColors(Context context, IncludedLayouts includedLayouts, int attrIndex) {
        TypedArray typedArray = (TypedArray) includedLayouts.secondary;
        if (typedArray.hasValue(attrIndex)) {
            int resourceId = typedArray.getResourceId(attrIndex, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ContextCompat.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return includedLayouts.getColorStateListAttr(attrIndex);
    }

    /**
     * Same order as resolveThemedColors, but on a plain TypedArray: resource id first, then
     * TypedArray.getColorStateList, which can return a single-colour list or null.
     */
    public static ColorStateList resolveColorStateList(Context context,
            TypedArray resourceBundle, int key) {
        if (resourceBundle.hasValue(key)) {
            int resourceId = resourceBundle.getResourceId(key, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ContextCompat.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return resourceBundle.getColorStateList(key);
    }

    /**
     * Tries the resource id through ContextHelper first, then TypedArray.getDrawable for inline
     * values; an unset attribute ends at getDrawable.
     */
    public static Drawable resolveDrawable(Context context,
            TypedArray value,
            int defaultTextTypeface
    ) {
        int localeId;
        Drawable units;

        if (value.hasValue(defaultTextTypeface)) {
            localeId = value.getResourceId(defaultTextTypeface, 0);
            if (localeId != 0) {
                units = ContextHelper.getDrawable(context, localeId);
                if (units != null) {
                    return units;
                }
            }
        }

        return value.getDrawable(defaultTextTypeface);
    }

    /**
     * Returns the cause of a too-full input or the error of a shutdown result, and null for every
     * other state.
     */
    public static final SensorError extractPrimaryState(InputError state) {
        state.getClass();
        SensorError error = null;
        if (state instanceof InputTooFull) {
            error = ((InputTooFull) state).cause;
        } else if (state instanceof ShutdownResult) {
            error = ((ShutdownResult) state).error;
        }
        return error;
    }

    /**
     * Returns the result data only for a prediction, and null for every other state.
     */
    public static final AlignmentConfig extractSecondaryState(InputError state) {
        state.getClass();
        AlignmentConfig resultData = null;
        if (state instanceof PredictionMade) {
            resultData = ((PredictionMade) state).resultData;
        }
        return resultData;
    }

    /**
     * Looks up the appearance's lineHeight, falling back to the platform android:lineHeight
     * attribute. Recycling the array right after reading is fine, because getValue fills
     * peekValue. A value in sp (complex unit 2) is multiplied by density, not the font-scaled
     * density, so 20sp at density 2 gives 40 px at any font scale. Other units go through
     * complexToDimensionPixelSize. An appearance of 0, or a missing attribute, gives 0.
     */
    public static int getLineHeightPx(Context context, int appearance) {
        if (appearance != 0) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(appearance,
                    R.styleable.MaterialTextAppearance);
            TypedValue peekValue = new TypedValue();
            boolean c = obtainStyledAttributes.getValue(R.styleable.MaterialTextAppearance_lineHeight, peekValue);
            if (!c) {
                c = obtainStyledAttributes.getValue(R.styleable.MaterialTextAppearance_android_lineHeight, peekValue);
            }
            obtainStyledAttributes.recycle();
            if (c) {
                int complexUnit = peekValue.getComplexUnit();
                int data = peekValue.data;
                if (complexUnit == 2) {
                    return Math.round(
                            TypedValue.complexToFloat(data)
                                    * context.getResources().getDisplayMetrics().density);
                }
                return TypedValue.complexToDimensionPixelSize(data,
                        context.getResources().getDisplayMetrics());
            }
        }
        return 0;
    }

    /**
     * Casts the throwable to an inferred unchecked type parameter, so checked exceptions can leave
     * without a throws clause. It always throws; its return type only lets the call stand in a
     * throw statement.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
