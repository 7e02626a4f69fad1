/*
 * Static helpers for a Compose and Android UI layer, plus abstract class-inspection hooks that
 * subclasses implement. The helpers load an image through an async-image content composable,
 * report window bounds and density to a listener, and measure a row or column whose children may
 * carry weights. Others remember a scroll state and build a vertical-scroll modifier, pick an enum
 * value from a supported set, map status kinds to tracing status data, and check view trees or
 * arrays. The helpers share no mutable state; each works on its arguments and on static defaults.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.ScrollingLayoutElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import io.opentelemetry.api.trace.StatusCode;
import io.opentelemetry.sdk.trace.data.StatusData;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;

public abstract class ComposeUtils2 {
    /**
     * Opens two replaceable groups and closes both before returning, so the composer's group stack
     * stays balanced. The value, device provider and image state together form the cache key
     * handed to AsyncImageContent.
     */
    public static final void ProvideValue(Object value, Modifier2 modifier, Painter3 painter, ComposeScope composer, int i) {
        Composer composer2 = (Composer) composer;
        composer2.startReplaceableGroup(1693837359);
        BiasAlignment alignment = MediaDecoderFactory.CENTER_ALIGNMENT;
        LayoutSettings.sharedValue.getClass();
        DeviceProvider deviceProvider = DeviceProviderDefaults.DELEGATE;
        ProvidableCompositionLocal localImageState = DefaultClientHolder.defaultInstance;
        ImageState liveImageState = (ImageState) composer2.consume(localImageState);
        if (liveImageState == null) {
            liveImageState = DeviceProvider.fromContext((Context) composer2.consume(AndroidCompositionLocals_androidKt.b));
        }
        // Bits of the incoming flag word i are shifted and masked into flags and highFlags, then
        // recombined into contentFlags; changing a mask changes which bits of i reach the content
        // call.
        int shifted = i << 3;
        int flags = i & 0x70 | 0x248208 | shifted & 0x1c00 | 0x1c00000 & shifted | 0xe000000 & shifted | shifted & 0x70000000;
        int highFlags = i >> 27 & 0xe;
        composer2.startReplaceableGroup(-1481548872);
        final ResourceCacheKey cacheKey = new ResourceCacheKey(value, deviceProvider, liveImageState);
        ImageTransformations imageTransformations = ImageTransformationDefaults.DEFAULT;
        ValueTransform transform;
        // Without a painter the default transform is used; otherwise an ActionDispatcher6 of kind
        // 15 targets the painter, and the fence orders that write before the transform is shared.
        if (painter == null) {
            transform = AsyncImagePainter.DEFAULT_TRANSFORM;
        } else {
            ActionDispatcher6 dispatcher = new ActionDispatcher6(15);
            dispatcher.target = painter;
            VarHandle.storeStoreFence();
            transform = dispatcher;
        }
        ContentScale contentScale = ContentScales.fit;
        int contentFlags = flags & 0x70 | flags >> 3 & 0x380 | highFlags << 15 & 0x70000;
        ComposeAppUtils.AsyncImageContent(cacheKey, modifier, transform, null, alignment, contentScale, composer2, contentFlags, 0);
        composer2.endReplaceableGroup(false);
        composer2.endReplaceableGroup(false);
    }

    /**
     * Does nothing when no Activity is reachable from context; otherwise passes the maximum window
     * bounds' width and height, with the context's display density, to the listener.
     */
    public static void updateWindowMetrics(Context context, WindowMetricsListener windowMetricsListener) {
        Activity activity = findActivity(context);
        if (activity != null) {
            WindowConfig.settings.getClass();
            AutofillWrapper wrapper = VersionStrategyHolder.bitmaskCache;
            // API 34+ uses its own window metrics helper
            WindowMetricsResult metrics = (Build.VERSION.SDK_INT >= 34 ? PlatformHelper44.secondaryInstance : PlatformHelper.legacyInstance)
                    .getMaxWindowMetrics(activity, (DisplayMetricsSource) wrapper.source).metrics;
            windowMetricsListener.updateDisplayMetrics(metrics.getBounds().width(), metrics.getBounds().height(),
                    context.getResources().getDisplayMetrics().density);
        }
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Builds a newline-terminated dump: the type, its hash code and class, then an fqName line and
     * a javaClass line for getBuiltIns and for each parent above it, stopping at the first null
     * parent.
     */
    public static final String describeDebugInfo(TypeConstructor typeConstructor) {
        StringBuilder renderType = new StringBuilder("type: " + typeConstructor);
        renderType.append('\n');
        renderType.append("hashCode: " + typeConstructor.hashCode());
        renderType.append('\n');
        renderType.append("javaClass: " + typeConstructor.getClass().getCanonicalName());
        renderType.append('\n');
        for (StatefulComponent d = typeConstructor.getBuiltIns(); d != null; d = d.getParent()) {
            renderType.append("fqName: ".concat(RenderingMode.renderer.render(d)));
            renderType.append('\n');
            renderType.append("javaClass: " + d.getClass().getCanonicalName());
            renderType.append('\n');
        }
        return renderType.toString();
    }

    /**
     * Unwraps ContextWrapper layers through getBaseContext until an Activity is found; a null
     * context, or a context that is neither, yields null. An Activity wrapped twice is found after
     * two recursive calls.
     */
    public static Activity findActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Measures children startIndex to endIndex-1 along a main axis in two passes: unweighted
     * children take space first, then weighted ones share the rest by weight. orientation maps
     * axes: getStageCount gives a measured child's main size and getStageIndex its cross size.
     * Entries already in placeables are reused instead of remeasured. The result is at least
     * mainAxisMin long and crossAxisMin wide.
     */
    public static final MeasureResult measureWeightedChildren(
            CodecStageHandler orientation,
            int mainAxisMin,
            int crossAxisMin,
            int mainAxisMax,
            int crossAxisSize,
            int arrangementSpacing,
            MeasureScope measureScope,
            List measurables,
            Measurable[] placeables,
            int startIndex,
            int endIndex,
            int[] crossAxisPositions,
            int mainAxisPositionStart) {
        long spacing = arrangementSpacing;
        int childCount = endIndex - startIndex;
        int[] childSizes = new int[childCount];
        int maxCrossAxisSize = 0;
        int weightChildrenCount = 0;
        int fixedSpace = 0;
        int lastSpacing = 0;
        float totalWeight = 0.0f;
        // First pass: measure children without weight
        for (int index = startIndex; index < endIndex; index++) {
            IndexConverter child = (IndexConverter) measurables.get(index);
            float weight = VisibilityMapper.weightOf(VisibilityMapper.parentDataOf(child));
            if (weight > 0.0f) {
                totalWeight += weight;
                weightChildrenCount++;
            } else {
                // Once fixed children overflow, this goes negative; the child's limit is clamped
                // to 0, while an unbounded mainAxisMax stays unbounded.
                int remainingAxisSize = mainAxisMax - fixedSpace;
                Measurable measurable = placeables[index];
                if (measurable == null) {
                    int childMaxSize;
                    if (mainAxisMax == Integer.MAX_VALUE) {
                        childMaxSize = Integer.MAX_VALUE;
                    } else {
                        childMaxSize = remainingAxisSize < 0 ? 0 : remainingAxisSize;
                    }
                    measurable = child.timeToFrame(orientation.calculateOffset(0, childMaxSize, crossAxisSize, false));
                }
                int stageCount = orientation.getStageCount(measurable);
                int stageIndex = orientation.getStageIndex(measurable);
                childSizes[index - startIndex] = stageCount;
                int remainingAfterChild = remainingAxisSize - stageCount;
                if (remainingAfterChild < 0) {
                    remainingAfterChild = 0;
                }
                // The gap after a child shrinks to the room left. Example: max 100, spacing 10,
                // one 95-wide child leaves 5, so the gap is 5 and fixedSpace becomes 100.
                lastSpacing = Math.min(arrangementSpacing, remainingAfterChild);
                fixedSpace += stageCount + lastSpacing;
                maxCrossAxisSize = Math.max(maxCrossAxisSize, stageIndex);
                placeables[index] = measurable;
            }
        }
        int weightedSpace;
        if (weightChildrenCount == 0) {
            // With no weighted children the last recorded gap is trailing and is removed: one
            // 20-wide child with spacing 10 ends with fixedSpace 20, not 30.
            fixedSpace -= lastSpacing;
            weightedSpace = 0;
        } else {
            // Only gaps between weighted children are added, n-1 for n of them; an unbounded max
            // falls back to mainAxisMin as the space to share.
            long totalSpacing = (weightChildrenCount - 1) * spacing;
            long mainAxisWeightRemaining = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSpace - totalSpacing;
            if (mainAxisWeightRemaining < 0L) {
                mainAxisWeightRemaining = 0L;
            }
            // Example: max 100, spacing 10, a 20-wide fixed child and weights 1 and 2 give
            // fixedSpace 30, one gap of 10, 60 to share, so each weight unit is 20 and the
            // children get 20 and 40. The next loop leaves only the rounding remainder.
            float weightUnitSpace = mainAxisWeightRemaining / totalWeight;
            for (int index = startIndex; index < endIndex; index++) {
                mainAxisWeightRemaining -= (long) Math.round(
                        VisibilityMapper.weightOf(VisibilityMapper.parentDataOf((IndexConverter) measurables.get(index))) * weightUnitSpace);
            }
            int weightedMainSize = 0;
            // Second pass: measure weighted children, spreading the rounding remainder
            for (int index = startIndex; index < endIndex; index++) {
                if (placeables[index] == null) {
                    IndexConverter child = (IndexConverter) measurables.get(index);
                    RowColumnParentData rowColumnParentData = VisibilityMapper.parentDataOf(child);
                    float fWeightOf = VisibilityMapper.weightOf(rowColumnParentData);
                    // Children still unmeasured here are expected to be weighted; a weight of zero
                    // or less triggers throwIllegalState.
                    if (!(fWeightOf > 0.0f)) {
                        ExceptionThrower.throwIllegalState("All weights <= 0 should have placeables");
                    }
                    // Each weighted child moves one unit of the remainder toward zero until it is
                    // used up: 10 over three equal weights rounds to 3 each, leaving 1, so the
                    // first gets 4 and the others 3.
                    int remainderUnit = Long.signum(mainAxisWeightRemaining);
                    int weightedSize = Math.round(fWeightOf * weightUnitSpace) + remainderUnit;
                    mainAxisWeightRemaining -= (long) remainderUnit;
                    int childMainAxisSize = Math.max(0, weightedSize);
                    // The first main-axis argument is the child's share when fill is set or parent
                    // data is absent, and 0 otherwise; the second is always the share.
                    Measurable measurable = child.timeToFrame(orientation.calculateOffset(
                            (rowColumnParentData != null ? rowColumnParentData.fill : true) && childMainAxisSize != Integer.MAX_VALUE
                                    ? childMainAxisSize : 0,
                            childMainAxisSize, crossAxisSize, true));
                    int stageCount = orientation.getStageCount(measurable);
                    int stageIndex = orientation.getStageIndex(measurable);
                    childSizes[index - startIndex] = stageCount;
                    weightedMainSize += stageCount;
                    maxCrossAxisSize = Math.max(maxCrossAxisSize, stageIndex);
                    placeables[index] = measurable;
                }
            }
            // Measured weighted sizes plus gaps are clamped between 0 and mainAxisMax minus
            // fixedSpace, so children larger than their share cannot push the total past the max.
            weightedSpace = (int) (weightedMainSize + totalSpacing);
            int maxWeightedSpace = mainAxisMax - fixedSpace;
            if (weightedSpace < 0) {
                weightedSpace = 0;
            }
            if (weightedSpace > maxWeightedSpace) {
                weightedSpace = maxWeightedSpace;
            }
        }
        int totalMainAxisSize = weightedSpace + fixedSpace;
        int mainAxisLayoutSize = Math.max(totalMainAxisSize < 0 ? 0 : totalMainAxisSize, mainAxisMin);
        int crossAxisLayoutSize = Math.max(maxCrossAxisSize, Math.max(crossAxisMin, 0));
        int[] mainAxisPositions = new int[childCount];
        // fillBuffers fills mainAxisPositions from childSizes and the layout size, and decodeFrame
        // combines them with the placeables and cross-axis positions into the result.
        orientation.fillBuffers(mainAxisLayoutSize, childSizes, mainAxisPositions, measureScope);
        return orientation.decodeFrame(placeables, measureScope, mainAxisPositions, mainAxisLayoutSize, crossAxisLayoutSize,
                crossAxisPositions, mainAxisPositionStart, startIndex, endIndex);
    }

    /**
     * The factory is remembered in the composer and replaced only when changed(0) reports a change
     * or the slot holds the EMPTY sentinel; ReflectionFactory.remember then builds the
     * SyncController from the empty inputs, the DEFAULT_LIMITER saver and that factory.
     */
    public static final SyncController rememberScrollState(ComposeScope composer) {
        Object[] inputs = new Object[0];
        StateSaver saver = SyncController.DEFAULT_LIMITER;
        boolean changed = ((Composer) composer).changed(0);
        Composer composer2 = (Composer) composer;
        Object factory = composer2.rememberedValue();
        if (changed || factory == ComposerHolder.EMPTY) {
            factory = new FactoryInvoker(6);
            VarHandle.storeStoreFence();
            composer2.updateRememberedValue(factory);
        }
        return (SyncController) ReflectionFactory.remember(inputs, saver, (ValueProducer) factory, composer2, 0);
    }

    /**
     * With allowNull the fallback is primary if supported, else secondary if supported, else null;
     * primary as fallback with secondary selected gives null, otherwise a non-null selected wins.
     * Example: supported {A, B}, primary A, secondary B: selected B gives null, selected null
     * gives A. Without allowNull, the first element of the supported set, with selected added when
     * non-null, is returned.
     */
    public static final Object pickEnumValue(Set supportedValues, Enum primary, Enum secondary, Enum selected, boolean allowNull) {
        if (allowNull) {
            Enum e = supportedValues.contains(primary) ? primary : supportedValues.contains(secondary) ? secondary : null;
            if (CoroutineLauncher.equalsNullable(e, primary) && CoroutineLauncher.equalsNullable(selected, secondary)) {
                return null;
            }
            if (selected == null) {
                return e;
            }
            return selected;
        }
        return ListUtils.first((Iterable) (selected != null
                ? ListUtils.toList(ComposeUtils3.plusElement(supportedValues, selected))
                : supportedValues));
    }

    /**
     * Matches StatusOk and StatusUnset by equals and maps a StatusError to an ERROR status
     * described by its payload string; any other value goes to logUnreachable and yields null if
     * that returns.
     */
    public static final StatusData toStatusData(NavigationHandler navigationHandler) {
        if (navigationHandler.equals(StatusOk.INSTANCE)) {
            StatusData status = StatusData.d();
            return status;
        }
        if (navigationHandler.equals(StatusUnset.INSTANCE)) {
            StatusData status = StatusData.a();
            return status;
        }
        if (navigationHandler instanceof StatusError) {
            StatusData status = StatusData.create(StatusCode.ERROR, (String) navigationHandler.payload);
            return status;
        }
        Logger2.logUnreachable();
        return null;
    }

    /**
     * Checks the root first, then each ViewGroup child depth-first in index order, returning true
     * at the first focused view; a null root or an unfocused leaf gives false.
     */
    public static boolean hasFocusedDescendant(View root, Assertions assertions) {
        if (root != null) {
            if (!root.hasFocus()) {
                if (root instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) root;
                    for (int i = 0; i < group.getChildCount(); i++) {
                        if (hasFocusedDescendant(group.getChildAt(i), assertions)) {
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs modifier through a foundation helper given scrollState, Orientation.Vertical and the
     * state's stateFlow, then appends a ScrollingLayoutElement set up with the same state; the
     * fence orders those writes before the element joins the chain.
     */
    public static Modifier2 verticalScroll(Modifier2 modifier, SyncController scrollState, int i) {
        Modifier2 scrollableModifier = androidx.compose.foundation.a.j(modifier, scrollState, Orientation.Vertical, true, null, scrollState.stateFlow, true, null);
        ScrollingLayoutElement scrollingLayoutElement = new ScrollingLayoutElement();
        scrollingLayoutElement.a = scrollState;
        scrollingLayoutElement.b = true;
        VarHandle.storeStoreFence();
        return scrollableModifier.then(scrollingLayoutElement);
    }

    /**
     * Checks only the first i entries and reports the first null. The builder's capacity is the
     * index's digit count plus 9, the length of "at index ", so index 12 gives 11; the break stops
     * the scan if throwNullPointer returns.
     */
    public static void requireNonNullElements(int i, Object[] objArr) {
        for (int index = 0; index < i; index++) {
            if (objArr[index] == null) {
                ThrowHelper.throwNullPointer(AppUtils.describeIndex(index, "at index ", new StringBuilder(String.valueOf(index).length() + 9)));
                break;
            }
        }
    }

    /**
     * Subclass hooks for class inspection: field accessors, default constructors, field names and
     * support checks, with withMessage giving another instance for a key and value.
     */
    public abstract Object createMessageInfo(ClassKey key);

    public abstract Method findFieldAccessor(Class cls, Field field);

    public abstract Constructor getDefaultConstructor(Class cls);

    public abstract String[] getFieldNames(Class cls);

    public abstract boolean isSupported(Class cls);

    public abstract ComposeUtils2 withMessage(ClassKey key, Object obj);
}
