/*
 * Holds static helpers: four Compose functions that build UI nodes, plus coroutine, saved-state,
 * tracing and ZigZag-decoding utilities. Each Compose function merges the caller's changed bits
 * with its own per-parameter checks. It then either runs its body or takes the skip path. At the
 * end it stores an updater holding its arguments in r.d. wrapError and throwIfFailure work as a
 * pair: a Throwable held in a q4a is later rethrown unchanged. Instances get a fixed kind of 2,
 * and toString and hashCode follow the runtime class name.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import android.os.Bundle;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import io.opentelemetry.api.trace.SpanKind;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.TimeoutCancellationException;

public abstract class ComposeHelpers {
  /**
   * Only the constructor sets this field, always to 2. At that value, toString and hashCode use
   * the class-name path.
   */
  public final int kind;

  public ComposeHelpers() {
    kind = 2;
  }

  /**
   * Emits one layout node that holds a string and an answer item built by TableInfoReader.b.
   * Change tracking uses the answer's ordinal in place of the answer. onClick is wrapped once in a
   * DismissAction, which is reused until onClick's slot reports a change.
   */
  public static final void DisplayCard(
      final Answer answer,
      final boolean enabled,
      final Function1 onClick,
      Modifier2 modifier,
      ComposeScope2 composeScope2,
      final int changed) {
    // getClass() here only makes a null answer or onClick fail at once with NullPointerException.
    answer.getClass();
    onClick.getClass();
    ga2 composer = (ga2) composeScope2;
    int bits;
    Modifier2 modifier2;
    composer.Y(1261308247);
    // Each parameter owns a three-bit slot in changed (masks 6, 48, 384). If the caller left a
    // slot at 0, the composer is asked and the slot gets 4 for a differing value or 2 for a
    // matching one; for example, changed 0 with a changed answer gives bits 4.
    if ((changed & 6) == 0) {
      final boolean answerChanged = composer.d(answer.ordinal());
      bits = changed | (answerChanged ? 4 : 2);
    } else {
      bits = changed;
    }
    if ((changed & 48) == 0) {
      bits |= composer.g(enabled) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      bits |= composer.h(onClick) ? 256 : 128;
    }
    // 3072 sets both low bits of the fourth slot, so the caller's bits for modifier are never
    // consulted.
    final int bits2 = bits | 3072;
    final int conditionMask = bits2 & 1;
    // Equals 1170 only when bit 0 is clear and the 2, 16, 128 and 1024 bits are all set; any other
    // mix makes hasCondition true.
    boolean hasCondition = (bits2 & 1171) != 1170;
    if (composer.N(conditionMask, hasCondition)) {
      // The body builds on EmptyContentSlot.a. That value, not the argument, is also what the
      // updater below receives as modifier.
      modifier2 = EmptyContentSlot.a;
      // Reads inside out: full width through d.e(..., 1.0f), a background of ColorPalette2.S
      // shaped by ShapeCorners.uniform(6f), then a.m with 20f and 16f.
      final Modifier2 modifier3 = androidx.compose.foundation.layout.a.m(
          androidx.compose.foundation.a.b(
              androidx.compose.foundation.layout.d.e(modifier2, 1.0f),
              ColorPalette2.S,
              ShapeCorners.uniform(6f)),
          20f,
          16f);
      final AlignmentState maybeCache =
          AlignmentHolder.rememberState(AlignmentKey.c, MediaDecoderFactory.VERTICAL_CENTER, composer, 48);
      final int bits4 = Long.hashCode(composer.T);
      final z69 o = composer.l();
      final Modifier2 modifier4 = bc1.N(composer, modifier3);
      ComposeNodeCompanion.Q3.getClass();
      final FallbackLambda result2 = ComposeNodeKeys.b;
      composer.a0();
      // When S is true, a node is created from ComposeNodeKeys.b; otherwise k0 runs. The node's
      // properties are then applied through setIfChanged, keyed by ComposeNodeKeys entries.
      if (composer.S) {
        composer.k(result2);
      } else {
        composer.k0();
      }
      ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.f, maybeCache);
      ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.e, o);
      final NodeKey key3 = ComposeNodeKeys.g;
      // The hash taken from composer.T is written again only when S is true or the stored value
      // differs from it.
      if (composer.S || !ObjectUtils.t(composer.K(), bits4)) {
        CompositeHashUtils.v(bits4, composer, bits4, key3);
      }
      ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.d, modifier4);
      VisibilityBindings.e(SydalioStrings.getString(2132020194), composer, 0);
      final Modifier2 modifier6 = androidx.compose.foundation.layout.d.e(modifier2, 1.0f);
      final IconPainter o2 = CoroutineBuilders.O(2131235258, composer, 6);
      final String string3 = SydalioStrings.getString(2132017662);
      final SurveyAnswer internalAnswer = AlignmentKey.toInternalAnswer(answer);
      // n is 1 only when onClick's slot reads 256. The cached DismissAction is therefore rebuilt
      // for a changed onClick or an empty slot.
      final int n = (bits2 & 896) == 256 ? 1 : 0;
      Object k2 = composer.K();
      if (n != 0 || k2 == ComposeConstants.a) {
        final DismissAction dismissAction = new DismissAction(6);
        k2 = dismissAction;
        dismissAction.receiver = onClick;
        // storeStoreFence keeps the receiver write ordered before the store that hands the lambda
        // to h0.
        VarHandle.storeStoreFence();
        composer.h0(k2);
      }
      final Object o3 = k2;
      // (bits2 << 12 & 458752) moves the enabled slot into bits 16 to 18, the sixth slot, which
      // matches enabled's argument position. 24576 sets bits 13 and 14.
      TableInfoReader.b(
          o2,
          string3,
          internalAnswer,
          (Function1) o3,
          modifier6,
          enabled,
          composer,
          (bits2 << 12 & 458752) | 24576,
          0);
      composer.p(true);
    } else {
      // On the skip path no body is emitted, and the caller's modifier is kept for the updater.
      composer.Q();
      modifier2 = modifier;
    }
    // When r is non-null, a DisplayCardUpdater gets the same arguments and the caller's original
    // changed value, and is assigned to r.d.
    final at9 r = composer.r();
    if (r != null) {
      final DisplayCardUpdater block = new DisplayCardUpdater(5);
      block.answer = answer;
      block.enabled = enabled;
      block.onClick = onClick;
      block.modifier = modifier2;
      block.changed = changed;
      VarHandle.storeStoreFence();
      r.d = block;
    }
  }

  /**
   * Finds the selection offset for one side and a per-line size value at it. It passes both, with
   * a pointer-input modifier and two cached objects, to CloseableUtils.j.
   */
  public static final void TextSelectionHandle(
      final boolean left,
      final p3a windowData,
      final TextState boxInfo,
      ComposeScope2 composeScope2,
      final int changed) {
    final ga2 composer = (ga2) composeScope2;
    composer.Y(-1344558920);
    // bits stays the caller's value, and the updater below receives it instead of the merged
    // bits2.
    final int bits = changed;
    float value2;
    int bits2;
    int offset;
    if ((changed & 6) == 0) {
      bits2 = (composer.g(left) ? 4 : 2) | bits;
    } else {
      bits2 = bits;
    }
    if ((bits & 48) == 0) {
      bits2 |= composer.d(windowData.ordinal()) ? 32 : 16;
    }
    if ((bits & 384) == 0) {
      bits2 |= composer.h(boxInfo) ? 256 : 128;
    }
    // Uses the same skip test as DisplayCard, for three slots: (bits2 & 0x93) equals 0x92 only
    // when bit 0 is clear and the 2, 16 and 128 flags are set.
    if (composer.N(bits2 & 0x1, (bits2 & 0x93) != 0x92)) {
      // n == 4 means left was reported changed. Either that or a true f(boxInfo) rebuilds the
      // cached StateCallbackHolder.
      final int n = bits2 & 0xE;
      final boolean b2 = n == 4 | composer.f(boxInfo);
      Object k = composer.K();
      if (b2 || k == ComposeConstants.a) {
        final StateCallbackHolder state = new StateCallbackHolder(0);
        k = state;
        state.state = boxInfo;
        state.enabled = left;
        VarHandle.storeStoreFence();
        composer.h0(k);
      }
      final FontsRepository obj = (FontsRepository) k;
      // The DelayProvider is checked with h(boxInfo) instead of f, and a change in left also
      // rebuilds it.
      final boolean b3 = n == 4 | composer.h(boxInfo);
      Object k2 = composer.K();
      if (b3 || k2 == ComposeConstants.a) {
        final DelayProvider value3 = new DelayProvider();
        k2 = value3;
        value3.delegate = boxInfo;
        value3.forward = left;
        VarHandle.storeStoreFence();
        composer.h0(k2);
      }
      final zp8 sliderState = (zp8) k2;
      final boolean h = ClipboardFlagsKt.h(boxInfo.j().b);
      // boxInfo.j().b packs two 32-bit offsets into one long. left takes the high half and the
      // other side takes the low half; for example, 0x0000000500000009L gives 5 for left and 9
      // otherwise.
      if (left) {
        offset = (int) (boxInfo.j().b >> 32);
      }
      else {
        offset = (int) (boxInfo.j().b & 0xFFFFFFFFL);
      }
      final ScreenState d = boxInfo.d;
      // If any piece is missing, the result is 0.0f: no ScreenState, no pending target, a negative
      // offset, empty text, or an offset past the line end.
      if (d != null) {
        final PlaybackTrack pendingTarget = d.getPendingTarget();
        if (pendingTarget != null) {
          if (offset >= 0) {
            final AnnotatedText a = pendingTarget.a.a;
            final MultiParagraphLayout b4 = pendingTarget.a.b;
            if (a.a.b.length() != 0) {
              final int min = Math.min(b4.getLineForOffset(offset), Math.min(b4.maxLines - 1, b4.lineCount - 1));
              if (offset <= b4.getLineEndOffset(min, false)) {
                b4.requireLineIndex(min);
                final ArrayList paragraphInfos = b4.paragraphInfos;
                // bc1.x picks the paragraph entry for line min. n2 is min minus that entry's d,
                // and the value is a2.d.e(n2) - a2.d.g(n2).
                final b29 textLayoutState = (b29) paragraphInfos.get(bc1.x(min, paragraphInfos));
                final zq a2 = textLayoutState.a;
                final int n2 = min - textLayoutState.d;
                value2 = a2.d.e(n2) - a2.d.g(n2);
              }
              else {
                value2 = 0.0f;
              }
            }
            else {
              value2 = 0.0f;
            }
          }
          else {
            value2 = 0.0f;
          }
        }
        else {
          value2 = 0.0f;
        }
      }
      else {
        value2 = 0.0f;
      }
      // The PointerHandlerLambda is rebuilt only when h reports a change in obj.
      final boolean h2 = composer.h(obj);
      Object k3 = composer.K();
      if (h2 || k3 == ComposeConstants.a) {
        final PointerHandlerLambda value4 = new PointerHandlerLambda(2);
        k3 = value4;
        value4.receiver = obj;
        VarHandle.storeStoreFence();
        composer.h0(k3);
      }
      final PointerInputEventHandler handler = (PointerInputEventHandler) k3;
      // bits2 << 3 & 0x3F0 shifts the left and windowData slots up by one, which matches their
      // second and third argument positions.
      CloseableUtils.j(
          sliderState,
          left,
          windowData,
          h,
          0L,
          value2,
          SuspendPointerInput.suspendPointerInput(EmptyContentSlot.a, obj, handler),
          composer,
          bits2 << 3 & 0x3F0);
    }
    else {
      composer.Q();
    }
    final at9 r = composer.r();
    if (r != null) {
      final TextSelectionUpdater block = new TextSelectionUpdater(5);
      block.enabled = left;
      block.direction = windowData;
      block.state = boxInfo;
      block.changed = bits;
      VarHandle.storeStoreFence();
      r.d = block;
    }
  }

  /**
   * Draws a SpinnerDrawer behind a box, then runs the content function inside that box's node.
   */
  public static final void SpinnerRing(
      final q82 function,
      Modifier2 modifier,
      final Integer n,
      final Indicator indicator,
      int n2,
      ComposeScope2 composeScope2,
      final int n3,
      final int n4) {
    final ga2 composer = (ga2) composeScope2;
    composer.Y(841043819);
    // n4 is a defaults mask: bit 0x2 means modifier becomes EmptyContentSlot.a, and bit 0x10 means
    // n2 becomes 90. A defaulted parameter's slot is filled (0x30 or 0x6000), so it is never
    // checked.
    final int defaultModifier = n4 & 0x2;
    int m;
    if (defaultModifier != 0) {
      m = n3 | 0x30;
    }
    else if ((n3 & 0x30) == 0x0) {
      m = (composer.f(modifier) ? 32 : 16) | n3;
    }
    else {
      m = n3;
    }
    // n and indicator are always checked through the composer, whatever n3 holds for their slots.
    final int n6 = m | (composer.f(n) ? 256 : 128) | (composer.f(indicator) ? 2048 : 1024);
    final int defaultSize = n4 & 0x10;
    final int bits;
    if (defaultSize != 0) {
      bits = n6 | 0x6000;
    }
    else {
      bits = n6 | (composer.d(n2) ? 16384 : 8192);
    }
    if (composer.N(bits & 0x1, (bits & 0x2493) != 0x2492)) {
      if (defaultModifier != 0) {
        modifier = EmptyContentSlot.a;
      }
      if (defaultSize != 0) {
        n2 = 90;
      }
      // The value is recomputed as 350 / n2 * progress only when n's slot reads 0x100 or the slot
      // is empty, and a null n counts as 0. For example, n2 90 and n 45 give about 175.0.
      final int n7 = (bits & 0x380) == 0x100 ? 1 : 0;
      Object k = composer.K();
      if (n7 != 0 || k == ComposeConstants.a) {
        k = 350.0f / n2 * (n != null ? n.intValue() : 0);
        composer.h0(k);
      }
      final float floatValue = ((Number) k).floatValue();
      // n9 is the density holder's g0 applied to 6.0f, and it is stored as the drawer's
      // strokeWidth.
      final float n9 = ((DensityHolder) composer.j(LocalDensityKey.h)).g0(6.0f);
      final LabelColor center_ALIGNMENT = MediaDecoderFactory.CENTER_ALIGNMENT;
      final Modifier2 hg = androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.d.e(modifier, 1.0f), false);
      // (bits & 0x1C00) == 2048 means indicator's slot reads changed. A change in n9 or floatValue
      // also rebuilds the drawer.
      final boolean drawerChanged = composer.c(n9) | (bits & 0x1C00) == 2048 | composer.c(floatValue);
      Object k2 = composer.K();
      if (drawerChanged || k2 == ComposeConstants.a) {
        final SpinnerDrawer drawer = new SpinnerDrawer();
        k2 = drawer;
        drawer.strokeWidth = n9;
        drawer.indicator = indicator;
        drawer.sweepAngle = floatValue;
        VarHandle.storeStoreFence();
        composer.h0(k2);
      }
      final Modifier2 drawn = androidx.compose.ui.draw.a.a(hg, (Function1) k2);
      final ii7 o = BoxMeasure.c(center_ALIGNMENT, false);
      final int bits3 = Long.hashCode(composer.T);
      final z69 o3 = composer.l();
      final Modifier2 modifier2 = bc1.N(composer, drawn);
      ComposeNodeCompanion.Q3.getClass();
      final FallbackLambda result = ComposeNodeKeys.b;
      composer.a0();
      if (composer.S) {
        composer.k(result);
      }
      else {
        composer.k0();
      }
      ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.f, o);
      ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.e, o3);
      final NodeKey key = ComposeNodeKeys.g;
      if (composer.S || !ObjectUtils.t(composer.K(), bits3)) {
        CompositeHashUtils.v(bits3, composer, bits3, key);
      }
      ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.d, modifier2);
      function.invoke(composer, Integer.valueOf(6));
      composer.p(true);
    }
    else {
      composer.Q();
    }
    // The updater keeps the resolved modifier and n2 but the caller's original n3 and n4.
    final at9 r = composer.r();
    if (r != null) {
      final SpinnerUpdater block = new SpinnerUpdater();
      block.content = function;
      block.modifier = modifier;
      block.progress = n;
      block.indicator = indicator;
      block.sizeDp = n2;
      block.changed = n3;
      block.defaults = n4;
      VarHandle.storeStoreFence();
      r.d = block;
    }
  }

  /**
   * Draws a colored bar inside a box, but only when entriesStatusState.limit.f() is positive and
   * floatHolder holds a positive value.
   */
  public static final void UsageBar(
      final ImageSource2 entriesStatusState,
      Modifier2 modifier,
      ComposeScope2 composeScope2,
      final int changed) {
    entriesStatusState.getClass();
    ga2 composer = (ga2) composeScope2;
    composer.Y(560413236);
    // Both slots are always queried, whatever changed already holds for them.
    final int bits = (changed | (composer.f(entriesStatusState) ? 4 : 2) | (composer.f(modifier) ? 32 : 16));

    final int flag = bits & 0x1;
    final boolean hasCondition = !((bits & 0x13) == 18);

    if (composer.N(flag, hasCondition)) {
      // When the limit is not positive, only the W(734952046) and p(false) pair runs, and no node
      // is emitted.
      boolean shouldUpdate = entriesStatusState.limit.f() > 0;
      if (!shouldUpdate) {
        composer.W(734952046);
        composer.p(false);
      }
      else {
        composer.W(733050227);
        FloatHolder floatHolder;
        // floatHolder is created once with 0f and then kept. The SwitchLambda5 passed to
        // layout.a.e receives it, and the bar is skipped while it reads 0.
        Object k3 = composer.K();
        if (k3 == ComposeConstants.a) {
          k3 = new FloatHolder(0f);
          composer.h0(k3);
        }
        floatHolder = (FloatHolder) k3;

        final DensityHolder density = (DensityHolder) composer.j(LocalDensityKey.h);
        final Modifier2 modifier2 = androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.q(modifier, 4f), 1.0f);

        Object k4 = composer.K();
        if (k4 == ComposeConstants.a) {
          final SwitchLambda5 value2 = new SwitchLambda5(21);
          k4 = value2;
          value2.receiver = floatHolder;
          VarHandle.storeStoreFence();
          composer.h0(k4);
        }
        final Modifier2 laidOut = androidx.compose.ui.layout.a.e(modifier2, (Function1) k4);

        final LabelColor topStart = MediaDecoderFactory.TOP_START;
        final ii7 measurePolicy = BoxMeasure.c(topStart, false);
        final int compositeKey = Long.hashCode(composer.T);
        final z69 locals = composer.l();
        final Modifier2 keyedModifier = bc1.N(composer, laidOut);

        ComposeNodeCompanion.Q3.getClass();
        final FallbackLambda factory = ComposeNodeKeys.b;
        composer.a0();
        if (composer.S) {
          composer.k(factory);
        } else {
          composer.k0();
        }
        ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.f, measurePolicy);
        ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.e, locals);
        final NodeKey updateKey = ComposeNodeKeys.g;
        if (composer.S || !ObjectUtils.t(composer.K(), compositeKey)) {
          CompositeHashUtils.v(compositeKey, composer, compositeKey, updateKey);
        }
        ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.d, keyedModifier);

        final boolean hasLimit = floatHolder.f() > 0.0f;
        if (!hasLimit) {
          composer.W(27454829);
          composer.p(false);
        } else {
          composer.W(25903775);
          FontResult progressState;
          // Both derived states are created once through StateFactory.b, each capturing
          // entriesStatusState, and are not rebuilt here afterwards.
          Object k5 = composer.K();
          if (k5 == ComposeConstants.a) {
            final ProgressSupplier progressLambda = new ProgressSupplier(1);
            progressLambda.progressState = entriesStatusState;
            VarHandle.storeStoreFence();
            k5 = StateFactory.b(progressLambda);
            composer.h0(k5);
          }
          progressState = (FontResult) k5;

          FontResult offsetState;
          Object k6 = composer.K();
          if (k6 == ComposeConstants.a) {
            final ImageSourceLambda startLambda = new ImageSourceLambda(2);
            startLambda.source = entriesStatusState;
            VarHandle.storeStoreFence();
            k6 = StateFactory.b(startLambda);
            composer.h0(k6);
          }
          offsetState = (FontResult) k6;

          // Example: limitPx 200, an offset value of 0.25 and a progress value of 0.5 give
          // offsetPx 50 and progressPx 0.5 * 150 = 75.
          final float limitPx = density.T(floatHolder.f());
          final float offsetPx = ((Number) offsetState.getValue()).floatValue() * limitPx;
          final float progressPx = ((Number) progressState.getValue()).floatValue() * (limitPx - offsetPx);

          final Modifier2 placeholder = EmptyContentSlot.a;
          final Modifier2 barModifier = placeholder;
          final Modifier2 withAlignment = androidx.compose.foundation.layout.b.a.a(barModifier, topStart);
          final Modifier2 a3 = androidx.compose.foundation.layout.d.q(withAlignment, 4f);
          final Modifier2 f = androidx.compose.foundation.layout.d.f(a3, offsetPx);
          final Modifier2 j = androidx.compose.foundation.layout.a.j(f, progressPx);
          final long backgroundColor = ResourceColors.resolve(composer, 2131100642);
          final Modifier2 colored = androidx.compose.foundation.a.b(j, backgroundColor, ShapeCorners.uniform(2f));
          BoxMeasure.a(colored, composer, 0);

          composer.p(false);
        }
        composer.p(true);
        composer.p(false);
      }
    } else {
      composer.Q();
    }
    final at9 r = composer.r();
    if (r != null) {
      final UsageBarUpdater block = new UsageBarUpdater(0);
      block.source = entriesStatusState;
      block.modifier = modifier;
      VarHandle.storeStoreFence();
      r.d = block;
    }
  }

  /**
   * A null error fails at once. The error is stored as q4a.cause, and throwIfFailure rethrows it
   * unchanged.
   */
  public static final q4a wrapError(Throwable error) {
    error.getClass();
    q4a result = new q4a();
    result.cause = error;
    VarHandle.storeStoreFence();
    return result;
  }

  /**
   * restored takes priority when it is non-null. If both bundles are null, the writer starts from
   * t74.a instead of a copied map.
   */
  public static SavedStateHandleWriter restoreState(Bundle restored, Bundle savedStateHandle) {
    if (restored != null) {
      savedStateHandle = restored;
    }
    if (savedStateHandle == null) {
      SavedStateHandleWriter result = new SavedStateHandleWriter();
      result.savedValues = new LinkedHashMap<>();
      result.savedStateRegistry = new HttpRequest2(t74.a);
      VarHandle.storeStoreFence();
      return result;
    } else {
      // The class loader is set on the bundle before any get, so stored values are read with this
      // class's loader.
      final ClassLoader classLoader = SavedStateHandleWriter.class.getClassLoader();
      classLoader.getClass();
      savedStateHandle.setClassLoader(classLoader);
      // Every key is copied into a ge7 sized to the bundle. b() on it then gives the map handed to
      // HttpRequest2.
      ge7 result = new ge7(savedStateHandle.size());
      for (final String key : savedStateHandle.keySet()) {
        key.getClass();
        result.put(key, savedStateHandle.get(key));
      }
      ge7 destination = result.b();
      SavedStateHandleWriter result2 = new SavedStateHandleWriter();
      result2.savedValues = new LinkedHashMap<>();
      result2.savedStateRegistry = new HttpRequest2(destination);
      VarHandle.storeStoreFence();
      return result2;
    }
  }

  public static final zxc toSnapshot(myc state) {
    state.getClass();
    return new zxc(state.a, state.t);
  }

  /**
   * h(isFirst) packs a point as two float bit patterns, with x in the high 32 bits and y in the
   * low 32. Edges count as inside, so x equal to floatRect.right passes. Any missing state returns
   * false.
   */
  public static final boolean isInsideBounds(TextState nodeInfo, boolean isFirst) {
    ScreenState st = nodeInfo.d;
    if (st != null) {
      PositionedNode audioSpec = st.getActiveSession();
      if (audioSpec != null) {
        FloatRect floatRect = BoundsHelper.B(audioSpec);
        long l = nodeInfo.h(isFirst);
        float left = floatRect.left;
        float right = floatRect.right;
        float x = Float.intBitsToFloat((int) (l >> 32));
        if (left <= x && x <= right) {
          float top = floatRect.top;
          float bottom = floatRect.bottom;
          float y = Float.intBitsToFloat((int) (l & 0xFFFFFFFFL));
          if (top <= y && y <= bottom) {
            return true;
          }
        }
      }
    }
    return false;
  }

  public static final Object invokeSafely(CoroutineHandle host, boolean b, final Object o, final Function2 function2) {
    Object failure;
    try {
      // Functions that are not a SuspendMarker go through UiUtils.invokeWithContinuation. A
      // SuspendMarker is first checked to take two arguments and is then called with o and host.
      if (!(function2 instanceof SuspendMarker)) {
        failure = UiUtils.invokeWithContinuation(function2, o, host);
      }
      else {
        AppUtils2.checkFunctionArity(2, function2);
        failure = function2.invoke(o, host);
      }
    }
    catch (Throwable e) {
      // For a DispatchException, its inner cause is reported to host.R as a FailureResult and
      // rethrown. Any other throwable becomes the result.
      if (e instanceof DispatchException) {
        final Throwable exceptionOrNull = ((DispatchException) e).a;
        host.R(new FailureResult(exceptionOrNull, false));
        throw sneakyThrow(exceptionOrNull);
      }
      failure = new FailureResult(e, false);
    }
    final to2 coroutine_SUSPENDED = to2.COROUTINE_SUSPENDED;
    // Returns COROUTINE_SUSPENDED if the function suspended, or if S answers
    // completingWaitingChildren.
    if (failure != coroutine_SUSPENDED) {
      final Object s = host.S(failure);
      if (s != ChannelFactory.completingWaitingChildren) {
        host.k0();
        if (s instanceof FailureResult) {
          // When b is false and the exception is a TimeoutCancellationException whose a is this
          // host, the function's own result wins: it is returned if normal and rethrown if it was
          // a failure. Any other failure throws the state's exception.
          if (!b) {
            final Throwable exceptionOrNull = ((FailureResult) s).a;
            if (exceptionOrNull instanceof TimeoutCancellationException
                && ((TimeoutCancellationException) exceptionOrNull).a == host) {
              if (failure instanceof FailureResult) {
                throw sneakyThrow(((FailureResult) failure).a);
              }
              return failure;
            }
          }
          throw sneakyThrow(((FailureResult) s).a);
        }
        // A normal state is unwrapped by ChannelFactory.unwrapBox before it is returned.
        return ChannelFactory.unwrapBox(s);
      }
    }
    return coroutine_SUSPENDED;
  }

  public static final void throwIfFailure(Object o) {
    // Any other value, null included, passes without effect.
    if (o instanceof q4a) {
      throw sneakyThrow(((q4a) o).cause);
    }
  }

  /**
   * Maps each ContentType constant to the SpanKind of the same name. An unlisted value calls
   * ErrorReporter2.b() and returns null.
   */
  public static final SpanKind toSpanKind(ContentType type) {
    type.getClass();
    switch (type) {
      case INTERNAL:
        return SpanKind.INTERNAL;
      case CLIENT:
        return SpanKind.CLIENT;
      case SERVER:
        return SpanKind.SERVER;
      case PRODUCER:
        return SpanKind.PRODUCER;
      case CONSUMER:
        return SpanKind.CONSUMER;
      default:
        ErrorReporter2.b();
        return null;
    }
  }

  public static int decodeZigZag(int value) {
    // ZigZag decoding: even inputs give non-negative results and odd inputs give negative ones.
    // For example, 4 gives 2 and 3 gives 1 ^ -1 = -2.
    return (value >>> 1) ^ -(value & 1);
  }

  public static long decodeZigZagLong(long value) {
    // Does the same for 64-bit values; the unsigned shift keeps the sign bit from spreading before
    // the XOR.
    return (value >>> 1) ^ -(value & 1L);
  }

  @Override
  public int hashCode() {
      if (this.kind != 2) return super.hashCode();
      // The hash follows the class name, so every instance of one subclass hashes alike.
      return toString().hashCode();
  }

  @Override
  public String toString() {
      if (this.kind != 2) return super.toString();
      // The name comes from TypeReferences.platform for the runtime class, and getClass() makes a
      // null name fail at once.
      String name = TypeReferences.platform.b(this.getClass()).o();
      name.getClass();
      return name;
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable propagates unchanged. The
    // RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
