/*
 * Collects standalone static helpers whose only shared state is the cached rudderContext field.
 * Two Compose functions follow the composer protocol: open a restart group, read or write
 * remembered slots in a fixed order, emit nodes, then register a restart lambda that reruns the
 * call with the same arguments. AnswerSelector draws a two-option selector and calls BackgroundBox
 * when nothing is chosen. The remaining helpers parse HTTP-style status lines, merge member
 * scopes, build brushing score inputs from per-zone maps, bridge a handler queue into a coroutine,
 * and add an APK to a class loader's dex elements by reflection.
 */
package unnamed;

import android.app.Application;
import android.util.Log;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.startup.StartupException;

import com.rudderstack.android.sdk.core.RudderContext;

import java.io.File;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import androidx.compose.runtime.Composer;

public abstract class AppUtils5 {

    /**
     * Filled once by initRudderContext and kept while it is non-null.
     */
    public static RudderContext rudderContext = null;

    /**
     * Emits an outer box holding an indicator and a row of two selectable labels, NO first and YES
     * second, each with equal weight. The changed bits come from the caller; the method ORs in its
     * own comparisons so that 4 marks answer as changed and 32 marks onAnswer as changed. Both
     * click handlers capture the current answer and onAnswer.
     */
    public static final void AnswerSelector(SurveyAnswer answer, ValueTransform onAnswer, Modifier2 modifier, int flags, ComposeScope composeScope, int changed) {
        BiasAlignment center = MediaDecoderFactory.CENTER_ALIGNMENT;
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(-1237699077);
        int dirty;
        // The answer is compared by ordinal only when the caller left these two bits clear. A
        // changed ordinal sets 4 and an equal one sets 2.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(answer.ordinal()) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // onAnswer is compared by instance identity: 32 when changed, 16 when the same.
        int dirtyFlags = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onAnswer) ? 32 : 16) : dirty) | 0xd80;
        Modifier2 resultModifier;
        // When shouldExecute is false, the else branch skips to the group end and keeps the last
        // output. The restart lambda is still registered afterwards.
        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x493) != 1170)) {
            // Remembered slots are read in call order. Every composition must hit them in the same
            // sequence, or the values land in the wrong slots. This first slot holds the
            // translucent background colour and is computed only once.
            Object backgroundValue = composer.rememberedValue();
            ServiceFactory empty = ComposerHolder.EMPTY;
            if (backgroundValue == empty) {
                backgroundValue = ShapeUtils.box(ShapeUtils.withAlpha(0.1F, ColorValues.DEFAULT));
                composer.updateRememberedValue(backgroundValue);
            }
            long background = ((ShapeUtils) backgroundValue).value;
            SurveyAnswer no = SurveyAnswer.NO;
            String noText = Util.localize(no.getText());
            SurveyAnswer yes = SurveyAnswer.YES;
            String yesText = Util.localize(yes.getText());
            // For example, a switch from NO to YES sets 4 here, so the colour pair is rebuilt. An
            // unchanged answer reuses the remembered pair.
            int answerBits = dirtyFlags & 0xe;
            int answerChanged = answerBits == 4 ? 1 : 0;
            Object colorsValue = composer.rememberedValue();
            if (answerChanged != 0 || colorsValue == empty) {
                // Exactly one side gets SELECTED. With UNANSWERED, both sides stay DEFAULT.
                switch (answer) {
                    case UNANSWERED:
                        {
                            long color = ColorValues.DEFAULT;
                            ShapeUtils noBox = ShapeUtils.box(color);
                            ShapeUtils yesBox = ShapeUtils.box(color);
                            colorsValue = new ValuePair3(noBox, yesBox);
                            break;
                        }
                    case NO:
                        {
                            ShapeUtils noBox = ShapeUtils.box(ColorValues.SELECTED);
                            ShapeUtils yesBox = ShapeUtils.box(ColorValues.DEFAULT);
                            colorsValue = new ValuePair3(noBox, yesBox);
                            break;
                        }
                    case YES:
                        {
                            ShapeUtils noBox = ShapeUtils.box(ColorValues.DEFAULT);
                            ShapeUtils yesBox = ShapeUtils.box(ColorValues.SELECTED);
                            colorsValue = new ValuePair3(noBox, yesBox);
                            break;
                        }
                    // An answer outside the three handled constants reports noMatch and leaves the
                    // method.
                    default:
                        BranchErrors.noMatch();
                        return;
                }
                composer.updateRememberedValue(colorsValue);
            }
            ValuePair3 colors = (ValuePair3) colorsValue;
            long noColor = ((ShapeUtils) colors.first).value;
            long yesColor = ((ShapeUtils) colors.second).value;
            float position;
            // This is the indicator target: 0.0 for NO, 1.0 for YES and 0.5 for UNANSWERED. The
            // animation tweens toward it, so a change from NO to YES moves it from 0.0 to 1.0.
            switch (answer) {
                case UNANSWERED:
                    position = 0.5F;
                    break;
                case NO:
                    position = 0.0F;
                    break;
                case YES:
                    position = 1.0F;
                    break;
                default:
                    BranchErrors.noMatch();
                    return;
            }
            ValueSupplier animatedPosition = FloatAnimations.animate(position, AnimationSpecs.tween(100, 6, null), composer, 3072, 20);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier2 sized = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.q(base, 96.0F), 24.0F);
            CornerSize defaultShape = ShapeCorners.DEFAULT;
            IntDimension corner = Dimensions.percent(50);
            Modifier2 backgroundModifier = SelectableModifier.semantics(androidx.compose.foundation.a.b(sized, background, new CornerSize(corner, corner, corner, corner)), false, new LambdaArity(7));
            MeasurePolicy outerPolicy = BoxLayouts.measurePolicy(MediaDecoderFactory.DEFAULT_ALIGNMENT, false);
            // These four values feed the outer box node. They are read before startReusableNode so
            // that they describe the current position in the composition.
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap2 locals = composer.currentLocals();
            Modifier2 outerModifier = Modifiers.materialize(composer, backgroundModifier);
            FallbackLambda constructor = ComposeNodeKeys.CONSTRUCTOR;
            // Each startReusableNode here is closed by a matching end call further down. When
            // inserting, a new node is built from the constructor; otherwise the existing node is
            // reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ViewLambda setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            ViewUtilsKt.setIfChanged(composer, setMeasurePolicy, outerPolicy);
            ViewLambda setLocals = ComposeNodeKeys.SET_LOCALS;
            ViewUtilsKt.setIfChanged(composer, setLocals, locals);
            CommonConstants setHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is rewritten when the node is new or when the remembered hash
            // no longer equals the current one.
            if (composer.inserting || !Equality.matches(composer.rememberedValue(), hashCode)) {
                carcompat.updateCompositeKeyHash(hashCode, composer, hashCode, setHash);
            }
            CommonConstants setModifier = ComposeNodeKeys.SET_MODIFIER;
            ViewUtilsKt.setIfChanged(composer, setModifier, outerModifier);
            // With an answer chosen, the indicator is placed by the animated position. With no
            // answer, a BackgroundBox at the centre alignment is drawn instead. The two replace
            // groups use different keys so their slots are kept apart.
            if (answer != SurveyAnswer.UNANSWERED) {
                composer.startReplaceGroup(847597167);
                Modifier2 halfHeight = androidx.compose.foundation.layout.d.e(base, 0.5F);
                boolean positionChanged = composer.changed(animatedPosition);
                Object offsetValue = composer.rememberedValue();
                // The offset function holds the animated value holder. It is rebuilt only when
                // that holder changes or on first composition.
                if (positionChanged || offsetValue == empty) {
                    FloatScaleFunction offset = new FloatScaleFunction(1);
                    offsetValue = offset;
                    offset.animatedValue = animatedPosition;
                    // The store fence orders the field writes before the object is published to
                    // the slot table. The same pattern recurs after each lambda is filled in
                    // below.
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(offsetValue);
                }
                Indicators.spacer(androidx.compose.ui.graphics.a.a(halfHeight, (ValueTransform) offsetValue), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(847849817);
                BackgroundBox(androidx.compose.foundation.layout.b.a.a(base, center), composer, 0);
                composer.end(false);
            }
            // The row sits inside the outer box, after the indicator. It reuses the node
            // constructor and the setters of the outer box.
            RememberedValues rowPolicy = RowLayouts.measurePolicy(MiscUtils2.DEFAULT_ARRANGEMENT, MediaDecoderFactory.ROW_ALIGNMENT, composer, 0);
            int rowHash = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap2 rowLocals = composer.currentLocals();
            Modifier2 rowModifier = Modifiers.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ViewUtilsKt.setIfChanged(composer, setMeasurePolicy, rowPolicy);
            ViewUtilsKt.setIfChanged(composer, setLocals, rowLocals);
            if (composer.inserting || !Equality.matches(composer.rememberedValue(), rowHash)) {
                carcompat.updateCompositeKeyHash(rowHash, composer, rowHash, setHash);
            }
            ViewUtilsKt.setIfChanged(composer, setModifier, rowModifier);
            Modifier2 noFill = androidx.compose.foundation.layout.d.c(base, 1.0F);
            // The weight is the constant 1.0, so this check passes. Both labels get the same
            // weight and split the row evenly.
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            Modifier2 noWeighted = noFill.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            boolean noSelected = answer == no;
            // The interaction source for NO is created once for this call position and reused
            // afterwards.
            Object noSourceValue = composer.rememberedValue();
            if (noSourceValue == empty) {
                noSourceValue = AppUtils4.newInteractionSource();
                composer.updateRememberedValue(noSourceValue);
            }
            AnimationScope noSource = (AnimationScope) noSourceValue;
            SelectionParams noRole = SelectionParams.of(4);
            int onAnswerBits = dirtyFlags & 0x70;
            // The NO click handler is rebuilt when answer (bit 4) or onAnswer (bit 32) changed, so
            // it never keeps an outdated pair. For example, a caller passing a new onAnswer lambda
            // sets 32 and replaces the handler.
            int noClickChanged = (answerBits == 4 ? 1 : 0) | (onAnswerBits == 32 ? 1 : 0);
            Object noClickValue = composer.rememberedValue();
            if (noClickChanged != 0 || noClickValue == empty) {
                SelectAnswerEvent noClick = new SelectAnswerEvent(0);
                noClickValue = noClick;
                noClick.answer = answer;
                noClick.onAnswer = onAnswer;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(noClickValue);
            }
            // The label is marked selected only when answer is NO, is always enabled, and uses the
            // role from SelectionParams.of(4). The remembered handler is passed as the click
            // action.
            Modifier2 noSelectable = androidx.compose.foundation.selection.b.a(noWeighted, noSelected, noSource, null, true, noRole, (ReflectionCheck) noClickValue);
            MeasurePolicy noPolicy = BoxLayouts.measurePolicy(center, false);
            int noHash = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap2 noLocals = composer.currentLocals();
            Modifier2 noModifier = Modifiers.materialize(composer, noSelectable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ViewUtilsKt.setIfChanged(composer, setMeasurePolicy, noPolicy);
            ViewUtilsKt.setIfChanged(composer, setLocals, noLocals);
            if (composer.inserting || !Equality.matches(composer.rememberedValue(), noHash)) {
                carcompat.updateCompositeKeyHash(noHash, composer, noHash, setHash);
            }
            ViewUtilsKt.setIfChanged(composer, setModifier, noModifier);
            TextStyle3 labelStyle = MaterialTheme2.LABEL;
            long fontSize = TextUnits.of(0);
            // On this path the restart lambda receives the companion modifier, not the modifier
            // argument.
            resultModifier = base;
            UiUtils.text(noText, labelStyle, fontSize, 3, noColor, null, 0.0F, composer, 384);
            // This closes the NO box node before the YES box starts.
            composer.end(true);
            float weight = 1.0F;
            Modifier2 yesFill = androidx.compose.foundation.layout.d.c(resultModifier, 1.0F);
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            Modifier2 yesWeighted = yesFill.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
            boolean yesSelected = answer == yes;
            Object yesSourceValue = composer.rememberedValue();
            if (yesSourceValue == empty) {
                yesSourceValue = AppUtils4.newInteractionSource();
                composer.updateRememberedValue(yesSourceValue);
            }
            AnimationScope yesSource = (AnimationScope) yesSourceValue;
            SelectionParams yesRole = SelectionParams.of(4);
            // This uses the same rebuild rule as the NO handler, but with its own handler type and
            // slot.
            int yesClickChanged = (onAnswerBits == 32 ? 1 : 0) | (answerBits == 4 ? 1 : 0);
            Object yesClickValue = composer.rememberedValue();
            if (yesClickChanged != 0 || yesClickValue == empty) {
                AnswerClickHandler yesClick = new AnswerClickHandler(1);
                yesClickValue = yesClick;
                yesClick.answer = answer;
                yesClick.onAnswer = onAnswer;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(yesClickValue);
            }
            // The YES label is selected only when answer is YES.
            Modifier2 yesSelectable = androidx.compose.foundation.selection.b.a(yesWeighted, yesSelected, yesSource, null, true, yesRole, (ReflectionCheck) yesClickValue);
            MeasurePolicy yesPolicy = BoxLayouts.measurePolicy(center, false);
            int yesHash = Long.hashCode(composer.compositeKeyHash);
            PersistentHashMap2 yesLocals = composer.currentLocals();
            Modifier2 yesModifier = Modifiers.materialize(composer, yesSelectable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ViewUtilsKt.setIfChanged(composer, setMeasurePolicy, yesPolicy);
            ViewUtilsKt.setIfChanged(composer, setLocals, yesLocals);
            if (composer.inserting || !Equality.matches(composer.rememberedValue(), yesHash)) {
                carcompat.updateCompositeKeyHash(yesHash, composer, yesHash, setHash);
            }
            ViewUtilsKt.setIfChanged(composer, setModifier, yesModifier);
            UiUtils.text(yesText, labelStyle, TextUnits.of(0), 3, yesColor, null, 0.0F, composer, 384);
            // This closes the YES box, the row and the outer box, in that order.
            GroupEnds.endAll(composer, true, true, true);
            flags = 100;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup returns a scope only when a rerun may be needed. The lambda stores every
        // argument, including the caller's original changed bits, so a rerun repeats this call.
        ExecutionKey restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            RestartLambda restart = new RestartLambda(1);
            restart.answer = answer;
            restart.onAnswer = onAnswer;
            restart.modifier = resultModifier;
            restart.flags = flags;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Emits one box filled with the same translucent colour AnswerSelector uses, drawn in the
     * default shape. Only the modifier argument is compared to decide whether to recompose.
     */
    public static final void BackgroundBox(Modifier2 modifier, ComposeScope composeScope, int changed) {
        Composer composer = (Composer) composeScope;
        composer.startRestartGroup(-2021713152);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2);
        // When the modifier compared equal (bit 2) and bit 1 is clear, the previous output is
        // kept.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // This slot belongs to this function's own group, so the colour is computed once for
            // each call position and kept apart from AnswerSelector's slot.
            Object backgroundValue = composer.rememberedValue();
            if (backgroundValue == ComposerHolder.EMPTY) {
                backgroundValue = ShapeUtils.box(ShapeUtils.withAlpha(0.1F, ColorValues.DEFAULT));
                composer.updateRememberedValue(backgroundValue);
            }
            long background = ((ShapeUtils) backgroundValue).value;
            BoxLayouts.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.q(modifier,
                    1.0F), 1.0F), 0.0F, 1.0F, 1), background, FieldFormatter.DEFAULT_SHAPE), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ExecutionKey restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            BoxRestartLambda restart = new BoxRestartLambda(6);
            restart.modifier = modifier;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Bridges the handler queue into a coroutine. A cancellable awaiter wraps the intercepted
     * continuation, and a resume object that holds the awaiter is registered on the queue through
     * an executor. The method returns whatever the awaiter reports from getResult.
     */
    public static final Object runOnExecutor(HandlerQueue queue, SuspendContinuation continuation) {
        AwaitBase awaiter = new AwaitBase(1, UiUtils.intercepted(continuation));
        awaiter.initCancellability();
        CoroutineDispatcher2 defaultDispatcher = SharedDefaults.DEFAULT;
        ExecutorAdapter dispatcher = DefaultValues.DISPATCHER;
        Executor executor = dispatcher.getExecutor();
        // When the dispatcher exposes no executor, a DispatchingExecutor that forwards to the
        // dispatcher is used instead, so the callback always has one.
        if (executor == null) {
            DispatchingExecutor dispatchingExecutor = new DispatchingExecutor();
            executor = dispatchingExecutor;
            dispatchingExecutor.dispatcher = dispatcher;
            VarHandle.storeStoreFence();
        }
        ConstructorResolver resume = new ConstructorResolver(23);
        resume.continuation = awaiter;
        VarHandle.storeStoreFence();
        ExecutorCallback callback = new ExecutorCallback(executor, resume);
        // The callback is registered before flush, so this flush already includes it.
        queue.listeners.add(callback);
        queue.flush();
        Object result = awaiter.getResult();
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Gathers each item's member scope and chooses the result by count. None gives
     * EmptyMemberScope.INSTANCE, one returns that scope itself, and two or more go into a
     * CompositeResolver carrying name. Only the multi-scope case is wrapped in WrappedScope; for
     * example, three items give a WrappedScope around a CompositeResolver of three.
     */
    public static MemberScope combine(String name, Collection collection) {
        Iterable iterable = (Iterable) collection;
        // The list is presized to the collection's size, with 10 as the default.
        int capacity = CollectionExtensions.collectionSizeOrDefault(iterable, 10);
        ArrayList list = new ArrayList<>(capacity);
        for (MappedItem item : (Iterable<MappedItem>) iterable) {
            list.add(item.getMemberScope());
        }
        CompactList scopes = ComposeUtils5.toCompactList(list);
        int size = scopes.size;
        MemberScope scope;
        if (size != 0) {
            if (size != 1) {
                MemberScope[] scopeArray = (MemberScope[]) scopes.toArray(new MemberScope[0]);
                CompositeResolver composite = new CompositeResolver();
                scope = composite;
                composite.name = name;
                composite.rules = scopeArray;
                VarHandle.storeStoreFence();
            } else {
                scope = (MemberScope) scopes.get(0);
            }
        } else {
            scope = EmptyMemberScope.INSTANCE;
        }
        // scopes.size is the same count as in the branch above, so only the composite result gets
        // wrapped.
        if (scopes.size <= 1) {
            return scope;
        }
        WrappedScope wrapped = new WrappedScope();
        wrapped.delegate = scope;
        VarHandle.storeStoreFence();
        return wrapped;
    }

    /**
     * Builds one score input from six mouth zones. For each zone it reads the frequency from map,
     * using 0.0 when the entry is absent, then the zone's pressure value and the first value of
     * its pressure data, or zero. The constructor order must stay: the six frequencies, baseValue,
     * the six pressures, the six first values, then out-of-mouth pressure. For example, a map with
     * no TOP_CENTER key gives topCenterFrequency 0.0.
     */
    public static BrushScoreInput mapToCornerValues(Map map, DentitionPressureZones zones, double baseValue) {
        MouthPosition topRight = MouthPosition.TOP_RIGHT;
        Double topRightValue = (Double) map.get(topRight);
        double zero = 0.0;
        double topRightFrequency = topRightValue != null ? topRightValue.doubleValue() : 0.0;
        double topRightPressure = zones.getPressureValue(topRight);
        double topRightMaxPressure = MiscUtils2.getFirstValueOrZero(zones.getPressureData(topRight));
        MouthPosition bottomRight = MouthPosition.BOTTOM_RIGHT;
        Double bottomRightValue = (Double) map.get(bottomRight);
        double bottomRightFrequency = bottomRightValue != null ? bottomRightValue.doubleValue() : 0.0;
        double bottomRightPressure = zones.getPressureValue(bottomRight);
        double bottomRightMaxPressure = MiscUtils2.getFirstValueOrZero(zones.getPressureData(bottomRight));
        MouthPosition bottomLeft = MouthPosition.BOTTOM_LEFT;
        Double bottomLeftValue = (Double) map.get(bottomLeft);
        double bottomLeftFrequency = bottomLeftValue != null ? bottomLeftValue.doubleValue() : 0.0;
        double bottomLeftPressure = zones.getPressureValue(bottomLeft);
        double bottomLeftMaxPressure = MiscUtils2.getFirstValueOrZero(zones.getPressureData(bottomLeft));
        MouthPosition topLeft = MouthPosition.TOP_LEFT;
        Double topLeftValue = (Double) map.get(topLeft);
        double topLeftFrequency = topLeftValue != null ? topLeftValue.doubleValue() : 0.0;
        double topLeftPressure = zones.getPressureValue(topLeft);
        double topLeftMaxPressure = MiscUtils2.getFirstValueOrZero(zones.getPressureData(topLeft));
        MouthPosition topCenter = MouthPosition.TOP_CENTER;
        Double topCenterValue = (Double) map.get(topCenter);
        double topCenterFrequency = topCenterValue != null ? topCenterValue.doubleValue() : 0.0;
        double topCenterPressure = zones.getPressureValue(topCenter);
        double topCenterMaxPressure = MiscUtils2.getFirstValueOrZero(zones.getPressureData(topCenter));
        MouthPosition bottomCenter = MouthPosition.BOTTOM_CENTER;
        Double bottomCenterValue = (Double) map.get(bottomCenter);
        double bottomCenterFrequency = bottomCenterValue != null ? bottomCenterValue.doubleValue() : zero;
        double bottomCenterPressure = zones.getPressureValue(bottomCenter);
        double bottomCenterMaxPressure = MiscUtils2.getFirstValueOrZero(zones.getPressureData(bottomCenter));
        // For OUT_OF_MOUTH, only the pressure value is read; its map entry and pressure data are
        // not.
        double outOfMouthPressure = zones.getPressureValue(MouthPosition.OUT_OF_MOUTH);
        return new BrushScoreInput(topRightFrequency, bottomRightFrequency, bottomLeftFrequency, topLeftFrequency, topCenterFrequency, bottomCenterFrequency, baseValue, topRightPressure, bottomRightPressure, bottomLeftPressure, topLeftPressure, topCenterPressure, bottomCenterPressure, topRightMaxPressure, bottomRightMaxPressure, bottomLeftMaxPressure, topLeftMaxPressure, topCenterMaxPressure, bottomCenterMaxPressure, outOfMouthPressure);
    }

    /**
     * Chains two remembered slots. The ScrollState2 is rebuilt when the density number changes,
     * and the adapter is rebuilt when that holder changes. So a density change from 2.0 to 3.0
     * yields a new holder and then a new adapter, while recompositions at the same density return
     * the same adapter.
     */
    public static ScrollableModifierAdapter rememberDensityHolder(ComposeScope composeScope) {
        float defaultValue = ScrollConfig.DEFAULT;
        LocalDensityKey densityKey = CompositionLocals.LOCAL_DENSITY;
        Composer composer = (Composer) composeScope;
        DensityScope density = (DensityScope) composer.consume(densityKey);
        boolean densityChanged = composer.changed(density.getDensity());
        Object holderValue = composer.rememberedValue();
        ServiceFactory empty = ComposerHolder.EMPTY;
        if (densityChanged || holderValue == empty) {
            ConstructorResolver factory = new ConstructorResolver(density);
            ScrollState2 created = new ScrollState2();
            holderValue = created;
            created.factory = factory;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(holderValue);
        }
        ScrollState2 holder = (ScrollState2) holderValue;
        boolean holderChanged = composer.changed(holder);
        Object adapterValue = composer.rememberedValue();
        if (holderChanged || adapterValue == empty) {
            adapterValue = new ScrollableModifierAdapter(holder);
            composer.updateRememberedValue(adapterValue);
        }
        return (ScrollableModifierAdapter) adapterValue;
    }

    // Reads the five bits of value that start at the given shift.
    public static final int extractBitField(int source, int offset) {
        // For source 2912 and offset 5, 2912 >> 5 is 91 and 91 & 31 is 27. The mask also drops any
        // sign bits carried in by the arithmetic shift.
        return 31 & (source >> offset);
    }

    /**
     * Only the first call, made while no context exists, creates one and runs its b() immediately.
     * Later calls keep that instance whatever test value they pass.
     */
    public static void initRudderContext(Application application, boolean test) {
        if (rudderContext == null) {
            ParserUtil.debugLog("RudderElementCache: initiating RudderContext");
            (rudderContext = new RudderContext(application, null, null, null, test)).b();
        }
    }

    /**
     * Accepts three forms. HTTP/1.x, where x is 0 or 1, gives the matching version; ICY maps to
     * HTTP_1_0; SOURCETABLE maps to HTTP_1_1. Each must be followed by a three-digit code and,
     * optionally, a space and a message. For example, "HTTP/1.1 404 Not Found" gives HTTP_1_1, 404
     * and "Not Found", while "HTTP/1.1 200" gives an empty message. Any other shape throws
     * ProtocolException.
     */
    public static ResponseHolder parseStatusLine(String statusLine) {
        try {
            int codeStart;
            HttpProtocol protocol;
            if (RegionMatcher.startsWith(statusLine, "HTTP/1.", false)) {
                int lineLength = statusLine.length();
                codeStart = 9;
                // Index 7 holds the minor version digit and index 8 must be a space, so the code
                // starts at 9. "HTTP/1.2 200" is rejected by the version check.
                if (lineLength < 9 || statusLine.charAt(8) != ' ') {
                    String error = "Unexpected status line: ".concat(statusLine);
                    throw new ProtocolException(error);
                }
                int minorVersion = statusLine.charAt(7) - 48;
                if (minorVersion != 0) {
                    if (minorVersion != 1) {
                        String error = "Unexpected status line: ".concat(statusLine);
                        throw new ProtocolException(error);
                    }
                    protocol = HttpProtocol.HTTP_1_1;
                } else {
                    protocol = HttpProtocol.HTTP_1_0;
                }
            } else if (RegionMatcher.startsWith(statusLine, "ICY ", false)) {
                protocol = HttpProtocol.HTTP_1_0;
                codeStart = 4;
            } else {
                if (!RegionMatcher.startsWith(statusLine, "SOURCETABLE ", false)) {
                    String error = "Unexpected status line: ".concat(statusLine);
                    throw new ProtocolException(error);
                }
                protocol = HttpProtocol.HTTP_1_1;
                codeStart = 12;
            }
            int length = statusLine.length();
            // The code is exactly three characters. For example, "HTTP/1.1 abc x" fails because
            // "abc" is not a number.
            int codeEnd = codeStart + 3;
            if (length < codeEnd) {
                String error = "Unexpected status line: ".concat(statusLine);
                throw new ProtocolException(error);
            }
            Integer parsedCode = RegionMatcher.toIntOrNull(statusLine.substring(codeStart, codeEnd));
            if (parsedCode == null) {
                String error = "Unexpected status line: ".concat(statusLine);
                throw new ProtocolException(error);
            }
            int code = parsedCode;
            String message;
            // Any text after the code must begin with a space, which codeStart + 4 skips. So "ICY
            // 2000" is rejected because index 7 holds '0'.
            if (statusLine.length() > codeEnd) {
                if (statusLine.charAt(codeEnd) != ' ') {
                    String error = "Unexpected status line: ".concat(statusLine);
                    throw new ProtocolException(error);
                }
                message = statusLine.substring(codeStart + 4);
            } else {
                message = "";
            }
            ResponseHolder response = new ResponseHolder(7);
            response.data = protocol;
            response.count = code;
            response.cursor = message;
            VarHandle.storeStoreFence();
            return response;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns the Boolean from operation and logs string under ReflectionGuard when that result is
     * false. A missing class, method or field is logged with a matching prefix and yields false;
     * other exceptions propagate.
     */
    public static final boolean runReflectionCheck(String string, ReflectionCheck operation) {
        try {
            // The check may throw these checked exceptions without declaring them.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            if (false) {
                throw (NoSuchMethodException) null;
            }
            if (false) {
                throw (NoSuchFieldException) null;
            }
            boolean success = (Boolean) operation.invoke();
            if (!success) {
                Log.e("ReflectionGuard", string);
            }
            return success;
        } catch (ClassNotFoundException e) {
            Log.e("ReflectionGuard", "ClassNotFound: ".concat(string));
        } catch (NoSuchMethodException e) {
            Log.e("ReflectionGuard", "NoSuchMethod: ".concat(string));
        } catch (NoSuchFieldException e) {
            Log.e("ReflectionGuard", "NoSuchField: ".concat(string));
        }
        return false;
    }

    /**
     * Adds sourceApk to the loader's dex elements. It reads pathList, collects the File that each
     * dexElements entry holds in the field named str, and, when the APK is missing, appends the
     * elements built by makePathElements. IOExceptions that makePathElements collects are logged,
     * attached as suppressed to one failure, appended to dexElementsSuppressedExceptions, and end
     * the call with that failure. Otherwise it returns true.
     */
    public static boolean installDexFile(ClassLoader loader, File directory, File sourceApk, boolean verifyDexContainsExpectedFile, SettingsSupplier2 suppliers, String str, SettingsSupplier expectedFileSuffix) {
        ArrayList dexElementsSuppressedExceptions = new ArrayList<>();
        Field pathListField = Tasks.findField(loader, "pathList");
        Object pathList;
        try {
            // Reflection failures here and below become a StartupException whose message names the
            // field, the owner type and the target type.
            pathList = Object.class.cast(pathListField.get(loader));
        } catch (Exception e) {
            String fieldName = pathListField.getName();
            String ownerName = loader.getClass().getName();
            String typeName = Object.class.getName();
            String message = carcompat.buildMessage("Failed to get value of field ", fieldName, " of type ", ownerName, " on object of type ")
                    .append(typeName).toString();
            throw new StartupException(message, e);
        }
        ListAppendingField dexElementsField = Tasks.fieldAccessor(pathList, "dexElements", Object.class);
        List elements = Arrays.asList((Object[]) dexElementsField.getValue());
        ArrayList elementFiles = new ArrayList<>();
        for (Object element : elements) {
            Field fileField = Tasks.findField(element, str);
            Object file;
            try {
                file = File.class.cast(fileField.get(element));
            } catch (Exception e) {
                String fieldName = fileField.getName();
                String ownerName = element.getClass().getName();
                String typeName = File.class.getName();
                String message = carcompat.buildMessage("Failed to get value of field ", fieldName, " of type ", ownerName, " on object of type ")
                        .append(typeName).toString();
                throw new StartupException(message, e);
            }
            elementFiles.add((File) file);
        }
        // File.equals compares path names, so an APK whose path is already listed is not added
        // again.
        if (!elementFiles.contains(sourceApk)) {
            Object[] arguments = new Object[3];
            Set files = Collections.singleton(sourceApk);
            arguments[0] = new ArrayList<>(files);
            arguments[1] = directory;
            arguments[2] = dexElementsSuppressedExceptions;
            Class[] parameterTypes = {List.class, File.class, List.class};
            Method makePathElements = Tasks.findMethod(pathList.getClass(), "makePathElements", parameterTypes);
            Object pathElements;
            try {
                pathElements = Object[].class.cast(makePathElements.invoke(pathList, arguments));
            } catch (Exception e) {
                String message = "Failed to invoke method makePathElements on an object of type "
                        + String.valueOf(pathList.getClass());
                throw new StartupException(message, e);
            }
            // New elements are appended even when some entries failed, before the failure is
            // thrown.
            dexElementsField.appendList((List) Arrays.asList((Object[]) pathElements));
            if (!dexElementsSuppressedExceptions.isEmpty()) {
                DateTimeUtilToken failure = new DateTimeUtilToken("DexPathList.makeDexElement failed");
                int size = dexElementsSuppressedExceptions.size();
                for (int index = 0; index < size; index++) {
                    Object[] suppressArguments = new Object[1];
                    IOException exception = (IOException) dexElementsSuppressedExceptions.get(index);
                    suppressArguments[0] = exception;
                    Log.e("SplitCompat", "DexPathList.makeDexElement failed", exception);
                    try {
                        Class[] suppressTypes = {Throwable.class};
                        // addSuppressed is invoked reflectively. Any error in that call is ignored
                        // and the loop continues.
                        Throwable.class.getDeclaredMethod("addSuppressed", suppressTypes).invoke(failure, suppressArguments);
                    } catch (Exception ignored) {
                        // Suppressing is best effort.
                    }
                }
                Tasks.fieldAccessor(pathList, "dexElementsSuppressedExceptions", IOException.class).appendList(dexElementsSuppressedExceptions);
                throw failure;
            }
        }
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, reaches the caller.
        // The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
