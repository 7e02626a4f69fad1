/*
 * Renders a summary of routine results through composer calls, and also provides unrelated static
 * helpers for JSON conversion, collection merging, reflection over property and parameter
 * descriptors, view-tree lookup, text line spacing, system properties and version parsing.
 * renderFilteredList wraps renderResultSummary in a clickable container and removes FLOSS entries
 * when isSuccess is true. renderResultSummary then emits renderLabeledValue for its header and
 * calls renderRoutineItem once per entry, while renderCard hosts caller-supplied content. Each
 * render method builds a bitmask of parameter changes, either emits its node or calls composer.Q,
 * and stores a lambda holding its arguments in the scope returned by composer.r() when that scope
 * is non-null. toJsonValue is the recursive entry point of the JSON helpers: it hands arrays to
 * toJsonArray and maps to toJsonObject, and both call back into it for every element.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.runtime.R;
import androidx.window.core.WindowStrictModeException;

import java.lang.invoke.VarHandle;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Groups static helpers only; the class holds no instance state.
 */
public abstract class ComposeUtils5 {
    /**
     * Emits a clickable, vertically centred container whose single child is renderResultSummary.
     * On success that child receives a filtered copy of items; on failure it receives items
     * unchanged.
     */
    public static final void renderFilteredList(boolean isSuccess, ItemList items, Action onClick, Modifier2 modifier,
            ComposeScope2 composeScope, int changed) {
        // Throws NullPointerException here when onClick is null, before any composer call is made.
        onClick.getClass();
        ga2 composer = (ga2) composeScope;
        composer.Y(-1581017126);
        int dirty;
        // Each parameter owns a 3-bit slot in changed, starting at bit 1. A zero slot means the
        // caller gave no information, so the slot is filled here. For isSuccess (mask 6) it
        // becomes 4 when composer.g returns true and 2 otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.g(isSuccess) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot for items, mask 0x30, which ends up as 32 or 16. When bit 0x40 is set in changed,
        // composer.h decides instead of composer.f.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(items) : composer.h(items)) ? 32 : 16;
        }
        // Slot for onClick, mask 0x180, which ends up as 0x100 or 0x80.
        if ((changed & 0x180) == 0) {
            dirty |= (composer.h(onClick) ? 0x100 : 0x80);
        }
        // Slot for modifier, mask 0xC00, which ends up as 0x800 or 0x400.
        if ((changed & 0xC00) == 0) {
            dirty |= (composer.f(modifier) ? 0x800 : 0x400);
        }
        // 0x493 keeps bit 0 and the low bit of each of the four slots. The result equals 1170 (0x2
        // + 0x10 + 0x80 + 0x400) only when every slot holds its lower value and bit 0 is clear, so
        // the second argument is false in that single case. Otherwise the body runs; when
        // composer.N returns false, composer.Q is called instead.
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            Object shownItems;
            if (isSuccess) {
                // A successful result does not list the floss routine.
                ArrayList filtered = new ArrayList();
                // A new list is built so that items itself is never modified, and the remaining
                // entries keep their order. Each element is cast to RoutineWithStatus, so any
                // other element type throws ClassCastException.
                Iterator iterator = items.listIterator(0);
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (((RoutineWithStatus) item).routine == Routine.FLOSS) {
                        continue;
                    }

                    filtered.add(item);
                }
                shownItems = filtered;
            } else {
                shownItems = items;
            }

            ArrangementSpec verticalArrangement = MediaDecoderFactory.VERTICAL_CENTER;
            // The onClick slot reads 0x100 (256) when composer.h(onClick) returned true, or when
            // the caller already passed that value in changed.
            int onClickChanged = (((dirty & 0x380) == 256) ? 1 : 0);
            Object remembered = composer.K();
            // The click lambda is rebuilt only when onClick is flagged as changed or the stored
            // value is ComposeConstants.EMPTY. Otherwise the lambda stored earlier is reused, so
            // the modifier below receives the same instance.
            if (onClickChanged != 0 || remembered == ComposeConstants.EMPTY) {
                ContentLambda clickLambda = new ContentLambda(16);
                remembered = clickLambda;
                clickLambda.content = onClick;
                // Orders the write of content before the lambda is handed to composer.h0, so any
                // thread that sees the object also sees its captured action.
                VarHandle.storeStoreFence();
                composer.h0(remembered);
            }

            Modifier2 clickableModifier = androidx.compose.foundation.a.d(modifier, false, null, null, ((Action) remembered), 15);
            // Uses a centred vertical arrangement, so the summary sits in the middle of the
            // clickable area.
            AlignmentState measurePolicy = AlignmentHolder.rememberState(AlignmentKey.DEFAULT_ALIGNMENT, verticalArrangement, composer, 0x30);
            int compoundKey = Long.hashCode(composer.T);
            z69 locals = composer.l();
            Modifier2 materialized = bc1.N(composer, clickableModifier);
            ComposeNodeCompanion.companion.getClass();
            ComposeNode constructor = ComposeNodeKeys.CONSTRUCTOR;
            // composer.S decides between composer.k(constructor) and composer.k0(). The state,
            // locals, compound-key and modifier setters after it run in the same fixed order in
            // either case, and every render method in this class repeats that sequence.
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }

            ComposerSetter.setIfChanged(composer, ComposeNodeKeys.SET_STATE, measurePolicy);
            ComposerSetter.setIfChanged(composer, ComposeNodeKeys.SET_LOCALS, locals);
            NodeKey setCompoundKey = ComposeNodeKeys.KEY;
            // The compound key is written when composer.S is true, or when the value from
            // composer.K() does not match compoundKey according to ObjectUtils.matchesHash.
            if (composer.S || !ObjectUtils.matchesHash(composer.K(), compoundKey)) {
                FieldFormatter.updateNode(compoundKey, composer, compoundKey, setCompoundKey);
            }

            ComposerSetter.setIfChanged(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
            // Only dirty & 14, the isSuccess slot, is forwarded, because isSuccess is also the
            // first parameter of renderResultSummary. The items slot is left at zero: on success
            // shownItems is a different list from items, so the slot for items would not describe
            // it.
            renderResultSummary(isSuccess, ObjectUtils.toList((Iterable) shownItems), null, composer, dirty & 14);
            composer.p(true);
        } else {
            composer.Q();
        }

        // The restart lambda captures the original arguments and the caller's changed value, not
        // dirty, so a restart recomputes every slot from scratch.
        at9 scope = composer.r();
        if (scope != null) {
            RestartLambda restart = new RestartLambda(4);
            restart.flag = isSuccess;
            restart.first = items;
            restart.second = onClick;
            restart.modifier = modifier;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Draws a bordered column made of a header row and one row per entry. The border, title and
     * subtitle depend on isSuccess, and a single text built from all entries is attached to the
     * column through SelectableModifier.onSelect.
     */
    public static final void renderResultSummary(boolean isSuccess, ItemList itemList, Modifier2 modifier,
            ComposeScope2 composeScope2, int changed) {
        ga2 composer = (ga2) composeScope2;
        composer.Y(-1690936399);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(isSuccess) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(itemList) : composer.h(itemList)) ? 32 : 16;
        }
        // The modifier slot is forced to 0x180, so the modifier argument never counts as
        // unchanged. The executed branch then draws with EmptyContentSlot.MODIFIER and passes that
        // value to the restart lambda as well.
        dirty |= 0x180;
        Modifier2 resultModifier;
        // 147 (0x93) covers bit 0 and the low bits of the first three slots. 0x80 is always set by
        // the line above, so the comparison with 0x92 depends only on isSuccess and itemList both
        // reading as unchanged and on bit 0 being clear.
        if (composer.N(dirty & 1, (dirty & 147) != 0x92)) {
            // ACTIVE is used for a successful result and INACTIVE otherwise.
            BorderStyle border = isSuccess ? BorderDefaults.ACTIVE : BorderDefaults.INACTIVE;
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            int successBits = dirty & 14;
            int successChanged = (successBits == 4) ? 1 : 0;
            Object titleValue = composer.K();
            ContextKeyRef empty = ComposeConstants.EMPTY;
            // The title is looked up again only when the isSuccess slot equals 4 or nothing has
            // been stored yet. In every other case the string resolved on an earlier pass is
            // reused without reading resources.
            if (successChanged != 0 || titleValue == empty) {
                if (isSuccess) {
                    titleValue = SydalioStrings.getString(2132018490, context);
                } else {
                    titleValue = SydalioStrings.getString(2132018487, context);
                }

                composer.h0(titleValue);
            }

            String title = (String) titleValue;
            // Throws NullPointerException if the stored or looked-up title is null.
            title.getClass();
            int subtitleChanged = (successBits == 4) ? 1 : 0;
            Object subtitleValue = composer.K();
            if (subtitleChanged != 0 || subtitleValue == empty) {
                subtitleValue = isSuccess
                        ? SydalioStrings.getString(2132018489, context)
                        : SydalioStrings.getString(2132018486, context);
                composer.h0(subtitleValue);
            }

            String str = (String) subtitleValue;
            str.getClass();
            // The spoken text is rebuilt when the items slot equals 32, or when bit 0x40 is set
            // and composer.f(itemList) returns true. For example, a slot of 16 with 0x40 clear
            // gives 0, and the earlier text is kept unless the stored value is still EMPTY.
            int itemsChanged = (dirty & 112) != 32 && ((dirty & 0x40) == 0 || !composer.f(itemList)) ? 0 : 1;
            Object textValue = composer.K();
            if (itemsChanged != 0 || textValue == empty) {
                // Text read out for the whole summary by accessibility services.
                StringBuilder stringBuilder = new StringBuilder(title);
                stringBuilder.append('\n');
                stringBuilder.append(str);
                stringBuilder.append('\n');
                // Each entry appends a newline, its routine name, a space, its status name and a
                // comma. Two entries therefore give "T\nS\n\nA s1,\nB s2,": the blank line comes
                // from the newline after the subtitle plus the newline before the first entry. An
                // empty list leaves just "T\nS\n".
                Iterator iter = itemList.listIterator(0);
                while (iter.hasNext()) {
                    RoutineWithStatus routineWithStatus = (RoutineWithStatus) iter.next();
                    Routine routine = routineWithStatus.routine;
                    Answer status = routineWithStatus.status;
                    stringBuilder.append('\n');
                    stringBuilder.append(SydalioStrings.getString(routine.getRoutineName(), context));
                    stringBuilder.append(" ");
                    stringBuilder.append(SydalioStrings.getString(status.getResponseName(), context));
                    stringBuilder.append(",");
                }

                textValue = stringBuilder.toString();
                composer.h0(textValue);
            }

            String text = (String) textValue;
            text.getClass();
            ModifierContext rectangle = ShapeCorners.uniform(6.0f);
            EmptyContentSlot emptyContentSlot = EmptyContentSlot.MODIFIER;
            Modifier2 ir1 = androidx.compose.foundation.layout.a
                    .p(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.a(emptyContentSlot, border,
                            rectangle, 4), 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 8.0f, 7);
            // The semantics lambda depends only on text, so it is recreated whenever
            // composer.f(text) returns true or nothing has been stored yet.
            boolean textChanged = composer.f(text);
            Object semanticsValue = composer.K();
            if (textChanged || semanticsValue == empty) {
                TextLambda function1 = new TextLambda(11);
                semanticsValue = function1;
                function1.text = text;
                VarHandle.storeStoreFence();
                composer.h0(semanticsValue);
            }

            // The lambda carrying the combined text is attached to the whole column through
            // SelectableModifier.onSelect, rather than to each child separately.
            Modifier2 ir2 = SelectableModifier.onSelect(ir1, ((ModifierBlock) semanticsValue));
            AlignmentState columnPolicy = AlignmentHolder.rememberState(AlignmentKey.DEFAULT_ALIGNMENT,
                    MediaDecoderFactory.VERTICAL_TOP, composer, 0);
            int compoundKey = Long.hashCode(composer.T);
            z69 locals = composer.l();
            Modifier2 materialized = bc1.N(composer, ir2);
            ComposeNodeCompanion.companion.getClass();
            ComposeNode constructor = ComposeNodeKeys.CONSTRUCTOR;
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }

            ComposerSetter.setIfChanged(composer, ComposeNodeKeys.SET_STATE, columnPolicy);
            ComposerSetter.setIfChanged(composer, ComposeNodeKeys.SET_LOCALS, locals);
            NodeKey setCompoundKey = ComposeNodeKeys.KEY;
            if (composer.S || !ObjectUtils.matchesHash(composer.K(), compoundKey)) {
                FieldFormatter.updateNode(compoundKey, composer, compoundKey, setCompoundKey);
            }

            ComposerSetter.setIfChanged(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
            // Shifting left by 6 moves the isSuccess slot (bits 1 to 3) into bits 7 to 9, the slot
            // of the enabled parameter of renderLabeledValue. For example, 4 << 6 = 256 = 0x100.
            // The label and value slots stay zero, so the callee works them out itself.
            renderLabeledValue(title, str, isSuccess, null, composer, ((dirty << 6) & 0x380));
            composer.W(1497495961);
            Iterator iter2 = itemList.listIterator(0);
            while (iter2.hasNext()) {
                RoutineWithStatus item = (RoutineWithStatus) iter2.next();
                // Each entry gets its own padded modifier and a changed value of 0, so
                // renderRoutineItem computes both of its slots itself.
                renderRoutineItem(item,
                        androidx.compose.foundation.layout.a.p(emptyContentSlot, 0.0f, 0.0f, 0.0f, 8.0f, 7), composer,
                        0);
            }

            composer.p(false);
            composer.p(true);
            // This is the modifier that was actually drawn, recorded so a restart repeats it.
            resultModifier = emptyContentSlot;
        } else {
            composer.Q();
            resultModifier = modifier;
        }

        at9 scopeUpdateScope = composer.r();
        if (scopeUpdateScope != null) {
            SummaryRestartLambda restart = new SummaryRestartLambda(4);
            restart.flag = isSuccess;
            restart.items = itemList;
            restart.modifier = resultModifier;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scopeUpdateScope.d = restart;
        }
    }

    /**
     * Emits a row holding a weighted column, with label above value, followed by an icon. The icon
     * resource depends on enabled, and the label and value use the body and value text styles from
     * ColorPalette.
     */
    public static final void renderLabeledValue(String label, String value, boolean enabled, Modifier2 modifier1, ComposeScope2 composeScope,
            int changed) {
        ga2 composer = (ga2) composeScope;
        composer.Y(-1066063978);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 0x100 : 0x80;
        }
        // Forces the modifier slot to 0xC00 (both bits set), so the skip test below depends only
        // on label, value and enabled.
        dirty |= 0xC00;
        Modifier2 resultModifier;
        // The mask is the same as in renderFilteredList. 1170 is reached only when label, value
        // and enabled all read as unchanged and bit 0 is clear.
        if (composer.N(dirty & 1, (dirty & 0x493) != 1170)) {
            // enabled chooses which of the two drawable resources is shown beside the text.
            int icon = enabled ? 2131235393 : 2131235391;
            ArrangementValue verticalAlignment = MediaDecoderFactory.HORIZONTAL_CENTER;
            EmptyContentSlot modifier = EmptyContentSlot.MODIFIER;
            Modifier2 ir1 = androidx.compose.foundation.layout.a
                    .p(modifier, 0.0f, 16.0f, 0.0f, 8.0f, 5);
            // This row policy combines a horizontal arrangement with centred vertical alignment,
            // and the value 0x30 is passed as its changed argument.
            BoxState boxState = BoxLayout.remember(AlignmentKey.HORIZONTAL_ARRANGEMENT, verticalAlignment,
                    composer, 0x30);
            int compoundKey = Long.hashCode(composer.T);
            z69 locals = composer.l();
            Modifier2 ir2 = bc1.N(composer, ir1);
            ComposeNodeCompanion.companion.getClass();
            ComposeNode constructor = ComposeNodeKeys.CONSTRUCTOR;
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }

            NodeKeyFront setState = ComposeNodeKeys.SET_STATE;
            ComposerSetter.setIfChanged(composer, setState, boxState);
            NodeKeyFront setLocals = ComposeNodeKeys.SET_LOCALS;
            ComposerSetter.setIfChanged(composer, setLocals, locals);
            NodeKey key = ComposeNodeKeys.KEY;
            if (composer.S || !ObjectUtils.matchesHash(composer.K(), compoundKey)) {
                FieldFormatter.updateNode(compoundKey, composer, compoundKey, key);
            }

            NodeKey setModifier = ComposeNodeKeys.SET_MODIFIER;
            ComposerSetter.setIfChanged(composer, setModifier, ir2);
            // With the constant 1f the check always passes. The clamp that follows only matters
            // for an infinite weight, which it caps at Float.MAX_VALUE.
            float weight = 1f;
            if (!(weight > 0f)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }

            LayoutWeightElement weightElement = new LayoutWeightElement(
                    (weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight), true);
            // A second node is opened inside the row using the same constructor and setters. It
            // has its own compound key and locals, and weightElement as its modifier.
            AlignmentState columnPolicy = AlignmentHolder.rememberState(AlignmentKey.DEFAULT_ALIGNMENT,
                    MediaDecoderFactory.VERTICAL_TOP, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            z69 columnLocals = composer.l();
            Modifier2 columnModifier = bc1.N(composer, weightElement);
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }

            ComposerSetter.setIfChanged(composer, setState, columnPolicy);
            ComposerSetter.setIfChanged(composer, setLocals, columnLocals);
            if (composer.S || !ObjectUtils.matchesHash(composer.K(), columnKey)) {
                FieldFormatter.updateNode(columnKey, composer, columnKey, key);
            }

            ComposerSetter.setIfChanged(composer, setModifier, columnModifier);
            TextStyle2 labelStyle = ColorPalette.bodyStyle;
            long defaultColor = ColorPalette2.DEFAULT_COLOR;
            // dirty & 14 forwards the label slot unchanged as the first slot of renderLayout.
            TextComposable.renderLayout(label,
                    androidx.compose.foundation.layout.a.p(modifier, 0.0f, 0.0f, 0.0f, 4.0f, 7), defaultColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, dirty & 14, 0,
                    131064);
            // Shifting right by 3 moves the value slot (bits 4 to 6) into bits 1 to 3, the first
            // slot of renderLayout. For example, a value slot of 32 becomes 4.
            TextComposable.renderLayout(value, null, defaultColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, ColorPalette.valueStyle, composer, (dirty >> 3) & 14, 0, 131066);
            composer.p(true);
            // The painter is resolved from the icon resource chosen earlier, after the column has
            // been emitted.
            IconPainter painterResource = CoroutineBuilders.painterResource(icon, composer, 0);
            float weight2 = 0.5f;
            if (!(weight2 > 0f)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }

            // The icon gets a weight of 0.5, half the column's weight of 1, under the same
            // positive-weight check and clamp.
            IconComposable.IconWithLabel(painterResource, null,
                    new LayoutWeightElement((weight2 > Float.MAX_VALUE ? Float.MAX_VALUE : weight2), true), null, null,
                    0f, null, composer, 48, 120);
            composer.p(true);
            resultModifier = modifier;
        } else {
            composer.Q();
            resultModifier = modifier1;
        }

        at9 scope = composer.r();
        if (scope != null) {
            RestartLambda restart = new RestartLambda(3);
            restart.first = label;
            restart.second = value;
            restart.flag = enabled;
            restart.modifier = resultModifier;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Draws one entry as a full-width rounded row tinted at 10% alpha of DEFAULT_COLOR. The row
     * holds the routine's name, a weighted spacer, and a status icon unless the status is
     * UNANSWERED.
     */
    public static final void renderRoutineItem(RoutineWithStatus map, Modifier2 modifier1, ComposeScope2 composeScope,
            int changed) {
        ga2 composer = (ga2) composeScope;
        composer.Y(-631035989);
        // Both slots are ORed in unconditionally, alongside whatever the caller put in changed.
        // renderResultSummary passes 0, so both come from composer.f alone.
        int dirty = changed | (composer.f(map) ? 4 : 2) | (composer.f(modifier1) ? 32 : 16);
        // 19 (0x13) covers bit 0 and the low bits of the two slots. 18 (2 + 16) is reached only
        // when both slots read as unchanged and bit 0 is clear.
        if (composer.N(dirty & 1, (dirty & 19) != 18)) {
            Modifier2 ir1 = androidx.compose.foundation.layout.d.e(modifier1, 1f);
            long defaultColor = ColorPalette2.DEFAULT_COLOR;
            Modifier2 ir1_1 = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a
                    .b(ir1, ColorValue.withAlpha(0.1f, defaultColor), ShapeCorners.uniform(6.0f)), 16.0f, 8.0f);
            // This row policy receives 54 as its changed argument, unlike the 0x30 used in
            // renderLabeledValue.
            BoxState rowPolicy = BoxLayout.remember(AlignmentKey.HORIZONTAL_ARRANGEMENT, MediaDecoderFactory.HORIZONTAL_CENTER,
                    composer, 54);
            int compoundKey = Long.hashCode(composer.T);
            z69 locals = composer.l();
            Modifier2 materialized = bc1.N(composer, ir1_1);
            ComposeNodeCompanion.companion.getClass();
            ComposeNode constructor = ComposeNodeKeys.CONSTRUCTOR;
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }

            ComposerSetter.setIfChanged(composer, ComposeNodeKeys.SET_STATE, rowPolicy);
            ComposerSetter.setIfChanged(composer, ComposeNodeKeys.SET_LOCALS, locals);
            NodeKey setCompoundKey = ComposeNodeKeys.KEY;
            if (composer.S || !ObjectUtils.matchesHash(composer.K(), compoundKey)) {
                FieldFormatter.updateNode(compoundKey, composer, compoundKey, setCompoundKey);
            }

            ComposerSetter.setIfChanged(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
            Routine routine = map.routine;
            Answer status = map.status;
            String routineName = SydalioStrings.getCharSequence(routine.getRoutineName());
            TextStyle2 itemStyle = ColorPalette.itemStyle;
            // The semantics block captures nothing from this call, so it is created once, when the
            // stored value is EMPTY, and reused on every later pass.
            Object remembered = composer.K();
            if (remembered == ComposeConstants.EMPTY) {
                remembered = new DispatchFunction(21);
                composer.h0(remembered);
            }

            ModifierBlock semantics = (ModifierBlock) remembered;
            TextComposable.renderLayout(routineName, SelectableModifier.onSelect(EmptyContentSlot.MODIFIER, semantics),
                    defaultColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, itemStyle, composer, 0, 0, 131064);
            // The weighted spacer separates the name from the status icon that follows it in the
            // row.
            SpacerComposable.spacer(composer, new LayoutWeightElement(1f, true));
            // An UNANSWERED status emits no icon. Each branch passes its own constant to
            // composer.W before calling composer.p(false).
            if (status != Answer.UNANSWERED) {
                composer.W(-2016062918);
                int statusIcon;
                // SWITCH_MAP turns the status ordinal into a case number: cases 1 and 2 share one
                // icon and case 3 uses another. Any other number calls ErrorReporter2.unreachable
                // and returns at once, skipping the remaining composer.p call and the restart
                // setup below.
                switch (AnswerMappings.SWITCH_MAP[status.ordinal()]) {
                    case 1:
                    case 2: {
                        statusIcon = 2131235397;
                        break;
                    }
                    case 3: {
                        statusIcon = 2131235396;
                        break;
                    }
                    default: {
                        ErrorReporter2.unreachable();
                        return;
                    }
                }

                IconComposable.IconWithLabel(CoroutineBuilders.painterResource(statusIcon, composer, 0), null, null,
                        null, null, 0f, null, composer, 48, 124);
                composer.p(false);
            } else {
                composer.W(-2015908197);
                composer.p(false);
            }

            composer.p(true);
        } else {
            composer.Q();
        }

        at9 scope = composer.r();
        if (scope != null) {
            // The restart lambda captures only the entry and modifier1.
            SwitchLambda restart = new SwitchLambda(25);
            restart.captured = map;
            restart.capturedSecond = modifier1;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Emits a single node whose measure policy is LayoutFactories.DEFAULT and whose modifier comes
     * from the caller, then runs content inside it.
     */
    public static final void renderCard(Modifier2 modifier, q82 content, ComposeScope2 composeScope, int changed) {
        ga2 composer = (ga2) composeScope;
        composer.Y(-1854833411);
        int dirty = changed | (composer.f(modifier) ? 4 : 2);
        if (composer.N(dirty & 1, (dirty & 19) != 18)) {
            // The measure policy is stored the first time and reused afterwards, because it never
            // depends on the arguments.
            Object remembered = composer.K();
            if (remembered == ComposeConstants.EMPTY) {
                remembered = LayoutFactories.DEFAULT;
                composer.h0(remembered);
            }

            ii7 measurePolicy = (ii7) remembered;
            int compoundKey = Long.hashCode(composer.T);
            z69 locals = composer.l();
            Modifier2 materialized = bc1.N(composer, modifier);
            ComposeNodeCompanion.companion.getClass();
            ComposeNode constructor = ComposeNodeKeys.CONSTRUCTOR;
            composer.a0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.k0();
            }

            ComposerSetter.setIfChanged(composer, ComposeNodeKeys.SET_STATE, measurePolicy);
            ComposerSetter.setIfChanged(composer, ComposeNodeKeys.SET_LOCALS, locals);
            NodeKey setCompoundKey = ComposeNodeKeys.KEY;
            if (composer.S || !ObjectUtils.matchesHash(composer.K(), compoundKey)) {
                FieldFormatter.updateNode(compoundKey, composer, compoundKey, setCompoundKey);
            }

            ComposerSetter.setIfChanged(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
            // content runs between opening the node and composer.p(true), so everything it emits
            // is placed inside this node. It receives the composer and the fixed Integer 6.
            content.invoke(composer, Integer.valueOf(6));
            composer.p(true);
        } else {
            composer.Q();
        }

        at9 scope = composer.r();
        if (scope != null) {
            SuspendInvoker2 restart = new SuspendInvoker2(1);
            restart.scope = modifier;
            restart.action = content;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Converts any Java array, primitive or not, element by element through toJsonValue.
     * java.lang.reflect.Array.get boxes primitives, so an int[] of {1, 2} becomes a JSONArray of
     * two Integers. A non-array throws JSONException, and a null value throws NullPointerException
     * at getClass.
     */
    public static JSONArray toJsonArray(Object value) throws JSONException {
        if (!value.getClass().isArray()) {
            throw new JSONException("Not a primitive data: " + value.getClass());
        }

        int length = Array.getLength(value);
        JSONArray array = new JSONArray();
        int index = 0;
        while (index < length) {
            array.put(ComposeUtils5.toJsonValue(Array.get(value, index)));
            ++index;
        }

        return array;
    }

    /**
     * Builds a JSONObject from a map whose keys must be Strings; any other key type throws
     * ClassCastException. A null key goes to ThrowHelper.throwNullPointer and the method returns
     * null. An entry whose put throws JSONException, such as a NaN Double, is printed and skipped,
     * and a value converted to null leaves its key absent.
     */
    public static JSONObject toJsonObject(Map map) {
        JSONObject object = new JSONObject();
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String s = (String) entry.getKey();
            if (s == null) {
                ThrowHelper.throwNullPointer("key == null");
                return null;
            }

            try {
                object.put(s, ComposeUtils5.toJsonValue(entry.getValue()));
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        }

        return object;
    }

    /**
     * The checks run in this order: null, JSON types returned as they are, Collection, array, Map,
     * boxed primitives or String returned unchanged, other java.* types turned into their
     * toString, and null for everything else. For example, a java.math.BigDecimal is stored as its
     * string, while an app-defined object becomes null. Any exception thrown during conversion
     * also results in null.
     */
    public static Object toJsonValue(Object value) {
        boolean isString = false;
        if (value == null) {
            return null;
        }

        if (value instanceof JSONArray) {
            return value;
        }

        if (value instanceof JSONObject) {
            return value;
        }

        try {
            if (value instanceof Collection) {
                JSONArray array = new JSONArray();
                Iterator iterator = ((Collection) value).iterator();
                while (iterator.hasNext()) {
                    array.put(ComposeUtils5.toJsonValue(iterator.next()));
                }

                return array;
            }

            if (value.getClass().isArray()) {
                return ComposeUtils5.toJsonArray(value);
            }

            if (value instanceof Map) {
                return ComposeUtils5.toJsonObject(((Map) value));
            }

            // Boolean, Byte, Character, Double, Float, Integer, Long and Short all skip the inner
            // block and reach the final return value.
            if (!(value instanceof Boolean) && !(value instanceof Byte) && !(value instanceof Character)
                    && !(value instanceof Double)) {
                if (!(value instanceof Float) && !(value instanceof Integer) && !(value instanceof Long)) {
                    if (value instanceof Short) {
                    } else {
                        if (value instanceof String) {
                            isString = true;
                        }

                        if (isString) {
                            return value;
                        }

                        // Other JDK types are stored by their string form.
                        if (value.getClass().getPackage().getName().startsWith("java.")) {
                            return value.toString();
                        }

                        return null;
                    }
                }
            }

            return value;
        } catch (Exception ignored) {
        }

        return null;
    }

    /**
     * Throws NullPointerException when additions is null. Empty additions return target as it is,
     * even when target is null, and a null target returns the additions instance itself. A
     * LinkedHashSet target is changed in place. Any other target is copied into a new
     * LinkedHashSet, so [a, b, a] merged with [b, c] gives [a, b, c] in insertion order.
     */
    public static final Collection mergeCollections(Collection target, Collection additions) {
        additions.getClass();
        if (additions.isEmpty()) {
            return target;
        }

        if (target == null) {
            return additions;
        }

        if ((target instanceof LinkedHashSet)) {
            ((LinkedHashSet) target).addAll(additions);
            return target;
        }

        Collection set = new LinkedHashSet(target);
        set.addAll(additions);
        return set;
    }

    /**
     * Combines types with collection through CollectionUtils2.plus and treats each resulting
     * ColorStop as a pair of a KotlinType2 (first) and a bic (second). Each pair yields a new bic
     * owned by owner, which keeps the original's index, annotations, name, flags and visibility
     * but takes its type from the pair.
     */
    public static final ArrayList copyParameters(ArrayList types, Collection collection, CallableMember owner) {
        collection.getClass();
        types.size();
        collection.size();
        ArrayList plus = CollectionUtils2.plus(types, ((Iterable) collection));
        int count = CollectionUtils3.collectionSizeOrDefault(plus, 10);
        ArrayList arrayList = new ArrayList(count);
        Iterator iter = plus.iterator();
        while (iter.hasNext()) {
            ColorStop stop = (ColorStop) iter.next();
            KotlinType2 type = (KotlinType2) stop.first;
            bic original = (bic) stop.second;
            int index = original.g;
            py annotations = original.getAnnotations();
            v28 name = original.getName();
            name.getClass();
            boolean realPresent = original.r0();
            boolean hidden = original.i;
            boolean fake = original.j;
            KotlinType2 type2;
            // type2 is computed only when original.k is non-null, by passing the new type through
            // the module found for owner. Otherwise type2 stays null.
            if (original.k != null) {
                int flags = FlagsHolder.FLAGS;
                ds7 module = ClassifierUtils.moduleOf(owner);
                module.getClass();
                type2 = module.c().f(type);
            } else {
                type2 = null;
            }

            m4b visibility = original.f();
            visibility.getClass();
            arrayList.add(new bic(owner, null, index, annotations, name, type, realPresent, hidden,
                    fake, type2, visibility));
        }

        return arrayList;
    }

    /**
     * Collects the type of every parameter of the owner's descriptor and combines the list with
     * collection through CollectionUtils2.plus. The result goes through MapUtils.toMap, and the
     * map is bundled with holder, the owner and the arguments in a new AsyncTaskHolder.
     */
    public static AsyncTaskHolder buildParameterMap(AsyncTaskHolder holder, ParameterOwner parameterOwner,
            List collection) {
        Iterable parameters = (Iterable) parameterOwner.descriptor.getParameters();
        ArrayList types = new ArrayList(CollectionUtils3.collectionSizeOrDefault(parameters, 10));
        Iterator iter = parameters.iterator();
        while (iter.hasNext()) {
            types.add(((OwnerParameter) iter.next()).getType());
        }

        Map map = MapUtils.toMap(CollectionUtils2.plus(types, ((Iterable) collection)));
        AsyncTaskHolder result = new AsyncTaskHolder(24);
        result.holder = holder;
        result.owner = parameterOwner;
        result.arguments = collection;
        result.map = map;
        // Ensures the four field writes are ordered before the holder is returned and possibly
        // shared.
        VarHandle.storeStoreFence();
        return result;
    }

    /**
     * Walks from view up through its parents and returns the first gx6 stored under
     * R.id.view_tree_lifecycle_owner. A tag of any other type is ignored and the walk continues.
     * It returns null once RadioButtonGroup.parentOf gives something that is not a View. A null
     * view throws NullPointerException at the first line.
     */
    public static final gx6 findViewLifecycleOwner(View view) {
        view.getClass();
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
            gx6 owner;
            if (tag instanceof gx6) {
                owner = (gx6) tag;
            } else {
                owner = null;
            }

            if (owner != null) {
                return owner;
            }

            ViewParent parent = RadioButtonGroup.parentOf(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }

            view = null;
        }

        return null;
    }

    /**
     * Reads the value behind an extension property's delegate through reflection, using member as
     * either a field or a static method. The extension check runs only while
     * DelegateCache.cachedDelegate is null. A property without a parameter of kind
     * EXTENSION_RECEIVER then throws RuntimeException.
     */
    public static final Object getExtensionDelegateValue(tw9 property, Member member) {
        try {
            try {
                DelegateCache.INSTANCE.getClass();
                Object cached = DelegateCache.cachedDelegate;
                if (cached == null || cached == null) {
                    Iterable parameters = (Iterable) property.getParameters();
                    boolean hasExtensionReceiver = false;
                    if (!(parameters instanceof Collection) || !((Collection) parameters).isEmpty()) {
                        Iterator iterator = parameters.iterator();
                        while (iterator.hasNext()) {
                            if (((PropertyBase) iterator.next()).getKind() == ParameterKind.EXTENSION_RECEIVER) {
                                hasExtensionReceiver = true;
                                break;
                            }
                        }
                    }

                    if (!hasExtensionReceiver) {
                        throw new RuntimeException("\'" + property + "\' is not an extension property and thus getExtensionDelegate() is not going to work, use getDelegate() instead");
                    }
                }

                Object receiver;
                // The receiver comes from the property's delegate field when CallbackUtil reports
                // one. A receiver identical to DelegateCache.cachedDelegate is replaced by null
                // below.
                if (CallbackUtil.hasDelegateField(property)) {
                    receiver = CallbackUtil.getDelegateField(property);
                } else {
                    receiver = null;
                }

                DelegateCache.INSTANCE.getClass();
                if (receiver == DelegateCache.cachedDelegate) {
                    receiver = null;
                }

                CallbackUtil.hasDelegateField(property);
                AccessibleObject accessible;
                if (member != null) {
                    accessible = (AccessibleObject) member;
                } else {
                    accessible = null;
                }

                if (accessible != null) {
                    // Accessibility is set from CloseUtils.isAccessible(property) before the read.
                    // If that gives false, the read may raise IllegalAccessException, which is
                    // turned into the WindowStrictModeException below.
                    accessible.setAccessible(CloseUtils.isAccessible(property));
                }

                if (member == null) {
                    return null;
                }

                if ((member instanceof Field)) {
                    return ((Field) member).get(receiver);
                }

                if (!(member instanceof Method)) {
                    throw new AssertionError("delegate field/method " + member + " neither field nor method");
                }

                // Every method is invoked as static, with a null target. Zero parameters take no
                // arguments. One parameter takes the receiver, or CollectionUtils.defaultValue of
                // the parameter type when the receiver is null. Two parameters take the receiver
                // plus a default value for the second type. More parameters end in the
                // AssertionError below.
                switch (((Method) member).getParameterTypes().length) {
                    case 0: {
                        return ((Method) member).invoke(null, new Object[0]);
                    }
                    case 1: {
                        Method method = (Method) member;
                        if (receiver == null) {
                            Class parameterType = ((Method) member).getParameterTypes()[0];
                            parameterType.getClass();
                            receiver = CollectionUtils.defaultValue(parameterType);
                        }

                        return method.invoke(null, new Object[] { receiver });
                    }
                    case 2: {
                        Method method = (Method) member;
                        Class parameterType = ((Method) member).getParameterTypes()[1];
                        parameterType.getClass();
                        Object[] arguments = new Object[] { receiver, CollectionUtils.defaultValue(parameterType) };
                        return method.invoke(null, arguments);
                    }
                }

                throw new AssertionError("delegate method " + member + " should take 0, 1, or 2 parameters");
            } catch (IllegalAccessException illegalAccessException) {
                throw new WindowStrictModeException("Cannot obtain the delegate of a non-accessible property. Use \"isAccessible = true\" to make the property accessible", ((Throwable) illegalAccessException));
            }
        } catch (Throwable thrown) {
            // Every throwable, including the WindowStrictModeException and AssertionError raised
            // above, passes through sneakyThrow and leaves as itself, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Takes the first supertype that xl6.y rejects and whose classifier is a CLASS or ENUM_CLASS,
     * and returns superClass.b0() when that value is an or6. If it is not, the search repeats on
     * that superclass. For a chain C : B : A where only A's value is an or6, the method recurses
     * twice and returns A's. It returns null when no supertype qualifies.
     */
    public static final or6 findOuterClassDescriptor(bs7 classDescriptor) {
        classDescriptor.getClass();
        int flags = FlagsHolder.FLAGS;
        Iterator iterator = classDescriptor.R().getConstructor().getSupertypes().iterator();
        or6 result;
        bs7 superClass;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // result is reset on every pass, so it is still null when the loop ends either way and
            // is assigned only after the loop.
            result = null;
            if (!hasNext) {
                superClass = null;
                break;
            }

            KotlinType2 supertype = (KotlinType2) iterator.next();
            if (xl6.y(supertype)) {
                continue;
            }

            StatefulComponent classifier = supertype.getConstructor().getDeclarationDescriptor();
            int classifierFlags = ClassifierUtils.CLASSIFIER_FLAGS;
            if (ClassifierUtils.isKindOf(classifier, by1.CLASS) || ClassifierUtils.isKindOf(classifier, by1.ENUM_CLASS)) {
                classifier.getClass();
                superClass = (bs7) classifier;
                break;
            }
        }

        if (superClass == null) {
            return null;
        }

        ol7 scope = superClass.b0();
        if (scope instanceof or6) {
            result = (or6) scope;
        }

        if (result == null) {
            return ComposeUtils5.findOuterClassDescriptor(superClass);
        }

        return result;
    }

    /**
     * Throws NullPointerException for a null property, and otherwise lets AppUtils.validator judge
     * the property's signature.
     */
    public static final boolean hasValidSignature(tw9 property) {
        property.getClass();
        return AppUtils.validator.isValid(property.getSignature());
    }

    /**
     * Keeps the elements that are neither null nor EmptyScopeHolder.EMPTY, in their original
     * order. Each element is cast to ol7, so any other type throws ClassCastException.
     */
    public static final ScopeList filterNonNullDescriptors(ArrayList list) {
        ScopeList result = new ScopeList();
        Iterator iterator = ((Iterable) list).iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            ol7 scope = (ol7) element;
            if (scope != null && (scope != EmptyScopeHolder.EMPTY)) {
                result.add(element);
            }
        }

        return result;
    }

    /**
     * Adds the difference between the wanted line height and the font's recommended line spacing
     * as extra spacing, with a multiplier of 1. For example, a lineHeight of 60 with a font
     * spacing of 50 adds 10 pixels, and 40 adds -10. When the two are equal, the existing spacing
     * is left untouched.
     */
    public static void setLineSpacingCompat(TextView textView, int lineHeight) {
        AppUtils3.checkNonNegative(lineHeight);
        int fontHeight = textView.getPaint().getFontMetricsInt(null);
        if (lineHeight != fontHeight) {
            textView.setLineSpacing(((float) (lineHeight - fontHeight)), 1f);
        }
    }

    /**
     * A SecurityException while reading counts as an absent property and returns defaultValue,
     * which is not range-checked. A parsed value outside min..max throws IllegalStateException. An
     * unparsable value is reported through ReflectionErrors.report, after which 0L is returned.
     */
    public static final long getLongSystemProperty(String name, long defaultValue, long min, long max) {
        int config = SystemPropertyConfig.VALUE;
        String value = null;
        try {
            value = System.getProperty(name);
        } catch (SecurityException ignored) {
        }

        if (value == null) {
            return defaultValue;
        }

        Long l = HeaderParser.parseLong(value);
        if (l != null) {
            long parsed = l.longValue();
            if (min > parsed || parsed > max) {
                throw new IllegalStateException((("System property \'" + name + "\' should be in range " + min + ".." + max) + ", but is \'" + parsed + '\'').toString());
            }

            return parsed;
        }

        ReflectionErrors.report("System property \'", name, "\' has unrecognized value \'", value);
        return 0L;
    }

    /**
     * The minimum is always 1. Bit 8 of mask raises the maximum from 0x1FFFFE (2097150) to
     * 0x7FFFFFFF. For example, "3000000" is accepted with mask 8 but throws IllegalStateException
     * with mask 0. Both limits fit in an int, so the cast back keeps the value.
     */
    public static int getIntSystemProperty(String name, int defaultValue, int mask) {
        long max;
        long min = 1L;
        if ((mask & 8) != 0) {
            max = 0x7FFFFFFFL;
        } else {
            max = 0x1FFFFEL;
        }

        return ((int) ComposeUtils5.getLongSystemProperty(name, (((long) defaultValue)), min, max));
    }

    /**
     * Parses a version only after VERSION_PATTERN accepts it. The major part is taken before the
     * first dot, the minor part between the first and second dots, and the last part after the
     * final dot. If "1.2.3" passes the pattern it yields 1, 2 and 3. A null or rejected string is
     * logged, reported and returns null.
     */
    public static SemanticVersion2 parseFirmwareVersion(String version) {
        if (version == null ? false : SemanticVersion2.VERSION_PATTERN.matches(version)) {
            Object pattern = SemanticVersion2.VERSION_PATTERN;
            version.getClass();
            return new SemanticVersion2(Integer.parseInt(StringUtils.substringBefore(version, ".")),
                    Integer.parseInt(StringUtils.substringBefore(StringUtils.substringAfter(version, ".", version),
                            ".")),
                    Integer.parseInt(StringUtils.substringAfterLast(version)));
        }

        String str = FieldFormatter.concat("The string, \"", version, "\", is not a valid Stargate firmware version number");
        AppLog2.INSTANCE.d(str);
        ErrorReporter2.report(str);
        return null;
    }

    // Rethrows checked reflection exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast checks nothing and any throwable, checked or not,
        // is thrown unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
