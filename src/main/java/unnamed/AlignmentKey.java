/*
 * Gathers several independent groups of static helpers around a small abstract decoder base. The
 * groups are: parsers for MP4-style metadata atoms that read from ParsableBytes; composable UI
 * functions; arrangement calculators that fill outPositions from child sizes; Android focus and
 * window helpers; GL and EGL checks that throw GlUtil$GlException; precondition checks; and
 * tracing helpers that share a lazily cached tracer guarded by LOCK. Every composable follows the
 * same protocol: open a restart group, compute dirty bits from changed, then either run the body
 * or skip to the group end. Afterwards each one stores a restart object that captures its
 * arguments on the scope returned by endRestartGroup. In changed and dirty, bit 0 forces
 * execution, and parameter n owns bits 3n+1 to 3n+3, where 2 means unchanged, 4 means changed, and
 * 6 means both bits set. The decoder base makes every untyped read end in SerializationException
 * unless a subclass overrides it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.material3.internal.ChildSemanticsNodeElement;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.common.util.GlUtil$GlException;

import com.pg.oralb.oralbapp.data.model.journeys.FreshBreath;
import com.pg.oralb.oralbapp.data.model.journeys.GumHealth;
import com.pg.oralb.oralbapp.data.model.journeys.JourneyType;
import com.pg.oralb.oralbapp.data.model.journeys.OrthoCare;
import com.pg.oralb.oralbapp.data.model.journeys.PlaqueFighter;
import com.pg.oralb.oralbapp.data.model.journeys.Whitening;
import com.pg.oralb.oralbapp.ui.challenges.MarkdownTextKt;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.api.internal.InternalAttributeKeyImpl;
import io.opentelemetry.context.ImplicitContextKeyed;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.serialization.SerializationException;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Subclasses must implement decodeShort, decodeInt, decodeLong and decodeByte. Every other typed
 * read in this base funnels into decodeValue and throws. The static members share nothing with the
 * decoder part except this class as a namespace.
 */
public abstract class AlignmentKey implements ValueDecoder, ProtoReader {
    /**
     * Filled lazily by getTracer under LOCK from the first carrier passed in. Once set, the
     * tracers of later carriers are never consulted.
     */
    public static TracerHandle cachedTracer;
    /**
     * DetailRows uses this as the arrangement of its clickable outer row.
     */
    public static final FixedArrangement startArrangement = new FixedArrangement(2);
    public static final FixedArrangement alternateArrangement = new FixedArrangement(1);
    /**
     * PasswordSection, LabelledOption, ItemList and the inner column of DetailRows use this as
     * their column arrangement.
     */
    public static final TopArrangement defaultAlignment = new TopArrangement();
    public static final DescriptorLambda emptyDescriptor;
    /**
     * ActionScreen uses this as the arrangement of its scrollable column.
     */
    public static final ArrangementLambda arrangementProvider;
    public static final TrackerLambda emptyTracker;
    public static final Alignments mediaFactory;
    public static final ComposableLambda composableHolder;
    /**
     * Only getTracer synchronizes on this, to create cachedTracer at most once.
     */
    public static final Object LOCK;
    public static final Symbol NULL_SYMBOL;
    public static final Symbol UNINITIALIZED_SYMBOL;
    public static final MarkerLambda sharedMarker;

    static {
        // Each instance is fully constructed and then followed by a store-store fence before it is
        // assigned to its static field. This orders the constructor's writes before the publishing
        // write, so another thread that sees the field also sees a built object.
        DescriptorLambda descriptor = new DescriptorLambda(17);
        VarHandle.storeStoreFence();
        emptyDescriptor = descriptor;
        ArrangementLambda arrangement = new ArrangementLambda(17);
        VarHandle.storeStoreFence();
        arrangementProvider = arrangement;
        TrackerLambda tracker = new TrackerLambda(19);
        VarHandle.storeStoreFence();
        emptyTracker = tracker;
        Alignments alignments = new Alignments(17);
        VarHandle.storeStoreFence();
        mediaFactory = alignments;
        ComposableBody body = new ComposableBody(18);
        composableHolder = new ComposableLambda(1748417632, body, false);
        LOCK = new Object();
        NULL_SYMBOL = new Symbol("NULL", 4);
        UNINITIALIZED_SYMBOL = new Symbol("UNINITIALIZED", 4);
        sharedMarker = new MarkerLambda(19);
    }

    /**
     * Parses a data atom that holds an index and an optional total. The bytes consumed are a
     * 4-byte size, a 4-byte type, 10 skipped bytes, and then two unsigned shorts. The size must be
     * at least 22, which is 8 header bytes plus 10 skipped bytes plus 4 for the two shorts.
     */
    public static TextInformationEntry parseIndexAndCountAttribute(int type, ParsableBytes data, String id) {
        int atomSize = data.readInt();
        // The type must equal the data atom code used by every parser here. Failing either check,
        // or reading an index of 0, falls through to the warning and a null result. The reader is
        // not rewound on failure, so its position has moved by 8 or more bytes.
        if (data.readInt() == 1684108385 && atomSize >= 22) {
            data.skipBytes(10);
            int index = data.readUnsignedShort();
            if (index > 0) {
                // For example, index 3 with count 12 gives the text "3/12", and index 3 with count
                // 0 gives just "3". A count of 0 leaves the total off entirely.
                String value = StringConcat.concat("", index);
                int count = data.readUnsignedShort();
                String text = count > 0 ? new StringBuilder(value).append("/").append(count).toString() : value;
                return new TextInformationEntry(id, null, ImmutableLists.of(text));
            }
        }
        SharedUtils.warn("MetadataUtil", "Failed to parse index/count attribute: ".concat(AtomTypes.typeName(type)));
        return null;
    }

    /**
     * Reads an unsigned integer whose width is the payload length of the data atom. That length is
     * the atom size minus 16: 4 for the size, 4 for the type and 8 skipped bytes. For example,
     * size 18 leaves 2, so an unsigned short is read. Payload lengths outside 1 to 4 warn and
     * return -1.
     */
    public static int parseIntegerAttribute(ParsableBytes data) {
        int atomSize = data.readInt();
        if (data.readInt() == 1684108385) {
            data.skipBytes(8);
            atomSize -= 16;
            if (atomSize == 1) {
                return data.readUnsignedByte();
            }
            if (atomSize == 2) {
                return data.readUnsignedShort();
            }
            if (atomSize == 3) {
                return data.readUnsignedInt24();
            }
            // A 4-byte value is accepted only when the high bit of its first byte is clear. That
            // byte is peeked through bytes and position without advancing the reader. The result
            // therefore always fits a non-negative int, and -1 stays free to signal failure.
            if (atomSize == 4 && (data.bytes[data.position] & 0x80) == 0) {
                return data.readUnsignedIntToInt();
            }
        }
        SharedUtils.warn("MetadataUtil", "Failed to parse data atom to int");
        return -1;
    }

    public static MetadataEntry parseUint8Attribute(int type, String id, ParsableBytes data, boolean isTextData,
            boolean isBoolean) {
        int value = parseIntegerAttribute(data);
        // For boolean attributes any positive value collapses to 1, so 5 becomes 1 and 0 stays 0.
        // The failure value -1 is smaller than 1 and stays -1, so the check below still rejects
        // it.
        if (isBoolean) {
            value = Math.min(1, value);
        }
        if (value >= 0) {
            // Text data yields a text information entry holding the decimal string. Otherwise the
            // number is stored as a comment entry with the language code "und" and the same id.
            if (isTextData) {
                return new TextInformationEntry(id, null, ImmutableLists.of(Integer.toString(value)));
            }
            return new CommentEntry("und", id, Integer.toString(value));
        }
        SharedUtils.warn("MetadataUtil", "Failed to parse uint8 attribute: ".concat(AtomTypes.typeName(type)));
        return null;
    }

    /**
     * Walks the child atoms between the current position and endPosition, collecting a domain
     * string, a name string and the location of a data atom. It then returns to the data atom and
     * reads its payload as the value. The result is null unless all three were found. When it
     * returns an entry, the reader ends just after the data atom, which need not be endPosition.
     */
    public static FreeformEntry parseFreeformAttribute(int endPosition, ParsableBytes data) {
        String domain = null;
        String name = null;
        int dataAtomPosition = -1;
        int dataAtomSize = -1;
        while (true) {
            int position = data.position;
            if (position >= endPosition) {
                break;
            }
            // Every child header is 12 bytes: size, type and 4 more skipped bytes. The payload
            // length used below is therefore size minus 12, both for reading strings and for
            // skipping other atoms.
            int atomSize = data.readInt();
            int atomType = data.readInt();
            data.skipBytes(4);
            // Domain and name atoms are read as strings at once. If either occurs twice, the later
            // value overwrites the earlier one.
            if (atomType == 1835360622) {
                atomSize -= 12;
                domain = data.readString(atomSize);
                continue;
            }
            if (atomType == 1851878757) {
                atomSize -= 12;
                name = data.readString(atomSize);
                continue;
            }
            // The data atom is only recorded here, and then skipped like any other atom. If
            // several data atoms occur, the position and size of the last one are kept.
            if (atomType == 1684108385) {
                dataAtomPosition = position;
                dataAtomSize = atomSize;
            }
            atomSize -= 12;
            data.skipBytes(atomSize);
        }
        if (domain != null && name != null && dataAtomPosition != -1) {
            // Seeks back to the recorded data atom and skips its 16-byte prefix, which is the
            // 12-byte child header plus 4 further bytes. That leaves the reader at the value text.
            // For example, a data atom of size 25 yields a 9-byte string.
            data.setPosition(dataAtomPosition);
            data.skipBytes(16);
            String value = data.readString(dataAtomSize - 16);
            // The entry id "----" identifies a freeform entry. Its domain, description and text
            // fields are filled before the fence, so they are written before the entry is
            // returned.
            FreeformEntry entry = new FreeformEntry("----");
            entry.domain = domain;
            entry.description = name;
            entry.text = value;
            VarHandle.storeStoreFence();
            return entry;
        }
        return null;
    }

    /**
     * Skippable wrapper that forwards checked and onCheckedChange to UiComponents.ToggleSwitch.
     * Slot 0 holds checked and slot 1 holds onCheckedChange, and no other parameters take part in
     * the skip decision.
     */
    public static final void BooleanContent(boolean checked, Action0 onCheckedChange, ComposerHandle composer,
            int changed) {
        ComposerCore comp = (ComposerCore) composer;
        comp.startRestartGroup(-1339183247);
        int dirty;
        // When the caller left a slot at zero, the value is compared here: changed gives 4 and
        // unchanged gives 2, shifted into the slot. A non-zero slot from the caller is taken as
        // is, without comparing again.
        if ((changed & 6) == 0) {
            dirty = (comp.changedBoolean(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changedInstance(onCheckedChange) ? 32 : 16;
        }
        // The mask 0x13 keeps bit 0 and the lower bit of slots 0 and 1. The body is skipped only
        // when both slots read unchanged or static (2 and 16 set) and bit 0 is clear. Otherwise
        // the toggle is emitted again.
        if (comp.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty & 0x7e passes both slots through unchanged, because ToggleSwitch takes the
            // same two arguments in the same order.
            UiComponents.ToggleSwitch(checked, onCheckedChange, comp, dirty & 0x7e);
        } else {
            comp.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the restart object stored on it captures the
        // arguments and the caller's changed value, not the computed dirty bits. Every composable
        // below ends with the same step.
        RecomposeScopeHandle scope = comp.endRestartGroup();
        if (scope != null) {
            BooleanContentRestart restart = new BooleanContentRestart(1);
            restart.checked = checked;
            restart.onCheckedChange = onCheckedChange;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Reads the payload of the data atom as one string. After the size and type, 8 bytes are
     * skipped, so the text length is the size minus 16. For example, size 21 gives 5 characters.
     */
    public static TextInformationEntry parseTextAttribute(int type, ParsableBytes data, String id) {
        int atomSize = data.readInt();
        if (data.readInt() == 1684108385) {
            data.skipBytes(8);
            atomSize -= 16;
            String value = data.readString(atomSize);
            return new TextInformationEntry(id, null, ImmutableLists.of(value));
        }
        SharedUtils.warn("MetadataUtil", "Failed to parse text attribute: ".concat(AtomTypes.typeName(type)));
        return null;
    }

    /**
     * Builds a scrollable column holding header, title, body, optional extra content, and then a
     * button showing buttonText that calls onButtonClick. The slots used are slot 5 (buttonText,
     * bits 15-17), slot 6 (onButtonClick, bits 18-20) and slot 7, which 0xc00000 marks static.
     * Slots 0-4 are taken only from changed.
     */
    public static final void ActionScreen(ComposableLambda header, ComposableLambda title, boolean showExtra,
            ComposableLambda extra, ComposableLambda body, String buttonText, Action0 onButtonClick,
            UiModifier modifier, ComposerHandle composer, int changed) {
        Integer six = 6;
        Integer fiftyFour = 54;
        // The getClass calls on buttonText and onButtonClick only force a NullPointerException
        // when either is null. The composable lambdas and modifier are not checked.
        buttonText.getClass();
        onButtonClick.getClass();
        ComposerCore comp = (ComposerCore) composer;
        comp.startRestartGroup(-981658036);
        // The header, title, showExtra, extra and body slots are never compared here, so they
        // count as changed only when the caller says so in changed.
        int dirty = changed | (comp.changed(buttonText) ? 131072 : 65536)
                | (comp.changedInstance(onButtonClick) ? 1048576 : 524288) | 0xc00000;
        UiModifier resolvedModifier;
        // 0x492493 keeps bit 0 and the lower bit of slots 0-7. The body is skipped only when all
        // eight lower bits are set (0x492492) and bit 0 is clear.
        if (comp.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            resolvedModifier = EmptyModifier.INSTANCE;
            // The column's modifier starts from EmptyModifier and passes through d.d with 1.0 and
            // a.n with 20, 0 and 2. It ends with vertical scrolling driven by a scroll state
            // remembered in this composition.
            UiModifier scrollModifier = ScrollSupport.verticalScroll(androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.d.d(resolvedModifier, 1.0F), 20.0F, 0.0F, 2),
                    ScrollSupport.rememberScrollState(comp), 14);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy policy = ColumnLayout.columnMeasurePolicy(AlignmentKey.arrangementProvider,
                    centerHorizontally, comp, 54);
            int keyHash = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap localMap = comp.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(comp, scrollModifier);
            UiNodeHolder.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // This is the node emission sequence used by every layout below. While inserting, a
            // node is created from the factory, and otherwise the existing node is reused. Then
            // the measure policy, the composition locals, the composite key hash and the
            // materialized modifier are written in that order. The children follow, and
            // endGroup(true) closes the node.
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            NodeUpdater.set(comp, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(comp, NodeSetters.SET_COMPOSITION_LOCALS, localMap);
            KeyHashSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on insert, or when the remembered value differs from
            // keyHash. This avoids a redundant node update on every recomposition.
            if (comp.inserting || !UiComponents.equalsInt(comp.rememberedValue(), keyHash)) {
                CommonUtils.applyCompositeKeyHash(keyHash, comp, keyHash, setKeyHash);
            }
            NodeUpdater.set(comp, NodeSetters.SET_MODIFIER, materialized);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // 54 is 0x36, which sets both bits of slots 0 and 1. The value 6 used for title and
            // body sets both bits of slot 0 only. Header and extra receive the column scope as
            // their first argument; title and body do not.
            header.invoke(columnScope, comp, fiftyFour);
            title.invoke(comp, six);
            body.invoke(comp, six);
            // Each branch opens a replace group with its own key, and the empty branch still opens
            // and closes one. Toggling showExtra therefore swaps one group for another, and the
            // button emitted afterwards keeps the same position in the slot table.
            if (showExtra) {
                comp.startReplaceGroup(-1271610212);
                extra.invoke(columnScope, comp, fiftyFour);
                comp.endGroup(false);
            } else {
                comp.startReplaceGroup(-1271575616);
                comp.endGroup(false);
            }
            UiModifier buttonModifier = androidx.compose.foundation.layout.a.n(resolvedModifier, 0.0F, 10.0F, 1);
            ButtonStyle style = ButtonStyle.TERTIARY;
            style.getClass();
            ButtonConfig config = new ButtonConfig();
            config.style = style;
            config.highlighted = false;
            VarHandle.storeStoreFence();
            // dirty >> 15 moves slot 5 (buttonText) down to Button's slot 0, kept by & 0xe, and
            // slot 6 (onButtonClick) to slot 1, kept by & 0x70. 0x180 marks Button's slot 2, the
            // modifier, as static.
            int shifted = dirty >> 15;
            Buttons.Button(buttonText, onButtonClick, buttonModifier, config, false, comp,
                    shifted & 0xe | 0x180 | shifted & 0x70, 16);
            comp.endGroup(true);
        } else {
            comp.skipToGroupEnd();
            // When the body is skipped, the caller's modifier is kept for the restart object. When
            // the body ran, EmptyModifier is kept instead.
            resolvedModifier = modifier;
        }
        RecomposeScopeHandle scope = comp.endRestartGroup();
        if (scope != null) {
            ActionScreenRestart restart = new ActionScreenRestart(0);
            restart.header = header;
            restart.title = title;
            restart.showExtra = showExtra;
            restart.extra = extra;
            restart.body = body;
            restart.buttonText = buttonText;
            restart.onButtonClick = onButtonClick;
            restart.modifier = resolvedModifier;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Centres the children as one block with no gaps between them. Half of the free space
     * (totalSize minus the sum of sizes) goes before the first child. For example, totalSize 100
     * with sizes [20, 30] starts at 25, giving positions [25, 45]. With reverse, placement runs
     * from the last index, giving [55, 25].
     */
    public static void layoutSpacedStart(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int index = 0;
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // Positions are accumulated as floats and rounded per child, so an odd free space of 51
        // starts at Math.round(25.5) = 26. When the sizes exceed totalSize, the start is negative
        // and children begin before 0.
        float current = (totalSize - consumed) / 2.0F;
        if (!reverse) {
            int length = sizes.length;
            int outIndex = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[outIndex] = Math.round(current);
                current += (float) size;
                index++;
                outIndex++;
            }
        } else {
            for (int i = sizes.length - 1; -1 < i; i--) {
                int size = sizes[i];
                outPositions[i] = Math.round(current);
                current += (float) size;
            }
        }
    }

    /**
     * Centred column with the uppercased label above value and a spacing of 4, both texts using
     * TextAlignValue.of(3). Slot 0 is label, slot 1 is value, and 0x180 marks slot 2 (modifier) as
     * static. In the executed branch the layout is built from EmptyModifier.
     */
    public static final void LabelWithValue(String label, String value, UiModifier modifier, ComposerHandle composer,
            int changed) {
        value.getClass();
        ComposerCore comp = (ComposerCore) composer;
        comp.startRestartGroup(179040088);
        int dirty = changed | (comp.changed(label) ? 4 : 2) | (comp.changed(value) ? 32 : 16) | 0x180;
        UiModifier resolvedModifier;
        if (comp.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            IntrinsicSizeMode max = IntrinsicSizeMode.Max;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier heightModifier = androidx.compose.foundation.layout.a.r(empty, max);
            ColumnMeasurePolicy policy = ColumnLayout.columnMeasurePolicy(
                    spacedByVertical(4.0F, Alignments.CENTER_VERTICALLY), Alignments.CENTER_HORIZONTALLY, comp, 54);
            int keyHash = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap localMap = comp.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(comp, heightModifier);
            UiNodeHolder.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            NodeUpdater.set(comp, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(comp, NodeSetters.SET_COMPOSITION_LOCALS, localMap);
            KeyHashSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (comp.inserting || !UiComponents.equalsInt(comp.rememberedValue(), keyHash)) {
                CommonUtils.applyCompositeKeyHash(keyHash, comp, keyHash, setKeyHash);
            }
            NodeUpdater.set(comp, NodeSetters.SET_MODIFIER, materialized);
            // Uppercasing uses Locale.ROOT, so the result does not depend on the device locale.
            // For example, a lowercase i always becomes I, never a dotted capital. A null label
            // throws here, since only value is null-checked above.
            String upper = label.toUpperCase(Locale.ROOT);
            upper.getClass();
            TextStyle labelStyle = TextStyles.BODY_SMALL_BOLD;
            TextComponents.Text(upper, null, Palette.SECONDARY, 0L, null, null, null, 0L, null,
                    TextAlignValue.of(3), 0L, 0, false, 0, 0, null, labelStyle, comp, 0, 0, 130042);
            TextStyle valueStyle = TextStyles.BODY_MEDIUM;
            // dirty >> 3 & 0xe moves value's slot 1 into slot 0 of this Text call. The label call
            // passes 0, which leaves its text slot to be compared inside Text.
            TextComponents.Text(value, null, Palette.PRIMARY, 0L, null, null, null, 0L, null, TextAlignValue.of(3),
                    0L, 0, false, 0, 0, null, valueStyle, comp, dirty >> 3 & 0xe, 0, 130042);
            comp.endGroup(true);
            resolvedModifier = empty;
        } else {
            comp.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RecomposeScopeHandle scope = comp.endRestartGroup();
        if (scope != null) {
            LabelWithValueRestart restart = new LabelWithValueRestart(0);
            restart.label = label;
            restart.value = value;
            restart.modifier = resolvedModifier;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Packs the children from position 0 with no gaps; totalSize plays no part. For example, sizes
     * [20, 30] give [0, 20]. Reversed, the last child starts at 0, giving [30, 0].
     */
    public static void layoutSpacedEnd(int[] sizes, int[] outPositions, boolean reverse) {
        int index = 0;
        if (!reverse) {
            int length = sizes.length;
            int outIndex = 0;
            int current = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[outIndex] = current;
                current += size;
                index++;
                outIndex++;
            }
        } else {
            for (int i = sizes.length - 1; -1 < i; i--) {
                int size = sizes[i];
                // The reversed branch reuses index, which started at 0, as the running offset
                // instead of as a loop counter.
                outPositions[i] = index;
                index += size;
            }
        }
    }

    /**
     * Column with a spacing of 6 holding the title in primary colour at 0.5 alpha with a 20 sp
     * line height, followed by the markdown text. The caller's modifier is materialized directly,
     * and the same modifier is stored for the restart in both branches.
     */
    public static final void TitleWithMarkdown(String title, String text, UiModifier modifier,
            ComposerHandle composer, int changed) {
        title.getClass();
        text.getClass();
        ComposerCore comp = (ComposerCore) composer;
        comp.startRestartGroup(-1576004304);
        int dirty = changed | (comp.changed(title) ? 4 : 2) | (comp.changed(text) ? 32 : 16);
        // 0x493 keeps bit 0 and the lower bit of slots 0-2. Slot 2 (modifier) is never compared
        // here, so it counts as changed only through the caller's changed bits.
        if (comp.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            SpacedArrangement arrangement = spacedByVertical(6.0F, Alignments.CENTER_VERTICALLY);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy policy = ColumnLayout.columnMeasurePolicy(arrangement, centerHorizontally, comp, 54);
            int keyHash = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap localMap = comp.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(comp, modifier);
            UiNodeHolder.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            NodeUpdater.set(comp, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(comp, NodeSetters.SET_COMPOSITION_LOCALS, localMap);
            KeyHashSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (comp.inserting || !UiComponents.equalsInt(comp.rememberedValue(), keyHash)) {
                CommonUtils.applyCompositeKeyHash(keyHash, comp, keyHash, setKeyHash);
            }
            NodeUpdater.set(comp, NodeSetters.SET_MODIFIER, materialized);
            TextStyle titleStyle = TextStyles.BODY_SMALL_BOLD;
            long lineHeight = TextUnits.sp(20);
            TextComponents.Text(title, null, ColorValue.withAlpha(0.5F, Palette.PRIMARY), 0L, null, null, null, 0L,
                    null, null, lineHeight, 0, false, 0, 0, null, titleStyle, comp, dirty & 0xe, 48, 129018);
            // dirty >> 3 & 0xe moves text from slot 1 into slot 0. 0x61b0 marks slots 1, 2 and 4
            // of the markdown call as static. The two resource ids are passed as plain ints.
            MarkdownTextKt.MarkdownText(text, 2131100666, 2132084124, null, centerHorizontally, comp,
                    dirty >> 3 & 0xe | 0x61b0, 8);
            comp.startReplaceGroup(2075163375);
            comp.endGroup(false);
            comp.endGroup(true);
        } else {
            comp.skipToGroupEnd();
        }
        RecomposeScopeHandle scope = comp.endRestartGroup();
        if (scope != null) {
            TitleWithMarkdownRestart restart = new TitleWithMarkdownRestart(6);
            restart.title = title;
            restart.text = text;
            restart.modifier = modifier;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Pushes the block of children to the far end, so the first position is totalSize minus the
     * sum of sizes. For example, totalSize 100 with sizes [20, 30] gives [50, 70], and reversed
     * gives [80, 50]. Oversized content starts at a negative position.
     */
    public static void placeAtEnd(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int index = 0;
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        int current = totalSize - consumed;
        if (!reverse) {
            int length = sizes.length;
            int outIndex = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[outIndex] = current;
                current += size;
                index++;
                outIndex++;
            }
        } else {
            for (int i = sizes.length - 1; -1 < i; i--) {
                int size = sizes[i];
                outPositions[i] = current;
                current += size;
            }
        }
    }

    /**
     * Password field built on LabeledTextField with PasswordMask as the transformation and
     * "createPasswordField" as the test tag. Its slots are 0 onValueChange, 1 state and 2
     * onFocusChanged. When changed has 0x40 set, state is compared with changedInstance; otherwise
     * it is compared with changed.
     */
    public static final void PasswordRow(Action1 onValueChange, FieldState state, Action1 onFocusChanged,
            ComposerHandle composer, int changed) {
        ComposerCore comp = (ComposerCore) composer;
        comp.startRestartGroup(1686930076);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.changedInstance(onValueChange) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? comp.changed(state) : comp.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changedInstance(onFocusChanged) ? 256 : 128;
        }
        if (comp.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            String label = StringResources.get(2132019608);
            PasswordMask mask = PasswordMask.INSTANCE;
            // Shifting by 12 bits moves slots 0-2 up four slots, into LabeledTextField's slots 4-6
            // for onValueChange, state and onFocusChanged. They are masked by 0xe000, 0x70000 and
            // 0x380000. 0xdb0 marks slots 1-3 (testTag, transformation, imeAction) as static. Slot
            // 0 (label) stays zero, so LabeledTextField compares the label itself.
            int shifted = dirty << 12;
            LabeledTextField(label, "createPasswordField", mask, 6, onValueChange, state, onFocusChanged, false, comp,
                    0xe000 & shifted | 0xdb0 | 0x70000 & shifted | shifted & 0x380000, 128);
        } else {
            comp.skipToGroupEnd();
        }
        RecomposeScopeHandle scope = comp.endRestartGroup();
        if (scope != null) {
            PasswordRowRestart restart = new PasswordRowRestart(4);
            restart.onValueChange = onValueChange;
            restart.state = state;
            restart.onFocusChanged = onFocusChanged;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Puts an equal gap around each child, with half gaps at both ends. The gap is the free space
     * divided by the child count, and the first child starts at half a gap. For example, totalSize
     * 100 with sizes [20, 30] gives gap 25 and positions Math.round(12.5) = 13 and
     * Math.round(57.5) = 58. An empty array takes gap 0 instead of dividing by zero, and nothing
     * is written.
     */
    public static void placeSpaceAround(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int index = 0;
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float gap;
        if (sizes.length == 0) {
            gap = 0.0F;
        } else {
            gap = (float) (totalSize - consumed) / sizes.length;
        }
        float current = gap / 2.0F;
        if (!reverse) {
            int length = sizes.length;
            int outIndex = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[outIndex] = Math.round(current);
                current += size + gap;
                index++;
                outIndex++;
            }
        } else {
            for (int i = sizes.length - 1; -1 < i; i--) {
                int size = sizes[i];
                outPositions[i] = Math.round(current);
                current += size + gap;
            }
        }
    }

    /**
     * Full-width column holding the password row, a 24 spacer and the confirmation row. The slots
     * are 0 passwordState, 1 confirmState, 2 onPasswordChange, 3 onConfirmChange, 4
     * onPasswordFocusChange and 5 modifier. 0x30000 sets both bits of slot 5, so the modifier
     * always counts as unchanged in the skip test.
     */
    public static final void PasswordSection(FieldState passwordState, ValidationState confirmState,
            Action1 onPasswordChange, Action1 onConfirmChange, Action1 onPasswordFocusChange, UiModifier modifier,
            ComposerHandle composer, int changed) {
        confirmState.getClass();
        onPasswordChange.getClass();
        onConfirmChange.getClass();
        onPasswordFocusChange.getClass();
        ComposerCore comp = (ComposerCore) composer;
        comp.startRestartGroup(-1795902436);
        int dirty;
        if ((changed & 6) == 0) {
            // The value 8 in changed selects changedInstance for passwordState, just as 0x40 does
            // for confirmState in slot 1. Without it, the equality-based changed check is used.
            dirty = (((changed & 8) == 0 ? comp.changed(passwordState) : comp.changedInstance(passwordState)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? comp.changed(confirmState) : comp.changedInstance(confirmState)) ? 32
                    : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changedInstance(onPasswordChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.changedInstance(onConfirmChange) ? 2048 : 1024;
        }
        int dirtyAll = ((changed & 0x6000) == 0 ? dirty | (comp.changedInstance(onPasswordFocusChange) ? 16384 : 8192)
                : dirty) | 0x30000;
        UiModifier resolvedModifier;
        if (comp.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            resolvedModifier = EmptyModifier.INSTANCE;
            UiModifier fillModifier = androidx.compose.foundation.layout.d.e(resolvedModifier, 1.0F);
            ColumnMeasurePolicy policy = ColumnLayout.columnMeasurePolicy(defaultAlignment, Alignments.START, comp, 0);
            int keyHash = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap localMap = comp.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(comp, fillModifier);
            UiNodeHolder.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            NodeUpdater.set(comp, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(comp, NodeSetters.SET_COMPOSITION_LOCALS, localMap);
            KeyHashSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (comp.inserting || !UiComponents.equalsInt(comp.rememberedValue(), keyHash)) {
                CommonUtils.applyCompositeKeyHash(keyHash, comp, keyHash, setKeyHash);
            }
            NodeUpdater.set(comp, NodeSetters.SET_MODIFIER, materialized);
            // shifted = dirtyAll >> 6 moves slot 2 (onPasswordChange) into PasswordRow's slot 0
            // and slot 4 (onPasswordFocusChange) into its slot 2. passwordState moves from slot 0
            // up to slot 1 through << 3. For ConfirmPasswordRow, confirmState goes from slot 1 to
            // slot 0 and onConfirmChange from slot 3 to slot 1.
            int shifted = dirtyAll >> 6;
            PasswordRow(onPasswordChange, passwordState, onPasswordFocusChange, comp,
                    shifted & 0xe | dirtyAll << 3 & 0x70 | shifted & 0x380);
            Spacers.Spacer(comp, androidx.compose.foundation.layout.d.m(resolvedModifier, 24.0F));
            ConfirmPasswordRow(confirmState, onConfirmChange, comp, dirtyAll >> 3 & 0xe | shifted & 0x70);
            comp.endGroup(true);
        } else {
            comp.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RecomposeScopeHandle scope = comp.endRestartGroup();
        if (scope != null) {
            PasswordSectionRestart restart = new PasswordSectionRestart(0);
            restart.passwordState = passwordState;
            restart.confirmState = confirmState;
            restart.onPasswordChange = onPasswordChange;
            restart.onConfirmChange = onConfirmChange;
            restart.onPasswordFocusChange = onPasswordFocusChange;
            restart.modifier = resolvedModifier;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Places the first child at 0 and the last flush with the end, with equal gaps between. The
     * gap is the free space divided by max(count - 1, 1). For example, totalSize 100 with sizes
     * [20, 30, 10] gives gap 20 and positions 0, 40 and 90. A single child sits at 0, or at
     * totalSize minus its size when reverse is set. An empty array writes nothing.
     */
    public static void placeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        if (sizes.length != 0) {
            int index = 0;
            int consumed = 0;
            for (int size : sizes) {
                consumed += size;
            }
            float gap = (float) (totalSize - consumed) / Math.max(sizes.length - 1, 1);
            float current;
            if (reverse && sizes.length == 1) {
                current = gap;
            } else {
                current = 0.0F;
            }
            if (!reverse) {
                int length = sizes.length;
                int outIndex = 0;
                while (index < length) {
                    int size = sizes[index];
                    outPositions[outIndex] = Math.round(current);
                    current += size + gap;
                    index++;
                    outIndex++;
                }
            } else {
                for (int i = sizes.length - 1; -1 < i; i--) {
                    int size = sizes[i];
                    outPositions[i] = Math.round(current);
                    current += size + gap;
                }
            }
        }
    }

    /**
     * Column holding a card with label, description and detail, followed by a highlighted
     * NEGATIVE-style button that calls onClick. Slots follow the parameter roles, not the argument
     * order: 0 label, 1 description, 2 detail, 3 modifier (fixed by 0xc00) and 4 onClick.
     */
    public static final void LabelledOption(int changed, ComposerHandle composer, Action0 onClick,
            UiModifier modifier, String label, String description, String detail) {
        // Only label is null-checked. description and detail are handed to the card content as
        // they are.
        label.getClass();
        ComposerCore comp = (ComposerCore) composer;
        comp.startRestartGroup(-1887139803);
        int dirty = changed | (comp.changed(label) ? 4 : 2) | (comp.changed(description) ? 32 : 16)
                | (comp.changed(detail) ? 256 : 128) | 0xc00 | (comp.changedInstance(onClick) ? 16384 : 8192);
        UiModifier resolvedModifier;
        if (comp.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            int shifted = dirty >> 9;
            ColumnMeasurePolicy policy = ColumnLayout.columnMeasurePolicy(defaultAlignment, centerHorizontally, comp,
                    48);
            int keyHash = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap localMap = comp.currentCompositionLocalMap();
            resolvedModifier = EmptyModifier.INSTANCE;
            UiModifier materialized = ModifierMaterializer.materialize(comp, resolvedModifier);
            UiNodeHolder.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            NodeUpdater.set(comp, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(comp, NodeSetters.SET_COMPOSITION_LOCALS, localMap);
            KeyHashSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (comp.inserting || !UiComponents.equalsInt(comp.rememberedValue(), keyHash)) {
                CommonUtils.applyCompositeKeyHash(keyHash, comp, keyHash, setKeyHash);
            }
            NodeUpdater.set(comp, NodeSetters.SET_MODIFIER, materialized);
            CornerShape defaultShape = Shapes.DEFAULT;
            UiModifier cardModifier = androidx.compose.foundation.layout.a.l(resolvedModifier, 16.0F);
            // A new content object holding the three strings is created on every execution. It is
            // passed to ComposableLambdas.remember under a fixed key, so the card always receives
            // the current strings.
            OptionTextContent content = new OptionTextContent(8);
            content.label = label;
            content.description = description;
            content.detail = detail;
            VarHandle.storeStoreFence();
            UiComponents.CardContainer(cardModifier, ComposableLambdas.remember(-1256362855, content, comp), comp, 48);
            String buttonText = StringResources.get(2132017985);
            ButtonStyle style = ButtonStyle.NEGATIVE;
            style.getClass();
            ButtonConfig config = new ButtonConfig();
            config.style = style;
            config.highlighted = true;
            VarHandle.storeStoreFence();
            // shifted & 0x70 moves onClick from slot 4 (dirty >> 9) into Button's slot 1. The
            // button text comes from a string resource and its slot is left at 0.
            Buttons.Button(buttonText, onClick, androidx.compose.foundation.layout.a.l(resolvedModifier, 16.0F),
                    config, false, comp, shifted & 0x70, 16);
            comp.endGroup(true);
        } else {
            comp.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RecomposeScopeHandle scope = comp.endRestartGroup();
        if (scope != null) {
            LabelledOptionRestart restart = new LabelledOptionRestart(1);
            restart.label = label;
            restart.description = description;
            restart.detail = detail;
            restart.modifier = resolvedModifier;
            restart.onClick = onClick;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Puts equal gaps before, between and after the children, each gap being the free space
     * divided by (count + 1). For example, totalSize 100 with sizes [20, 30] gives a gap of 50/3 ≈
     * 16.67 and positions Math.round(16.67) = 17 and Math.round(53.33) = 53. Reverse applies the
     * same spacing starting from the last index.
     */
    public static void placeSpaceEvenly(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int index = 0;
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float gap = (float) (totalSize - consumed) / (sizes.length + 1);
        if (!reverse) {
            int length = sizes.length;
            float current = gap;
            int outIndex = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[outIndex] = Math.round(current);
                current += size + gap;
                index++;
                outIndex++;
            }
        } else {
            int i = sizes.length - 1;
            float current = gap;
            for (; -1 < i; i--) {
                int size = sizes[i];
                outPositions[i] = Math.round(current);
                current += size + gap;
            }
        }
    }

    /**
     * Expandable event row. A clickable full-width outer row holds a column. Its header row shows
     * the formatted timestamp, the name, a weighted spacer that pushes the icon to the end, and an
     * icon that depends on expanded. When expanded is true, one row per attribute follows the
     * header. The slots are 0 details, 1 expanded and 2 onToggle.
     */
    public static final void DetailRows(EventDetails details, boolean expanded, Action0 onToggle,
            ComposerHandle composer, int changed) {
        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
        ComposerCore comp = (ComposerCore) composer;
        comp.startRestartGroup(1751938834);
        int dirty = changed | (comp.changedInstance(details) ? 4 : 2) | (comp.changedBoolean(expanded) ? 32 : 16)
                | (comp.changedInstance(onToggle) ? 256 : 128);
        if (comp.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Slot 2 equal to 256 means onToggle was found changed, so the remembered click
            // wrapper is rebuilt around the new callback. An unchanged or static slot reuses the
            // wrapper from the first composition.
            int toggleChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = comp.rememberedValue();
            if (toggleChanged != 0 || remembered == ComposerMarkers.EMPTY) {
                ToggleClick click = new ToggleClick(2);
                remembered = click;
                click.onToggle = onToggle;
                VarHandle.storeStoreFence();
                comp.updateRememberedValue(remembered);
            }
            Action0 clickAction = (Action0) remembered;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier rowModifier = androidx.compose.foundation.layout.d.e(androidx.compose.foundation.a.d(empty,
                    false, null, null, clickAction, 15), 1.0F);
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(startArrangement, Alignments.TOP, comp, 0);
            int keyHash = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap localMap = comp.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(comp, rowModifier);
            UiNodeHolder.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            PropertySetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(comp, setMeasurePolicy, rowPolicy);
            PropertySetter setLocals = NodeSetters.SET_COMPOSITION_LOCALS;
            NodeUpdater.set(comp, setLocals, localMap);
            KeyHashSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (comp.inserting || !UiComponents.equalsInt(comp.rememberedValue(), keyHash)) {
                CommonUtils.applyCompositeKeyHash(keyHash, comp, keyHash, setKeyHash);
            }
            KeyHashSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(comp, setModifier, materialized);
            // Each nested node repeats the full emission sequence with its own key hash and
            // locals, reusing the factory and setter objects fetched for the outer row.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(defaultAlignment, Alignments.START,
                    comp, 0);
            int columnKeyHash = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap columnLocals = comp.currentCompositionLocalMap();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(comp, empty);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            NodeUpdater.set(comp, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(comp, setLocals, columnLocals);
            if (comp.inserting || !UiComponents.equalsInt(comp.rememberedValue(), columnKeyHash)) {
                CommonUtils.applyCompositeKeyHash(columnKeyHash, comp, columnKeyHash, setKeyHash);
            }
            NodeUpdater.set(comp, setModifier, columnMaterialized);
            UiModifier headerModifier = androidx.compose.foundation.layout.d.e(empty, 1.0F);
            RowMeasurePolicy headerPolicy = RowLayout.rowMeasurePolicy(spacedBy(8.0F), centerVertically, comp, 54);
            int headerKeyHash = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap headerLocals = comp.currentCompositionLocalMap();
            UiModifier headerMaterialized = ModifierMaterializer.materialize(comp, headerModifier);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            NodeUpdater.set(comp, setMeasurePolicy, headerPolicy);
            NodeUpdater.set(comp, setLocals, headerLocals);
            if (comp.inserting || !UiComponents.equalsInt(comp.rememberedValue(), headerKeyHash)) {
                CommonUtils.applyCompositeKeyHash(headerKeyHash, comp, headerKeyHash, setKeyHash);
            }
            NodeUpdater.set(comp, setModifier, headerMaterialized);
            details.getClass();
            Map attributes = details.attributes;
            // The pattern "h:mm:ss a" gives 12-hour time with an AM/PM marker, such as 3:07:09 PM.
            // ofPattern uses the default locale, so the marker text follows the device locale.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("h:mm:ss a");
            String time = details.timestamp.format(formatter);
            time.getClass();
            long textColor;
            // textColor is assigned inside the first TextStyle argument and read by the second
            // Text call, so both texts share the emphasis colour. The name text is 16 sp.
            TextComponents.Text(time, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new TextStyle(textColor = Palette.EMPHASIS, 0L, FontWeights.BOLD, null, null, 0L, 0, 0L,
                            16777210), comp, 0, 0, 131070);
            TextComponents.Text(details.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, new TextStyle(textColor, TextUnits.sp(16), null, null, null, 0L, 0, 0L, 16777212), comp, 0,
                    0, 131070);
            Spacers.Spacer(comp, new LayoutWeightElement(1.0F, true));
            // The icon resource id switches with expanded. The content description is always
            // "Open", whichever icon is shown.
            Icons.Icon(ViewResources.painterResource(expanded ? 2131235121 : 2131235126, comp, 0), "Open", null, null,
                    null, 0.0F, null, comp, 48, 124);
            comp.endGroup(true);
            // The expanded and collapsed branches use different replace-group keys. The expanded
            // branch nests a second group around the loop, and the two endGroup(false) calls close
            // both.
            if (expanded) {
                comp.startReplaceGroup(1302768860);
                comp.startReplaceGroup(1302812477);
                // Attributes appear in the map's own iteration order. Keys are cast to String, and
                // values are shown through String.valueOf, so a null value renders as "null". Each
                // entry emits its own row node, with the key at 8 sp and the value bold at 16 sp.
                for (Map.Entry entry : (Set<Map.Entry>) attributes.entrySet()) {
                    RowMeasurePolicy entryPolicy = RowLayout.rowMeasurePolicy(spacedBy(10.0F), centerVertically,
                            comp, 54);
                    int entryKeyHash = Long.hashCode(comp.compoundKeyHash);
                    CompositionLocalMap entryLocals = comp.currentCompositionLocalMap();
                    UiModifier entryMaterialized = ModifierMaterializer.materialize(comp, empty);
                    UiNodeHolder.COMPANION.getClass();
                    NodeFactory entryFactory = NodeSetters.CONSTRUCTOR;
                    comp.startReusableNode();
                    if (comp.inserting) {
                        comp.createNode(entryFactory);
                    } else {
                        comp.useNode();
                    }
                    NodeUpdater.set(comp, NodeSetters.SET_MEASURE_POLICY, entryPolicy);
                    NodeUpdater.set(comp, NodeSetters.SET_COMPOSITION_LOCALS, entryLocals);
                    KeyHashSetter entrySetKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                    if (comp.inserting || !UiComponents.equalsInt(comp.rememberedValue(), entryKeyHash)) {
                        CommonUtils.applyCompositeKeyHash(entryKeyHash, comp, entryKeyHash, entrySetKeyHash);
                    }
                    NodeUpdater.set(comp, NodeSetters.SET_MODIFIER, entryMaterialized);
                    TextComponents.Text((String) entry.getKey(), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, new TextStyle(0L, TextUnits.sp(8), null, null, null, 0L, 0, 0L,
                                    16777213), comp, 0, 12582912, 131070);
                    TextComponents.Text(String.valueOf(entry.getValue()), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, new TextStyle(0L, TextUnits.sp(16), FontWeights.BOLD, null,
                                    null, 0L, 0, 0L, 16777209), comp, 0, 12582912, 131070);
                    comp.endGroup(true);
                }
                comp.endGroup(false);
                comp.endGroup(false);
            } else {
                comp.startReplaceGroup(1303489610);
                comp.endGroup(false);
            }
            // These two calls close the column and the outer row; the header row was already
            // closed after the icon.
            comp.endGroup(true);
            comp.endGroup(true);
        } else {
            comp.skipToGroupEnd();
        }
        RecomposeScopeHandle scope = comp.endRestartGroup();
        if (scope != null) {
            DetailRowsRestart restart = new DetailRowsRestart(4);
            restart.details = details;
            restart.expanded = expanded;
            restart.onToggle = onToggle;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Enqueues request unless a request with the same key object is already active or queued. Keys
     * are compared with != (reference identity), so an equal but distinct key object does not
     * count as a duplicate.
     */
    public static final void enqueueIfAbsent(RequestQueue queue, PendingRequest request) {
        queue.getClass();
        RequestKey key = request.key;
        key.getClass();
        QueuedRequest active = queue.active;
        int found;
        search: {
            if ((active != null ? active.key : null) != key) {
                LinkedList queued = queue.queued;
                scan: {
                    if (queued == null || !queued.isEmpty()) {
                        Iterator iterator = queued.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break scan;
                            }
                        } while (((QueuedRequest) iterator.next()).key != key);
                        found = 1;
                        break search;
                    }
                }
                found = 0;
            } else {
                found = 1;
            }
        }
        // The request reaches queue.enqueue only when neither the active request nor any queued
        // one matched.
        if (found == 0) {
            queue.enqueue(request);
        }
    }

    /**
     * Column holding a 10 spacer and a lazy column with 10 spacing between items. A selection
     * state starting at null is remembered once, so it survives recomposition and is not reset
     * when items changes. Slot 0 is items, and 0x30 marks slot 1 (modifier) as static.
     */
    public static final void ItemList(List items, UiModifier modifier, ComposerHandle composer, int changed) {
        items.getClass();
        ComposerCore comp = (ComposerCore) composer;
        comp.startRestartGroup(914768753);
        int dirty = changed | (comp.changed(items) ? 4 : 2) | 0x30;
        UiModifier resolvedModifier;
        if (comp.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = comp.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (remembered == empty) {
                remembered = States.mutableStateOf(null);
                comp.updateRememberedValue(remembered);
            }
            MutableStateRef selection = (MutableStateRef) remembered;
            resolvedModifier = EmptyModifier.INSTANCE;
            UiModifier listModifier = androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.e(
                    androidx.compose.foundation.layout.a.l(resolvedModifier, 20.0F), 1.0F), 1.0F);
            ColumnMeasurePolicy policy = ColumnLayout.columnMeasurePolicy(defaultAlignment, Alignments.START, comp, 0);
            int keyHash = Long.hashCode(comp.compoundKeyHash);
            CompositionLocalMap localMap = comp.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(comp, listModifier);
            UiNodeHolder.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            NodeUpdater.set(comp, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(comp, NodeSetters.SET_COMPOSITION_LOCALS, localMap);
            KeyHashSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (comp.inserting || !UiComponents.equalsInt(comp.rememberedValue(), keyHash)) {
                CommonUtils.applyCompositeKeyHash(keyHash, comp, keyHash, setKeyHash);
            }
            NodeUpdater.set(comp, NodeSetters.SET_MODIFIER, materialized);
            Spacers.Spacer(comp, androidx.compose.foundation.layout.d.m(resolvedModifier, 10.0F));
            SpacedArrangement spacing = spacedBy(10.0F);
            // (dirty & 0xe) == 4 means items was found changed. Only then, or on the first
            // composition, is the list content rebuilt with the new items and the same selection
            // state.
            int itemsChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object rememberedContent = comp.rememberedValue();
            if (itemsChanged != 0 || rememberedContent == empty) {
                ItemListContent content = new ItemListContent(0);
                rememberedContent = content;
                content.items = items;
                content.selection = selection;
                VarHandle.storeStoreFence();
                comp.updateRememberedValue(rememberedContent);
            }
            LazyLists.LazyColumn(null, null, null, spacing, null, null, false, null, (Action1) rememberedContent, comp,
                    24576, 495);
            comp.endGroup(true);
        } else {
            comp.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RecomposeScopeHandle scope = comp.endRestartGroup();
        if (scope != null) {
            ItemListRestart restart = new ItemListRestart(0);
            restart.items = items;
            restart.modifier = resolvedModifier;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Reads a big-endian count followed by that many big-endian ints from the stream. For example,
     * the ints 2, 7, 9 give [7, 9]. The range 1..count is empty for a count of 0 or less, which
     * gives an empty array. A stream that ends early throws EOFException from readInt.
     */
    public static IntArrayHolder downloadJob(InputStream stream) throws IOException {
        DataInputStream input = new DataInputStream(stream);
        IntProgressionRef range = new IntRangeRef(1, input.readInt(), 1);
        ArrayList list = new ArrayList<>(CollectionsExt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (((ProgressionIterator) iterator).hasNextFlag) {
            ((IntIteratorRef) iterator).nextInt();
            list.add(Integer.valueOf(input.readInt()));
        }
        int[] values = IterablesExt.toIntArray(list);
        // The list is turned into an array and copied twice, so the holder receives an array that
        // values and copy do not share.
        int[] copy = Arrays.copyOf(values, values.length);
        return new IntArrayHolder(Arrays.copyOf(copy, copy.length));
    }

    /**
     * Resolves defaults and forwards to SelectableChip. The value 2 in defaults marks modifier as
     * defaulted, which then becomes EmptyModifier. Colors come from chip colours cached on the
     * current ColorScheme. That cache is created once with a transparent container, the current
     * content colour, and a disabled content colour at ChipTokens.DISABLED_ALPHA.
     */
    public static final void ElevatedContent(Action0 onClick, UiModifier modifier, boolean enabled, ChipColors colors,
            ShapeSpec shape, ComposableLambda content, ComposerHandle composer, int changed, int defaults) {
        ComposerCore comp = (ComposerCore) composer;
        comp.startRestartGroup(1413012038);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        UiModifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= comp.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        // Slots 2 and 4 are fixed static. An unset slot 3 gets 0x400 and an unset slot 5 gets
        // 0x10000. Slot 6 holds the content lambda, compared by instance.
        int dirtyWithDefaults = dirty | 0x180;
        if ((changed & 0xc00) == 0) {
            dirtyWithDefaults = dirty | 0x580;
        }
        int dirtyAll = dirtyWithDefaults | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirtyAll = 0x16000 | dirtyWithDefaults;
        }
        if ((0x180000 & changed) == 0) {
            dirtyAll |= comp.changedInstance(content) ? 1048576 : 524288;
        }
        ChipColors resolvedColors;
        ShapeSpec resolvedShape;
        if (comp.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            comp.startDefaults();
            int effectiveDirty;
            // Bit 0 of changed, together with defaults that are still valid, means the defaults
            // were already resolved on an earlier pass. The default block is then skipped, and
            // colors and shape are used exactly as passed.
            if ((changed & 1) != 0 && !comp.defaultsInvalid()) {
                comp.skipToGroupEnd();
                resolvedColors = colors;
                effectiveDirty = dirtyAll & ~0x71c00;
                resolvedShape = shape;
            } else {
                resolvedModifier = modifierDefault != 0 ? EmptyModifier.INSTANCE : resolvedModifier;
                long contentColor = ((ColorValue) comp.consume(ContentColors.LOCAL)).value;
                ColorScheme scheme = (ColorScheme) comp.consume(ColorSchemes.LOCAL);
                // The chip colours are stored on the ColorScheme object itself, so every chip
                // drawn under the same scheme starts from the first set created.
                resolvedColors = scheme.cachedChipColors;
                long currentContent;
                if (resolvedColors == null) {
                    long transparent;
                    ChipColors created = new ChipColors(transparent = ColorValue.TRANSPARENT,
                            currentContent = contentColor, transparent,
                            ColorValue.withAlpha(ChipTokens.DISABLED_ALPHA, contentColor));
                    scheme.cachedChipColors = created;
                    resolvedColors = created;
                } else {
                    currentContent = contentColor;
                }
                long cachedContent = resolvedColors.contentColor;
                // If the current content colour differs from the cached one, a fresh ChipColors is
                // built for this call only, keeping the cached container and disabled container
                // colours. A current colour equal to 16L keeps the cached content colour, and
                // likewise for the disabled content colour. The cache itself is not replaced.
                if (!ULongs.sameValue(cachedContent, currentContent)) {
                    long disabledContent = ColorValue.withAlpha(ChipTokens.DISABLED_ALPHA, currentContent);
                    long container = resolvedColors.containerColor;
                    long disabledContainer = resolvedColors.disabledContainerColor;
                    long newContent = currentContent != 16L ? currentContent : cachedContent;
                    long newDisabledContent = disabledContent != 16L ? disabledContent
                            : resolvedColors.disabledContentColor;
                    resolvedColors = new ChipColors(container, newContent, disabledContainer, newDisabledContent);
                }
                resolvedShape = ShapeResolver.resolve(ChipSizes.SHAPE, comp);
                // ~0x71c00 clears slots 3 and 5, so those two slots are uncertain in the forwarded
                // call.
                effectiveDirty = dirtyAll & ~0x71c00;
                enabled = true;
            }
            comp.endDefaults();
            // The combined mask reorders slots for SelectableChip. Modifier moves from slot 1 to
            // slot 0, onClick from slot 0 to slot 1, enabled stays in slot 2, and content stays in
            // slot 6.
            int shifted = effectiveDirty << 3;
            SelectableChip(resolvedModifier, onClick, enabled, resolvedShape, resolvedColors, content, comp,
                    effectiveDirty & 0x380000 | (effectiveDirty >> 3 & 0xe | shifted & 0x70 | effectiveDirty & 0x380
                            | shifted & 0x70000));
        } else {
            comp.skipToGroupEnd();
            resolvedColors = colors;
            resolvedShape = shape;
        }
        RecomposeScopeHandle scope = comp.endRestartGroup();
        if (scope != null) {
            ElevatedContentRestart restart = new ElevatedContentRestart(2);
            restart.onClick = onClick;
            restart.modifier = resolvedModifier;
            restart.enabled = enabled;
            restart.colors = resolvedColors;
            restart.shape = resolvedShape;
            restart.content = content;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Requests focus, steered by direction when one is given. The cases are checked in order: a
     * null direction makes a plain request, and a non-group view makes a directional request. A
     * group that is already focused succeeds at once, and a focusable group with no focused
     * descendant takes focus itself. A Compose root view handles the request on its own. Otherwise
     * FocusFinder chooses a descendant.
     */
    public static final boolean requestFocusCompat(View view, Integer direction, Rect rect) {
        if (direction == null) {
            return view.requestFocus();
        }
        if (!(view instanceof ViewGroup)) {
            return view.requestFocus(direction.intValue(), rect);
        }
        ViewGroup group = (ViewGroup) view;
        if (group.isFocused()) {
            return true;
        }
        if (group.isFocusable() && !group.hasFocus()) {
            return group.requestFocus(direction.intValue(), rect);
        }
        if (view instanceof AndroidComposeView) {
            return ((AndroidComposeView) view).requestFocus(direction.intValue(), rect);
        }
        // With a rect, FocusFinder searches from that rectangle. If it finds nothing, the group
        // itself is asked, with the same rect.
        if (rect != null) {
            View next = FocusFinder.getInstance().findNextFocusFromRect(group, rect, direction);
            if (next != null) {
                return next.requestFocus(direction.intValue(), rect);
            }
            return group.requestFocus(direction.intValue(), rect);
        }
        // Without a rect, the search starts from the currently focused descendant, or from none
        // when the group holds no focus. When there is no candidate, the view itself is asked,
        // without a rect.
        View focused = group.hasFocus() ? group.findFocus() : null;
        View next = FocusFinder.getInstance().findNextFocus(group, focused, direction);
        if (next != null) {
            return next.requestFocus(direction.intValue());
        }
        return view.requestFocus(direction.intValue());
    }

    /**
     * Draws a chip as a box centred on its content. It is sized from ChipSizes and clipped to
     * shape, and its background is the enabled or disabled container colour. It is clickable with
     * a ripple using a remembered interaction source. The content runs with a content colour
     * chosen by enabled in the same way. Slot 5 compares the constant null.
     */
    public static final void SelectableChip(UiModifier modifier, Action0 onClick, boolean enabled, ShapeSpec shape,
            ChipColors colors, ComposableLambda content, ComposerHandle composer, int changed) {
        ComposerCore comp = (ComposerCore) composer;
        comp.startRestartGroup(-1134296466);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.changed(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= comp.changed(colors) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= comp.changed(null) ? 131072 : 65536;
        }
        int dirtyAll = (0x180000 & changed) == 0 ? dirty | (comp.changedInstance(content) ? 1048576 : 524288) : dirty;
        if (comp.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            comp.startReplaceGroup(977045485);
            // The interaction source is remembered once inside its own replace group, so the
            // clickable modifier and the ripple share the same source across recompositions.
            Object remembered = comp.rememberedValue();
            if (remembered == ComposerMarkers.EMPTY) {
                remembered = SharedUtils.newInteractionSource();
                comp.updateRememberedValue(remembered);
            }
            InteractionSource interactionSource = (InteractionSource) remembered;
            comp.endGroup(false);
            IndicationSpec defaultIndication = Indications.DEFAULT;
            UiModifier interactive = modifier.then(MinimumInteractiveModifier.a);
            float padding = ChipSizes.PADDING;
            // The width is the icon size plus padding on both sides and the height is 40. Both are
            // packed into one long and read back through DpSizes.width and DpSizes.height.
            long size = DpPacking.pack(ChipSizes.ICON_SIZE + (padding + padding), 40.0F);
            FillElement fillWidthElement = androidx.compose.foundation.layout.d.a_3;
            UiModifier chipModifier = androidx.compose.foundation.a.c(androidx.compose.foundation.a.b(
                    SharedUtils.clip(androidx.compose.foundation.layout.d.n(interactive, DpSizes.width(size),
                            DpSizes.height(size)), shape),
                    enabled ? colors.containerColor : colors.disabledContainerColor, shape), interactionSource,
                    Ripples.ripple(0.0F, 7, 0L, false), enabled, null, Roles.of(0), onClick, 8);
            ChipSemantics semantics = new ChipSemantics(9);
            ChildSemanticsNodeElement element = new ChildSemanticsNodeElement();
            element.a = semantics;
            VarHandle.storeStoreFence();
            UiModifier semanticModifier = chipModifier.then(element);
            BoxMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.CENTER, false);
            int keyHash = ComposeSupport.compositeKeyHash(comp);
            CompositionLocalMap localMap = comp.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(comp, semanticModifier);
            UiNodeHolder.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(factory);
            } else {
                comp.useNode();
            }
            NodeUpdater.set(comp, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            NodeUpdater.set(comp, NodeSetters.SET_COMPOSITION_LOCALS, localMap);
            KeyHashSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (comp.inserting || !UiComponents.equalsInt(comp.rememberedValue(), keyHash)) {
                CommonUtils.applyCompositeKeyHash(keyHash, comp, keyHash, setKeyHash);
            }
            NodeUpdater.set(comp, NodeSetters.SET_MODIFIER, materialized);
            long contentColor = enabled ? colors.contentColor : colors.disabledContentColor;
            // dirty >> 15 & 0x70 moves content from slot 6 into slot 1 of the provider call, with
            // 8 ORed in.
            LocalProviders.provide(ContentColors.LOCAL.provides(ColorValue.box(contentColor)), content, comp,
                    dirtyAll >> 15 & 0x70 | 8);
            comp.endGroup(true);
        } else {
            comp.skipToGroupEnd();
        }
        RecomposeScopeHandle scope = comp.endRestartGroup();
        if (scope != null) {
            SelectableChipRestart restart = new SelectableChipRestart(2);
            restart.modifier = modifier;
            restart.onClick = onClick;
            restart.enabled = enabled;
            restart.shape = shape;
            restart.colors = colors;
            restart.content = content;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Builds the metadata attached to builder. MdtaEntry items from source are added, except that
     * the "com.android.capture.fps" entry is kept only when trackType is 2. Other item kinds in
     * source are ignored. Each list in extras is then merged in order. builder.metadata is set
     * only when the result has entries, so an empty merge leaves any earlier value in place.
     */
    public static void MergeAttributes(int trackType, MetadataList source, FormatBuilder builder,
            MetadataList merged, MetadataList... extras) {
        // merged may arrive as null and then starts empty. withEntry and withAll return lists that
        // are assigned back, so the result is built from those return values.
        if (merged == null) {
            merged = new MetadataList();
        }
        if (source != null) {
            int index = 0;
            while (true) {
                MetadataItem[] entries = source.entries;
                if (index >= entries.length) {
                    break;
                }
                MetadataItem item = entries[index];
                if (item instanceof MdtaEntry) {
                    MdtaEntry entry = (MdtaEntry) item;
                    if (entry.key.equals("com.android.capture.fps")) {
                        if (trackType == 2) {
                            merged = merged.withEntry(entry);
                        }
                    } else {
                        merged = merged.withEntry(entry);
                    }
                }
                index++;
            }
        }
        for (MetadataList extra : extras) {
            merged = merged.withAll(extra);
        }
        if (merged.entries.length > 0) {
            builder.metadata = merged;
        }
    }

    /**
     * Hosts a lazy layout. itemProvider goes through rememberUpdatedState, so the layout content
     * reads the newest provider from a state. state, modifier and padding are stored directly on a
     * content object created on each execution. Slots 0-3 follow the parameters in order and are
     * all compared here.
     */
    public static final void ListContainer(Action0 itemProvider, UiModifier modifier, ListState state,
            ListPadding padding, ComposerHandle composer, int changed) {
        ComposerCore comp = (ComposerCore) composer;
        comp.startRestartGroup(1055276397);
        int dirty = changed | (comp.changedInstance(itemProvider) ? 4 : 2) | (comp.changed(modifier) ? 32 : 16)
                | (comp.changed(state) ? 256 : 128) | (comp.changed(padding) ? 2048 : 1024);
        if (comp.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            MutableStateRef providerState = States.rememberUpdatedState(itemProvider, comp);
            androidx.compose.foundation.lazy.layout.c layoutContent = new androidx.compose.foundation.lazy.layout.c();
            layoutContent.a = state;
            layoutContent.b = modifier;
            layoutContent.c = padding;
            layoutContent.d = providerState;
            VarHandle.storeStoreFence();
            SharedFunctions.LayoutHost(ComposableLambdas.remember(-933153643, layoutContent, comp), comp, 6);
        } else {
            comp.skipToGroupEnd();
        }
        RecomposeScopeHandle scope = comp.endRestartGroup();
        if (scope != null) {
            ListContainerRestart restart = new ListContainerRestart(10);
            restart.itemProvider = itemProvider;
            restart.modifier = modifier;
            restart.state = state;
            restart.padding = padding;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Uses the same true flag as spacedByHorizontal, but with ArrangementAlign(0) in place of an
     * alignment-specific lambda.
     */
    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(space, true, new ArrangementAlign(0));
    }

    /**
     * Plays an animation from the raw resource rawRes. It loads a composition, keeps an animation
     * state, drives that state from a launched effect, and draws the result scaled by scale on
     * both axes. In defaults, 4 marks loop (default false), 8 marks overrides (default null) and
     * 0x10 marks scale (default 1.0).
     */
    public static final void ButtonRow(int rawRes, UiModifier modifier, boolean loop, AnimationOverrides overrides,
            float scale, ComposerHandle composer, int changed, int defaults) {
        AnimationOverrides resolvedOverrides = overrides;
        Float defaultSpeed = 1.0F;
        ComposerCore comp = (ComposerCore) composer;
        comp.startRestartGroup(255667354);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.changedInt(rawRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changed(modifier) ? 32 : 16;
        }
        int loopDefault = defaults & 4;
        if (loopDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= comp.changedBoolean(loop) ? 256 : 128;
        }
        int overridesDefault = defaults & 8;
        if (overridesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? comp.changed(overrides) : comp.changedInstance(overrides)) ? 2048
                    : 1024;
        }
        int scaleDefault = defaults & 0x10;
        if (scaleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= comp.changedFloat(scale) ? 16384 : 8192;
        }
        if (comp.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (loopDefault != 0) {
                loop = false;
            }
            if (overridesDefault != 0) {
                resolvedOverrides = null;
            }
            if (scaleDefault != 0) {
                scale = 1.0F;
            }
            LottieSpec spec = new LottieSpec();
            spec.rawRes = rawRes;
            VarHandle.storeStoreFence();
            comp.startReplaceableGroup(1388713460);
            // The retry spec and the cache key "__LottieInternalDefaultCacheKey__" are shared by
            // the cached load and by the launched load task below.
            RetrySpec retry = new RetrySpec(3, null, 1);
            CompositionLocalKey localContext = AndroidCompositionLocals_androidKt.b;
            Context context = (Context) comp.consume(localContext);
            comp.startReplaceableGroup(-3686930);
            boolean specChanged = comp.changed(spec);
            Object remembered = comp.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            // The result holder is recreated whenever spec compares changed, or on first
            // composition. It holds completion, value and error states, and derived loading and
            // success states that read the same holder.
            if (specChanged || remembered == empty) {
                CompositionResult result = new CompositionResult();
                result.completion = Deferreds.create();
                result.value = States.mutableStateOf(null);
                result.error = States.mutableStateOf(null);
                DerivedStates.derivedStateOf(new CompositionResultLambda(result, 1));
                result.loading = DerivedStates.derivedStateOf(new CompositionResultLambda(result, 0));
                DerivedStates.derivedStateOf(new CompositionResultCheck(result, 0));
                result.success = DerivedStates.derivedStateOf(new CompositionResultCheck(result, 1));
                VarHandle.storeStoreFence();
                remembered = States.mutableStateOf(result);
                comp.updateRememberedValue(remembered);
            }
            comp.endGroup(false);
            MutableStateRef resultState = (MutableStateRef) remembered;
            comp.startReplaceableGroup(-3686552);
            boolean keyChanged = comp.changed(spec) | comp.changed("__LottieInternalDefaultCacheKey__");
            Object rememberedTask = comp.rememberedValue();
            // The cached load starts when spec or the cache key compares changed, or on first
            // composition. Its return value is remembered in this slot.
            if (keyChanged || rememberedTask == empty) {
                comp.updateRememberedValue(LottieLoader.loadCached(context, spec, "__LottieInternalDefaultCacheKey__"));
            }
            comp.endGroup(false);
            // The load task is launched keyed on spec and the cache key, and writes into
            // resultState. A change of either key therefore restarts loading in a new effect.
            UiComponents.launchedEffect(spec, "__LottieInternalDefaultCacheKey__",
                    new LottieLoadTask(retry, context, spec, resultState, null), comp);
            CompositionResult compositionResult = (CompositionResult) resultState.getValue();
            comp.endGroup(false);
            // When system animations are disabled, progress is pinned to 1.0 further down instead
            // of using the animated value.
            boolean animationsDisabled = AnimationSettings.areAnimationsDisabled((Context) comp.consume(localContext));
            LottieComposition composition = (LottieComposition) compositionResult.getValue();
            boolean animate = !animationsDisabled;
            int iterations;
            // Looping maps to Integer.MAX_VALUE iterations; otherwise the animation plays a single
            // pass.
            if (loop) {
                iterations = Integer.MAX_VALUE;
            } else {
                iterations = 1;
            }
            comp.startReplaceableGroup(-180608448);
            RestartMode restartMode = RestartMode.Immediately;
            if (Float.isInfinite(1.0F) || Float.isNaN(1.0F)) {
                Preconditions.failArgument("Speed must be a finite number. It is 1.0.");
                return;
            }
            comp.startReplaceableGroup(-610207972);
            comp.startReplaceableGroup(-3687241);
            Object rememberedState = comp.rememberedValue();
            // The animation state is created once and then remembered. It starts not playing, at
            // progress 0, with iteration and iterations both 1, speed 1.0, no composition, and
            // lastFrameNanos at Long.MIN_VALUE. It also holds a MutatorLock.
            if (rememberedState == empty) {
                LottieAnimationState state = new LottieAnimationState();
                rememberedState = state;
                state.isPlaying = States.mutableStateOf(Boolean.FALSE);
                state.progress = States.mutableStateOf(0.0F);
                Integer one = 1;
                state.iteration = States.mutableStateOf(one);
                state.iterations = States.mutableStateOf(one);
                state.clipSpec = States.mutableStateOf(null);
                state.speed = States.mutableStateOf(defaultSpeed);
                state.composition = States.mutableStateOf(null);
                state.lastFrameNanos = States.mutableStateOf(Long.MIN_VALUE);
                state.endProgress = DerivedStates.derivedStateOf(new AnimationStateLambda(19, rememberedState));
                DerivedStates.derivedStateOf(new AnimationStateCheck(12, rememberedState));
                state.mutex = new MutatorLock();
                VarHandle.storeStoreFence();
                comp.updateRememberedValue(rememberedState);
            }
            comp.endGroup(false);
            LottieAnimationState animationState = (LottieAnimationState) rememberedState;
            comp.endGroup(false);
            comp.startReplaceableGroup(-3687241);
            Object rememberedAnimate = comp.rememberedValue();
            if (rememberedAnimate == empty) {
                rememberedAnimate = States.mutableStateOf(animate);
                comp.updateRememberedValue(rememberedAnimate);
            }
            comp.endGroup(false);
            MutableStateRef animateState = (MutableStateRef) rememberedAnimate;
            // The effect restarts whenever composition, animate or iterations changes; the null
            // and speed keys never change. It runs with restartMode Immediately.
            UiComponents.launchedEffectKeys(new Object[]{composition, animate, null, defaultSpeed, iterations},
                    new LottieAnimateEffect(animate, animationState, composition, iterations, restartMode,
                            animateState, null), comp);
            comp.endGroup(false);
            // dirty << 9 & 0x380000 moves overrides from slot 3 (bits 10-12) into slot 6 of the
            // draw call.
            UiComponents.lottieAnimation((LottieComposition) compositionResult.getValue(),
                    animationsDisabled ? 1.0F : ((Number) animationState.getValue()).floatValue(),
                    Transforms.scale(modifier, scale, scale), resolvedOverrides, comp,
                    0x200000 | dirty << 9 & 0x380000);
        } else {
            comp.skipToGroupEnd();
        }
        RecomposeScopeHandle scope = comp.endRestartGroup();
        if (scope != null) {
            ButtonRowRestart restart = new ButtonRowRestart();
            restart.rawRes = rawRes;
            restart.modifier = modifier;
            restart.loop = loop;
            restart.overrides = resolvedOverrides;
            restart.scale = scale;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Wraps alignment in AlignLambda(2) and builds a SpacedArrangement with the true flag.
     * spacedByVertical below uses AlignLambda(3) and false instead.
     */
    public static SpacedArrangement spacedByHorizontal(float space, HorizontalAlignment alignment) {
        AlignLambda align = new AlignLambda(2);
        align.alignment = alignment;
        VarHandle.storeStoreFence();
        return new SpacedArrangement(space, true, align);
    }

    /**
     * Shows one fixed raw-resource animation through ButtonRow, looping. When defaulted, modifier
     * is EmptyModifier (defaults bit 1) and size is 120 (defaults bit 2).
     */
    public static final void SpacedRow(UiModifier modifier, float size, ComposerHandle composer, int changed,
            int defaults) {
        ComposerCore comp = (ComposerCore) composer;
        comp.startRestartGroup(-215990602);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (comp.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= comp.changedFloat(size) ? 32 : 16;
        }
        if (comp.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            if (sizeDefault != 0) {
                size = 120.0F;
            }
            // changed 390 (0x186) marks ButtonRow's slots 0 and 2 as static. defaults 24 sets the
            // overrides and scale default bits, so ButtonRow replaces the 0.0 scale with 1.0 and
            // overrides with null.
            ButtonRow(2131951620, androidx.compose.foundation.layout.d.m(modifier, size), true, null, 0.0F, comp, 390,
                    24);
        } else {
            comp.skipToGroupEnd();
        }
        RecomposeScopeHandle scope = comp.endRestartGroup();
        if (scope != null) {
            SpacedRowRestart restart = new SpacedRowRestart();
            restart.modifier = modifier;
            restart.size = size;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    public static SpacedArrangement spacedByVertical(float space, VerticalAlignment alignment) {
        AlignLambda align = new AlignLambda(3);
        align.alignment = alignment;
        VarHandle.storeStoreFence();
        return new SpacedArrangement(space, false, align);
    }

    /**
     * Text field with a test tag, a focus-change handler and a value-change handler. Each handler
     * is remembered and rebuilt only when its callback slot reads changed. Slots 0-7 follow the
     * parameters from label to autoCorrect. The value 0x80 in defaults replaces autoCorrect with
     * true.
     */
    public static final void LabeledTextField(String label, String testTag, TextTransformation transformation,
            int imeAction, Action1 onValueChange, FieldState state, Action1 onFocusChanged, boolean autoCorrect,
            ComposerHandle composer, int changed, int defaults) {
        ComposerCore comp = (ComposerCore) composer;
        comp.startRestartGroup(1332332608);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changed(testTag) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? comp.changed(transformation) : comp.changedInstance(transformation))
                    ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.changedInt(imeAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= comp.changedInstance(onValueChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ((0x40000 & changed) == 0 ? comp.changed(state) : comp.changedInstance(state)) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= comp.changedInstance(onFocusChanged) ? 1048576 : 524288;
        }
        int autoCorrectDefault = defaults & 0x80;
        if (autoCorrectDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= comp.changedBoolean(autoCorrect) ? 8388608 : 4194304;
        }
        if (comp.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            if (autoCorrectDefault != 0) {
                autoCorrect = true;
            }
            UiModifier taggedModifier = androidx.compose.ui.platform.a.a(
                    androidx.compose.foundation.layout.d.e(EmptyModifier.INSTANCE, 1.0F), testTag);
            // (0x380000 & dirty) == 1048576 tests slot 6 for the changed value. An unchanged or
            // static onFocusChanged keeps the remembered handler. The same test on slot 4 guards
            // the value handler below.
            int focusChanged = (0x380000 & dirty) == 1048576 ? 1 : 0;
            Object rememberedFocus = comp.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (focusChanged != 0 || rememberedFocus == empty) {
                FocusChangeHandler focusHandler = new FocusChangeHandler(2);
                rememberedFocus = focusHandler;
                focusHandler.onFocusChanged = onFocusChanged;
                VarHandle.storeStoreFence();
                comp.updateRememberedValue(rememberedFocus);
            }
            UiModifier fieldModifier = androidx.compose.foundation.layout.a.p(androidx.compose.ui.focus.a.b(
                    taggedModifier, (Action1) rememberedFocus), 0.0F, 0.0F, 0.0F, 16.0F, 7);
            // Only imeAction comes from the caller; the other keyboard configuration values are
            // fixed.
            KeyboardConfig keyboard = new KeyboardConfig(0, 0, imeAction, 119);
            int valueChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object rememberedHandler = comp.rememberedValue();
            if (valueChanged != 0 || rememberedHandler == empty) {
                ValueChangeHandler valueHandler = new ValueChangeHandler(5);
                rememberedHandler = valueHandler;
                valueHandler.onValueChange = onValueChange;
                VarHandle.storeStoreFence();
                comp.updateRememberedValue(rememberedHandler);
            }
            // The final mask remaps slots to TextField's parameter order. state moves from slot 5
            // to slot 1, autoCorrect from slot 7 to slot 2, label from slot 0 to slot 4, and
            // transformation from slot 2 to slot 7.
            SharedBuilders.TextField(fieldModifier, state, autoCorrect, (Action1) rememberedHandler, label, keyboard,
                    null, transformation, comp,
                    dirty >> 12 & 0x70 | dirty >> 15 & 0x380 | dirty << 12 & 0xe000 | 0x1000000
                            | dirty << 15 & 0x1c00000, 64);
        } else {
            comp.skipToGroupEnd();
        }
        RecomposeScopeHandle scope = comp.endRestartGroup();
        if (scope != null) {
            LabeledTextFieldRestart restart = new LabeledTextFieldRestart();
            restart.label = label;
            restart.testTag = testTag;
            restart.transformation = transformation;
            restart.imeAction = imeAction;
            restart.onValueChange = onValueChange;
            restart.state = state;
            restart.onFocusChanged = onFocusChanged;
            restart.autoCorrect = autoCorrect;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    public static final ValueHolder boxOf(Object value) {
        ValueHolder holder = new ValueHolder();
        holder.value = value;
        VarHandle.storeStoreFence();
        return holder;
    }

    /**
     * Animated selection dot. Its radius animates to 6 when selected and to 0 otherwise. Its
     * colour is chosen from four colours by the enabled and selected pair.
     */
    public static final void SelectionIndicator(boolean selected, UiModifier modifier, boolean enabled,
            IndicatorColors colors, ComposerHandle composer, int changed) {
        ComposerCore comp = (ComposerCore) composer;
        comp.startRestartGroup(408580840);
        int dirty = (comp.changedBoolean(selected) ? 4 : 2) | changed | 0xd80 | (comp.changed(colors) ? 16384 : 8192)
                | 0x30000;
        if (comp.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            comp.startDefaults();
            UiModifier empty = EmptyModifier.INSTANCE;
            // Unless bit 0 of changed says the defaults were already applied, modifier and enabled
            // are reset to EmptyModifier and true before use.
            if ((changed & 1) != 0 && !comp.defaultsInvalid()) {
                comp.skipToGroupEnd();
            } else {
                modifier = empty;
                enabled = true;
            }
            comp.endDefaults();
            AnimatedState radius = DpAnimations.animateDp(selected ? 6.0F : 0.0F,
                    ComposeSupport.motionSpec(MotionToken.FastSpatial, comp), comp);
            long color;
            if (enabled && selected) {
                color = colors.selectedEnabled;
            } else if (enabled && !selected) {
                color = colors.unselectedEnabled;
            } else if (!enabled && selected) {
                color = colors.selectedDisabled;
            } else {
                color = colors.unselectedDisabled;
            }
            AnimatedState animatedColor;
            // A disabled indicator switches to rememberUpdatedState, so a colour change applies at
            // once instead of animating. Separate replace-group keys keep the two branches apart
            // in the slot table.
            if (enabled) {
                comp.startReplaceGroup(1194696477);
                animatedColor = ColorAnimations.animateColor(color,
                        ComposeSupport.motionSpec(MotionToken.DefaultEffects, comp), comp);
                comp.endGroup(false);
            } else {
                comp.startReplaceGroup(1194874138);
                animatedColor = States.rememberUpdatedState(ColorValue.box(color), comp);
                comp.endGroup(false);
            }
            UiModifier indicatorModifier = androidx.compose.foundation.layout.d.j(
                    androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.t(
                            modifier.then(empty).then(empty), Alignments.CENTER, 2), 2.0F), IndicatorTokens.SIZE);
            // The draw lambda is rebuilt only when comp.changed reports the colour or radius state
            // as changed, or on first composition.
            boolean stateChanged = comp.changed(animatedColor) | comp.changed(radius);
            Object remembered = comp.rememberedValue();
            if (stateChanged || remembered == ComposerMarkers.EMPTY) {
                IndicatorDraw draw = new IndicatorDraw(0);
                remembered = draw;
                draw.color = animatedColor;
                draw.radius = radius;
                VarHandle.storeStoreFence();
                comp.updateRememberedValue(remembered);
            }
            Canvases.Canvas(0, comp, (Action1) remembered, indicatorModifier);
        } else {
            comp.skipToGroupEnd();
        }
        RecomposeScopeHandle scope = comp.endRestartGroup();
        if (scope != null) {
            SelectionIndicatorRestart restart = new SelectionIndicatorRestart(1);
            restart.selected = selected;
            restart.modifier = modifier;
            restart.enabled = enabled;
            restart.colors = colors;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Population standard deviation: the squared deviations are divided by the element count, not
     * by count minus 1. For example, [2, 4] gives mean 3, a sum of squares of 2, and a result of
     * 1.0. Deviations use each element's intValue, so fractional values are truncated there but
     * not in the mean. An empty list divides 0 by 0 and returns NaN.
     */
    public static final double standardDeviation(ArrayList list) {
        double mean = IterablesExt.average(list);
        Iterator iterator = list.iterator();
        double sum = 0.0;
        while (iterator.hasNext()) {
            sum += Math.pow(((Number) iterator.next()).intValue() - mean, 2.0);
        }
        return Math.sqrt(sum / list.size());
    }

    /**
     * Confirmation field built on LabeledTextField. A new FieldState is created on every
     * execution, with a validations list holding only state. Focus changes go to a handler that is
     * remembered once and never rebuilt.
     */
    public static final void ConfirmPasswordRow(ValidationState state, Action1 onValueChange,
            ComposerHandle composer, int changed) {
        ComposerCore comp = (ComposerCore) composer;
        comp.startRestartGroup(1017966094);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? comp.changed(state) : comp.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changedInstance(onValueChange) ? 32 : 16;
        }
        if (comp.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String label = StringResources.get(2132019656);
            ConfirmMask mask = ConfirmMask.INSTANCE;
            List validations = SharedFunctions.listOfSingle(state);
            FieldState fieldState = new FieldState();
            fieldState.validations = validations;
            Object remembered = comp.rememberedValue();
            if (remembered == ComposerMarkers.EMPTY) {
                remembered = new NoOpHandler(16);
                comp.updateRememberedValue(remembered);
            }
            // dirty << 9 & 0xe000 moves onValueChange from slot 1 to slot 4. 0xd80db0 marks slots
            // 1-3 and 6-7 as static. That leaves slot 0 (label) and slot 5 (the new FieldState)
            // for LabeledTextField to compare.
            LabeledTextField(label, "createPasswordConfirmField", mask, 7, onValueChange, fieldState,
                    (Action1) remembered, false, comp, dirty << 9 & 0xe000 | 0xd80db0, 0);
        } else {
            comp.skipToGroupEnd();
        }
        RecomposeScopeHandle scope = comp.endRestartGroup();
        if (scope != null) {
            ConfirmPasswordRestart restart = new ConfirmPasswordRestart(5);
            restart.state = state;
            restart.onValueChange = onValueChange;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateBlock = restart;
        }
    }

    /**
     * Returns up to count elements from the head of the queue without removing them. It walks the
     * queue's weakly consistent iterator, so concurrent changes may or may not be seen. A count of
     * 0 returns the shared empty list. A negative count makes the ArrayList constructor throw
     * IllegalArgumentException.
     */
    public static final List takeFromQueue(ConcurrentLinkedQueue queue, int count) {
        queue.getClass();
        if (count == 0) {
            return EmptyList.INSTANCE;
        }
        ArrayList list = new ArrayList<>(count);
        Iterator iterator = queue.iterator();
        int taken = 0;
        while (iterator.hasNext()) {
            taken++;
            list.add(iterator.next());
            if (taken == count) {
                break;
            }
        }
        // When zero or one element was collected, the result is taken from the queue again through
        // IterablesExt.take with that size, rather than returning the local list.
        if (list.size() <= 1) {
            return IterablesExt.take(queue, list.size());
        }
        return list;
    }

    /**
     * Every entry becomes a string attribute, with the value converted through toString. A null
     * value throws NullPointerException. A null map fails at the getClass call.
     */
    public static final Attributes toOtelAttributes(Map map) {
        map.getClass();
        AttributesBuilder builder = Attributes.builder();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            builder.put((String) entry.getKey(), entry.getValue().toString());
        }
        return builder.build();
    }

    /**
     * Table lookup from one set of direction codes to another: 5→33, 6→130, 3→17, 4→66, 1→2 and
     * 2→1. Any other input returns null. fromAndroidGravity below is its exact inverse.
     */
    public static final Integer toAndroidGravity(int direction) {
        if (direction == 5) {
            return 33;
        }
        if (direction == 6) {
            return 130;
        }
        if (direction == 3) {
            return 17;
        }
        if (direction == 4) {
            return 66;
        }
        if (direction == 1) {
            return 2;
        }
        if (direction == 2) {
            return 1;
        }
        return null;
    }

    /**
     * Binds texture to target and sets four integer parameters on it. GL errors are checked after
     * every call, so the exception is raised at the step that caused it.
     */
    public static void setTextureParams(int target, int texture) throws GlUtil$GlException {
        GLES20.glBindTexture(target, texture);
        checkGlError();
        GLES20.glTexParameteri(target, 10240, 9729);
        checkGlError();
        GLES20.glTexParameteri(target, 10241, 9729);
        checkGlError();
        GLES20.glTexParameteri(target, 10242, 33071);
        checkGlError();
        GLES20.glTexParameteri(target, 10243, 33071);
        checkGlError();
    }

    /**
     * Inverse of toAndroidGravity: 1→2, 2→1, 17→3, 33→5, 66→4 and 130→6. Any other code returns
     * null.
     */
    public static final FocusDirectionValue fromAndroidGravity(int direction) {
        if (direction != 1) {
            if (direction != 2) {
                if (direction != 17) {
                    if (direction != 33) {
                        if (direction != 66) {
                            if (direction != 130) {
                                return null;
                            }
                            return FocusDirectionValue.of(6);
                        }
                        return FocusDirectionValue.of(4);
                    }
                    return FocusDirectionValue.of(5);
                }
                return FocusDirectionValue.of(3);
            }
            return FocusDirectionValue.of(1);
        }
        return FocusDirectionValue.of(2);
    }

    /**
     * Returns view's bounds relative to root. Both window locations go through one shared int
     * array, so each pair is copied out before the next call overwrites it. For example, a view at
     * (150, 300) with root at (0, 100) gives left 150 and top 200, with right and bottom adding
     * the view's size.
     */
    public static final BoundsRect getRelativeBounds(View view, AndroidComposeView root) {
        int[] location = ViewResources.LOCATION_BUFFER;
        view.getLocationInWindow(location);
        int viewX = location[0];
        int viewY = location[1];
        root.getLocationInWindow(location);
        int rootX = location[0];
        int rootY = location[1];
        float left = viewX - rootX;
        float top = viewY - rootY;
        return new BoundsRect(left, top, view.getWidth() + left, view.getHeight() + top);
    }

    /**
     * Converts attributes back into a LinkedHashMap keyed by each key's string field b, in the
     * iteration order of asMap. The map is presized with MapsExt.mapCapacity, and values are
     * copied as they are.
     */
    public static final LinkedHashMap toAttributeMap(Attributes attributes) {
        Map map = attributes.asMap();
        map.getClass();
        LinkedHashMap result = new LinkedHashMap<>(MapsExt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = ((InternalAttributeKeyImpl) (AttributeKey) entry.getKey()).b;
            key.getClass();
            result.put(key, entry.getValue());
        }
        return result;
    }

    /**
     * Returns the average of pressure.values, or 0.0 when that average is NaN, as it is for an
     * empty list. For example, [2, 4] gives 3.0.
     */
    public static final double getFirstValueOrZero(Pressure pressure) {
        pressure.getClass();
        double average = IterablesExt.average((Iterable) pressure.values);
        Double result = average;
        if (Double.isNaN(average)) {
            result = null;
        }
        if (result != null) {
            return result;
        }
        return 0.0;
    }

    /**
     * One-to-one mapping between the two enums, with toAnswer below as its inverse. A null answer
     * fails at getClass.
     */
    public static final AnswerState toAnswerState(Answer answer) {
        answer.getClass();
        switch (answer) {
            case NO:
                return AnswerState.NO;
            case YES:
                return AnswerState.YES;
            case UNANSWERED:
                return AnswerState.UNANSWERED;
            default:
                Errors.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Returns the window width in the high 32 bits and the height in the low 32 bits. The context
     * chain is unwrapped through getBaseContext until an Activity is found. With an Activity, the
     * bounds of the current window metrics are used. Otherwise the configuration's dp screen size
     * is multiplied by density and rounded. For example, 1080 by 2400 packs to (1080L << 32) |
     * 2400.
     */
    public static final long getWindowSizePacked(AndroidComposeView view) {
        Context context = view.getContext();
        Context current = context;
        Context activity;
        while (true) {
            if (current instanceof Activity) {
                activity = (Activity) current;
                break;
            }
            if (!(current instanceof ContextWrapper)) {
                activity = null;
                break;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        int height;
        long width;
        if (activity != null) {
            Rect bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
            int boundsWidth = bounds.width();
            height = bounds.height();
            width = boundsWidth;
        } else {
            Configuration configuration = context.getResources().getConfiguration();
            float density = context.getResources().getDisplayMetrics().density;
            int roundedWidth = Math.round(configuration.screenWidthDp * density);
            height = Math.round(configuration.screenHeightDp * density);
            width = roundedWidth;
        }
        // height is masked to 32 bits, so a negative int cannot sign-extend into the width half.
        return height & 0xffffffffL | width << 32;
    }

    public static final Answer toAnswer(AnswerState state) {
        state.getClass();
        switch (state) {
            case NO:
                return Answer.NO;
            case YES:
                return Answer.YES;
            case UNANSWERED:
                return Answer.UNANSWERED;
            default:
                Errors.noWhenBranchMatched();
                return null;
        }
    }

    public static void checkArgument(boolean expression) {
        if (expression) {
            return;
        }
        Failures.illegalArgument();
    }

    /**
     * Drains every pending GL error, because glGetError reports one error per call. A single
     * GlUtil$GlException then lists all of them, one per line. Codes without a GLU string fall
     * back to "error code: 0x" followed by the hex value.
     */
    public static void checkGlError() throws GlUtil$GlException {
        StringBuilder builder = new StringBuilder();
        int hasError = 0;
        while (true) {
            int glError = GLES20.glGetError();
            if (glError == 0) {
                break;
            }
            if (hasError != 0) {
                builder.append('\n');
            }
            String message = GLU.gluErrorString(glError);
            if (message == null) {
                message = "error code: 0x" + Integer.toHexString(glError);
            }
            builder.append("glError: ");
            builder.append(message);
            hasError = 1;
        }
        if (hasError != 0) {
            throw new GlUtil$GlException(builder.toString());
        }
    }

    public static void checkGlTrue(String message, boolean expression) throws GlUtil$GlException {
        if (!expression) {
            throw new GlUtil$GlException(message);
        }
    }

    /**
     * Fails unless the caller runs on the handler's looper thread. A thread without a looper is
     * reported as "null current looper". The StringBuilder capacity is precomputed from both
     * thread names plus the fixed text.
     */
    public static void checkThread(Handler handler) {
        Looper current = Looper.myLooper();
        if (current != handler.getLooper()) {
            String currentName;
            if (current != null) {
                currentName = current.getThread().getName();
            } else {
                currentName = "null current looper";
            }
            String expectedName = handler.getLooper().getThread().getName();
            int length = String.valueOf(expectedName).length();
            int capacity = String.valueOf(currentName).length() + (length + 35);
            StringBuilder builder = new StringBuilder(capacity + 1);
            CommonUtils.appendAll(builder, "Must be called on ", expectedName, " thread, but got ", currentName);
            ThreadChecks.failWith(builder, ".");
        }
    }

    /**
     * Reconciles a previously inferred type with the type this attribute implies. A null type
     * adopts expected, and a matching type is returned as is. A different type throws
     * XmlPullParserException naming both types and the raw TypedValue data.
     */
    public static NavArgumentType checkAttributeType(TypedValue value, NavArgumentType type,
            NavArgumentType expected, String expectedName, String foundName) throws XmlPullParserException {
        if (type != null && type != expected) {
            throw new XmlPullParserException(CommonUtils.concatToBuilder("Type is ", expectedName, " but found ",
                    foundName, ": ").append(value.data).toString());
        }
        if (type == null) {
            return expected;
        }
        return type;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both fail with the same message.
     */
    public static void checkNotEmpty(String value) {
        if (!TextUtils.isEmpty(value)) {
            return;
        }
        Errors.illegalArgument("Given String is empty or null");
    }

    public static void checkNotEmptyWithMessage(String value, String message) {
        if (!TextUtils.isEmpty(value)) {
            return;
        }
        Errors.illegalArgument(message);
    }

    /**
     * Fails only when called on the main looper's thread. Any other thread passes, including one
     * without a looper.
     */
    public static void checkNotMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            return;
        }
        Preconditions.failState(message);
    }

    public static void checkNotNull(Object reference) {
        if (reference != null) {
            return;
        }
        Failures.nullPointer("null reference");
    }

    public static void checkNotNullWithMessage(Object reference, String message) {
        if (reference != null) {
            return;
        }
        Failures.nullPointer(message);
    }

    public static void checkState(String message, boolean expression) {
        if (expression) {
            return;
        }
        Preconditions.failState(message);
    }

    /**
     * Copies values into a direct buffer in native byte order, 4 bytes per float, then flips it.
     * This leaves position 0 and limit values.length, ready to be read. flip is called through
     * Buffer, and the result is cast back to FloatBuffer.
     */
    public static FloatBuffer createFloatBuffer(float[] values) {
        return (FloatBuffer) ((Buffer) ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder())
                .asFloatBuffer().put(values)).flip();
    }

    /**
     * Builds the trace context a child should use for span. If the span holds a live OpenTelemetry
     * span, that span is stored into the parent's OpenTelemetry context, or into an adapter
     * wrapping the parent when none exists. The result is wrapped as a new OtelTraceContext.
     * Otherwise the carrier's current trace context is used. In both cases span is attached with
     * the tracer from getTracer.
     */
    public static final TraceContext childTraceContext(SpanHandle span, TraceCarrier carrier) {
        carrier.getClass();
        SpanHandleImpl impl = (SpanHandleImpl) span;
        OtelSpan otelSpan = (OtelSpan) impl.otelSpan.get();
        OtelTraceContext otelParent = null;
        TraceContext context = null;
        if (otelSpan != null) {
            ImplicitContextKeyed keyed = (ImplicitContextKeyed) otelSpan;
            TraceContext parent = impl.parentContext;
            parent.getClass();
            if (parent instanceof OtelTraceContext) {
                otelParent = (OtelTraceContext) parent;
                context = otelParent;
            }
            io.opentelemetry.context.Context base;
            if (context == null || (base = otelParent.otelContext) == null) {
                base = new TraceContextAdapter(parent);
            }
            io.opentelemetry.context.Context stored = keyed.storeInContext(base);
            stored.getClass();
            context = new OtelTraceContext(stored);
        }
        return (context == null ? carrier.getContext().traceContext() : context).withSpan(getTracer(carrier), span);
    }

    /**
     * Builds the classifier's type applied to its own type parameters, with one invariant
     * projection per parameter. Each parameter is turned into a type through
     * SharedBuilders.createType. A classifier without parameters gets an empty argument list.
     */
    public static final KTypeImpl createDefaultType(KotlinClassifier classifier) {
        classifier.getClass();
        Iterable parameters = (Iterable) ClassifierExt.typeParameters(classifier);
        int capacity = CollectionsExt.collectionSizeOrDefault(parameters, 10);
        ArrayList list = new ArrayList<>(capacity);
        for (TypeParameterRef parameter : (Iterable<TypeParameterRef>) parameters) {
            Object star = TypeProjection.STAR;
            Variance variance = Variance.INVARIANT;
            KTypeImpl type = SharedBuilders.createType(parameter, null, false, 7);
            list.add(new TypeProjection(type, variance));
        }
        return SharedBuilders.createType(classifier, list, false, 6);
    }

    /**
     * Linear scan that returns the first MdtaEntry whose key equals key, or null. Items of other
     * kinds are skipped.
     */
    public static MdtaEntry findMdtaEntry(MetadataList metadata, String key) {
        int index = 0;
        while (true) {
            MetadataItem[] entries = metadata.entries;
            if (index >= entries.length) {
                return null;
            }
            MetadataItem item = entries[index];
            if (item instanceof MdtaEntry) {
                MdtaEntry entry = (MdtaEntry) item;
                if (entry.key.equals(key)) {
                    return entry;
                }
            }
            index++;
        }
    }

    /**
     * Maps each mode to a string resource id; DEEP_SWEEP and TRI_ZONE return the same id. A null
     * mode fails at getClass.
     */
    public static final int brushModeTitle(BrushMode mode) {
        mode.getClass();
        switch (mode) {
            case UNKNOWN:
                return 2132017634;
            case CROSS_ACTION:
                return 2132017533;
            case PRECISION_CLEAN:
                return 2132017534;
            case WHITE_3D:
                return 2132017535;
            case GUM_CARE:
                return 2132017536;
            case DUAL_CLEAN:
                return 2132017537;
            case FLOSS_ACTION:
                return 2132017538;
            case SENSITIVE_CLEAN:
                return 2132017539;
            case DEEP_SWEEP:
                return 2132017540;
            case ORTHO:
                return 2132017541;
            case KIDS:
                return 2132017542;
            case IO_CLEAN:
                return 2132017553;
            case IO_SENSI:
                return 2132017554;
            case IO_WHITEN:
                return 2132017546;
            case IO_TARGETED:
                return 2132017547;
            case INTERPROXIMAL_CLEAN:
                return 2132017545;
            case TRI_ZONE:
                return 2132017540;
            default:
                Errors.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * Returns the members of the class data that are FunctionImpl instances, in the order
     * allMembers yields them. The data is read through getValue on every call.
     */
    public static final ArrayList filterChatItems(ClassImpl classImpl) {
        Iterable members = (Iterable) ((ClassData) classImpl.data.getValue()).allMembers();
        ArrayList list = new ArrayList<>();
        for (Object member : members) {
            if (member instanceof FunctionImpl) {
                list.add(member);
            }
        }
        return list;
    }

    /**
     * Double-checked lazy initialisation. The fast path reads cachedTracer without locking. On a
     * miss it reads again inside LOCK, so only one tracer is created, taken from the first
     * carrier's trace context.
     */
    public static final TracerHandle getTracer(TraceCarrier carrier) {
        carrier.getClass();
        TracerHandle tracer = AlignmentKey.cachedTracer;
        if (tracer == null) {
            TracerHandle created;
            synchronized (LOCK) {
                created = AlignmentKey.cachedTracer;
                if (created == null) {
                    created = carrier.getContext().traceContext().tracer();
                    AlignmentKey.cachedTracer = created;
                }
            }
            return created;
        }
        return tracer;
    }

    /**
     * Creates a journey object on every call just to read its title resource id. A null type
     * throws NullPointerException at the switch.
     */
    public static final int journeyTitle(JourneyType type) {
        switch (type) {
            case FRESH_BREATH:
                return new FreshBreath().getTitleResourceId();
            case PLAQUE_FIGHTER:
                return new PlaqueFighter().getTitleResourceId();
            case WHITENING:
                return new Whitening().getTitleResourceId();
            case GUM_HEALTH:
                return new GumHealth().getTitleResourceId();
            case ORTHO_CARE:
                return new OrthoCare().getTitleResourceId();
            default:
                Errors.noWhenBranchMatched();
                return 0;
        }
    }

    public static TypeProjection invariantProjection(KTypeRef type) {
        type.getClass();
        return new TypeProjection(type, Variance.INVARIANT);
    }

    /**
     * Gets and initialises the default EGL display, then checks whether the queried extension
     * string contains extensionName. This is a substring test, so a name that is a prefix of a
     * longer extension name also matches. A null query result returns false.
     */
    public static boolean hasEglExtension(String extensionName) throws GlUtil$GlException {
        EGLDisplay display = EGL14.eglGetDisplay(0);
        checkGlTrue("No EGL display.", !display.equals(EGL14.EGL_NO_DISPLAY));
        checkGlTrue("Error in eglInitialize.", EGL14.eglInitialize(display, new int[1], 0, new int[1], 0));
        checkGlError();
        String extensions = EGL14.eglQueryString(display, 12373);
        return extensions != null && extensions.contains(extensionName);
    }

    /**
     * Peeks at most 16 code points without consuming buffer. Each lead byte's bit pattern sets how
     * many bytes (2, 3 or 4) must be available before decoding. A truncated sequence throws
     * EOFException, which yields false. Any ISO control character that is not whitespace also
     * yields false, so a NUL byte fails while tabs and newlines pass.
     */
    public static final boolean isProbablyUtf8(OkBuffer buffer) {
        buffer.getClass();
        try {
            if (false) {
                throw (EOFException) null;
            }
            PeekSource peek = new PeekSource(buffer);
            RealBufferedSource source = new RealBufferedSource(peek);
            for (long i = 0L; i < 16L && !source.exhausted(); i += 1L) {
                source.require(1L);
                OkBuffer sourceBuffer = source.buffer;
                byte first = sourceBuffer.getByte(0L);
                if ((first & 0xe0) == 192) {
                    source.require(2L);
                } else if ((first & 0xf0) == 224) {
                    source.require(3L);
                } else if ((first & 0xf8) == 240) {
                    source.require(4L);
                }
                int codePoint = sourceBuffer.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {}
        return false;
    }

    /**
     * Returns true when classifier equals base. Otherwise it runs a graph search from classifier
     * over supertype neighbours, and succeeds if any node it reaches equals base.
     */
    public static final boolean isSubclassOf(KotlinClassifier classifier, KotlinClassifier base) {
        base.getClass();
        if (!classifier.equals(base)) {
            Collection start = (Collection) SharedFunctions.listOfSingle(classifier);
            SupertypesProperty supertypes = SupertypesProperty.INSTANCE;
            SupertypesLambda neighbors = new SupertypesLambda(3);
            VarHandle.storeStoreFence();
            EqualsTarget predicate = new EqualsTarget(8);
            predicate.target = base;
            VarHandle.storeStoreFence();
            if (!Graphs.ifAny(start, neighbors, predicate)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs block while holding a lock that belongs to key, so blocks with the same key run one at
     * a time. The per-key counter records how many callers hold or wait for that key. The last one
     * to finish removes it, so map only keeps keys in use. The finally block still decrements when
     * block throws.
     */
    public static final Object runWithKeyedLock(ConcurrentHashMap map, String key, Action0 block) {
        map.getClass();
        key.getClass();
        AtomicInteger counter;
        // The map lock covers only lookup, counting and removal of the per-key counter. The block
        // itself runs under the counter's own lock, so different keys never wait on each other.
        synchronized (map) {
            counter = (AtomicInteger) map.get(key);
            if (counter == null) {
                counter = new AtomicInteger(0);
            }
            // Both reads happen under the map lock, so the counter stored here is always the one
            // just looked up or created.
            if (map.get(key) == null) {
                map.put(key, counter);
            }
            counter.incrementAndGet();
        }
        Object result;
        synchronized (counter) {
            try {
                result = block.invoke();
            } finally {
                synchronized (map) {
                    // Removal happens under the map lock. A caller arriving at the same time
                    // either increments the counter before it reaches zero, or finds the key gone
                    // and creates a new counter.
                    if (counter.decrementAndGet() == 0) {
                        map.remove(key);
                    }
                }
            }
            AtomicInteger lockCounter = counter;
        }
        return result;
    }

    /**
     * Reads a cover-art data atom. After the size and type, the low 24 bits of the next int select
     * the image format: 13 gives JPEG and 14 gives PNG. Any other value warns and returns null.
     * After 4 more skipped bytes, the remaining size minus 16 bytes are read as the picture.
     */
    public static PictureEntry parseCoverArt(ParsableBytes data) {
        int atomSize = data.readInt();
        if (data.readInt() == 1684108385) {
            int fullVersionInt = data.readInt();
            byte[] emptyBytes = ByteUtils.EMPTY;
            int flags = fullVersionInt & 0xffffff;
            String mimeType;
            if (flags == 13) {
                mimeType = "image/jpeg";
            } else if (flags == 14) {
                mimeType = "image/png";
            } else {
                mimeType = null;
            }
            if (mimeType == null) {
                CommonUtils.warnWithValue("Unrecognized cover art flags: ", flags, "MetadataUtil");
                return null;
            }
            data.skipBytes(4);
            atomSize -= 16;
            byte[] pictureData = new byte[atomSize];
            data.readBytes(pictureData, 0, atomSize);
            return new PictureEntry(mimeType, pictureData, 3, null);
        }
        SharedUtils.warn("MetadataUtil", "Failed to parse cover art attribute");
        return null;
    }

    /**
     * Every untyped read here calls decodeValue, which always throws, so the throw null after it
     * is never reached. A subclass must override a read to support that type.
     */
    @Override
    public float decodeFloat() {
        decodeValue();
        throw null;
    }

    @Override
    public long decodeLongElement(SerialDescriptorRef descriptor, int index) {
        descriptor.getClass();
        return decodeLong();
    }

    @Override
    public double decodeDouble() {
        decodeValue();
        throw null;
    }

    @Override
    public void endStructure(SerialDescriptorRef descriptor) {
        descriptor.getClass();
    }

    /**
     * Nested structures share this same decoder, because beginStructure returns this and
     * endStructure does nothing. No per-structure state is kept in this base.
     */
    @Override
    public ProtoReader beginStructure(SerialDescriptorRef descriptor) {
        descriptor.getClass();
        return this;
    }

    /**
     * Looks up the descriptor of the element at index and passes it to decodeInline, which returns
     * this decoder.
     */
    @Override
    public ValueDecoder decodeInlineElement(ElementDescriptors descriptor, int index) {
        descriptor.getClass();
        return decodeInline(descriptor.getElementDescriptor(index));
    }

    @Override
    public boolean decodeBoolean() {
        decodeValue();
        throw null;
    }

    @Override
    public char decodeChar() {
        decodeValue();
        throw null;
    }

    @Override
    public double decodeDoubleElement(ElementDescriptors descriptor, int index) {
        descriptor.getClass();
        return decodeDouble();
    }

    @Override
    public char decodeCharElement(ElementDescriptors descriptor, int index) {
        descriptor.getClass();
        return decodeChar();
    }

    @Override
    public float decodeFloatElement(ElementDescriptors descriptor, int index) {
        descriptor.getClass();
        return decodeFloat();
    }

    @Override
    public byte decodeByteElement(ElementDescriptors descriptor, int index) {
        descriptor.getClass();
        return decodeByte();
    }

    @Override
    public String decodeStringElement(SerialDescriptorRef descriptor, int index) {
        descriptor.getClass();
        return decodeString();
    }

    /**
     * Throws SerializationException naming the runtime class, with the text "can't retrieve
     * untyped values". Every typed read without an override ends here.
     */
    public void decodeValue() {
        Class type = getClass();
        String message = ClassNames.INSTANCE.classOf(type) + " can't retrieve untyped values";
        throw new SerializationException(message);
    }

    @Override
    public short decodeShortElement(ElementDescriptors descriptor, int index) {
        descriptor.getClass();
        return decodeShort();
    }

    @Override
    public ValueDecoder decodeInline(SerialDescriptorRef descriptor) {
        descriptor.getClass();
        return this;
    }

    /**
     * The index is not used; the element read delegates straight to decodeSerializableValue.
     * previousValue is ignored.
     */
    @Override
    public Object decodeSerializableElement(SerialDescriptorRef descriptor, int index, DeserializerRef deserializer,
            Object previousValue) {
        descriptor.getClass();
        deserializer.getClass();
        return decodeSerializableValue(deserializer);
    }

    @Override
    public int decodeIntElement(SerialDescriptorRef descriptor, int index) {
        descriptor.getClass();
        return decodeInt();
    }

    @Override
    public String decodeString() {
        decodeValue();
        throw null;
    }

    @Override
    public int decodeEnum(SerialDescriptorRef descriptor) {
        descriptor.getClass();
        decodeValue();
        throw null;
    }

    /**
     * Always reports non-null in this base.
     */
    @Override
    public boolean decodeNotNullMark() {
        return true;
    }

    /**
     * Returns null only when the deserializer is not nullable and decodeNotNullMark returns false.
     * With this base's decodeNotNullMark, which is always true, it always decodes.
     */
    @Override
    public Object decodeNullableSerializableElement(SerialDescriptorRef descriptor, int index,
            DeserializerRef deserializer, Object previousValue) {
        descriptor.getClass();
        deserializer.getClass();
        if (!deserializer.getDescriptor().isNullable() && !decodeNotNullMark()) {
            return null;
        }
        return decodeSerializableValue(deserializer);
    }

    @Override
    public boolean decodeBooleanElement(SerialDescriptorRef descriptor, int index) {
        descriptor.getClass();
        return decodeBoolean();
    }

    /**
     * These four abstract reads are the only ones a concrete subclass must supply. The matching
     * element variants above already delegate to them.
     */
    @Override
    public abstract short decodeShort();

    @Override
    public abstract int decodeInt();

    @Override
    public abstract long decodeLong();

    @Override
    public abstract byte decodeByte();
}
