/*
 * Implements a single-argument callback whose invoke body switches on a selector fixed at
 * construction, so one class serves many unrelated callers. These include formatting map entries,
 * reacting to connection states in fragments, looking up BLE services and parsing characteristics,
 * building a cached border drawing, logging analytics, describing text edit commands and
 * validating input. A caller constructs it with a case number and then assigns target before the
 * callback runs. Each case casts target and the argument to the types it expects, so a case paired
 * with the wrong objects fails with a ClassCastException. Side-effect-only cases return
 * Unit.INSTANCE; the others return a computed value such as a string, a validation result or a
 * recorded draw block.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.datastore.core.CorruptionException;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiNetwork;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

import com.pg.oralb.oralbapp.data.model.journeys.Journey;
import com.pg.oralb.oralbapp.data.model.journeys.JourneyUtil;
import com.pg.oralb.oralbapp.data.model.journeys.SelfAssessmentDisplay;
import com.pg.oralb.oralbapp.data.model.journeys.SelfAssessmentJourney;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeRequirementsFragment;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeRequirementsScreenKt;
import com.pg.oralb.oralbapp.ui.devices.DevicesChargerDetailFragment;
import com.pg.oralb.oralbapp.ui.devices.DevicesChargerWifiFragment;
import com.pg.oralb.oralbapp.ui.onboarding.AddOtherNetworkFragment;
import com.pg.oralb.oralbapp.ui.onboarding.AddWifiFragment;
import com.pg.oralb.oralbapp.ui.onboarding.ForgotPasswordFragment;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

// Shared single-argument callback; caseIndex selects which behaviour runs on the captured target.
public final class MultiActionFunction implements ValueTransform {
   /**
    * Receiver captured for the selected case; its type depends on caseIndex. It is public and
    * mutable and must be assigned before invoke runs. Many cases dereference it directly, while
    * case 4 tests it for null explicitly.
    */
   public Object target;
   /**
    * Selector read on every invoke: values 0 to 28 pick a named case, and any other value falls
    * through to the default case that draws the divider line.
    */
   public final int caseIndex;

   /**
    * Records only the selector; target stays null until the caller sets it.
    */
   public MultiActionFunction(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke(Object arg) {
      // Single return value shared by every case that only causes side effects.
      Unit unit = Unit.INSTANCE;
      switch (this.caseIndex) {
         case 0: {
            SelfDescribingMap map = (SelfDescribingMap)this.target;
            Map.Entry entry = (Map.Entry)arg;
            // Calling getClass on the argument works as a null check: a null entry throws
            // NullPointerException here, before any formatting. The same idiom recurs in later
            // cases for their arguments.
            entry.getClass();
            Object key = entry.getKey();
            // Compares by reference, so only the map object itself is replaced by the literal
            // "(this Map)", which stops a map that contains itself from recursing while printing.
            // For example, the entry (1, map) formats as "1=(this Map)", and (null, 2) formats as
            // "null=2".
            String keyText = key == map ? "(this Map)" : String.valueOf(key);
            StringBuilder builder = new StringBuilder(keyText).append('=');
            Object value = entry.getValue();
            return builder.append(value != map ? String.valueOf(value) : "(this Map)").toString();
         }
         case 1: {
            AddOtherNetworkFragment fragment = (AddOtherNetworkFragment)this.target;
            ClickEvent event = (ClickEvent)arg;
            int properties = AddOtherNetworkFragment.bindingProperties;
            event.getClass();
            // Emits Reset on the view model's state before leaving, so anything reading that state
            // afterwards starts from Reset rather than the last connection result. The destination
            // is then popped with navigateUp.
            fragment.getViewModel().state.emit(ConnectionState.Reset);
            ComposeUtils.findNavController(fragment).navigateUp();
            return unit;
         }
         case 2: {
            ContentContainerFragment node = (ContentContainerFragment)this.target;
            ValuePair2 value = (ValuePair2)arg;
            // Invokes the node's stored binding with the incoming pair plus a composition-local
            // value read through the node.
            node.binding.invoke(value, ClipDataFactoryKt.consumeLocal(node, AndroidCompositionLocals_androidKt.b));
            return unit;
         }
         case 3: {
            AddWifiFragment fragment = (AddWifiFragment)this.target;
            ConnectionState state = (ConnectionState)arg;
            PropertyRef[] properties = AddWifiFragment.bindingProperties;
            // Maps the state's ordinal through ConnectionStateMapping. A null state yields -1,
            // which lands in default and shows only the AddNetworkCTA segment. Each mapped branch
            // sets the title, subtitle and action texts and then plays a named segment of
            // connectionAnimation.
            switch (state == null ? -1 : ConnectionStateMapping.$SwitchMap$unnamed$ConnectionState[state.ordinal()]) {
               case 1:
                  fragment.resetScreen();
                  break;
               case 2: {
                  ConnectionAnimator animator = fragment.connectionAnimation;
                  // connectionAnimation is read and checked before every use; an unset field
                  // throws through throwUninitialized, so this case only works after the fragment
                  // has created its animator.
                  if (animator == null) {
                     CoroutineLauncher.throwUninitialized("connectionAnimation");
                     throw null;
                  }

                  Context context = fragment.requireContext();
                  context.getClass();
                  animator.bind(context, fragment.getViewModel().animationSource);
                  SydalioStrings.setTextValue(fragment.getBinding().titleView, SydalioStrings.getString(2132019706, fragment.getResources()));
                  // The subtitle is set to an empty string so text from an earlier state does not
                  // remain on screen.
                  SydalioStrings.setTextValue(fragment.getBinding().subtitleView, "");
                  SydalioStrings.setTextValue(fragment.getBinding().actionView, SydalioStrings.getString(2132017728, fragment.getResources()));
                  AnimationSegmentPlayer player = fragment.connectionAnimation;
                  if (player == null) {
                     CoroutineLauncher.throwUninitialized("connectionAnimation");
                     throw null;
                  }

                  // The searching loop passes true as the third argument, as the connecting loop
                  // does, whereas the connected and AddNetworkCTA segments pass false.
                  player.playSegment("StartSearchingLoop", "EndSearchingLoop", true);
                  ConnectionAnimator secondAnimator = fragment.connectionAnimation;
                  if (secondAnimator == null) {
                     CoroutineLauncher.throwUninitialized("connectionAnimation");
                     throw null;
                  }

                  Context secondContext = fragment.requireContext();
                  secondContext.getClass();
                  // The animator is bound a second time after the searching loop starts, with the
                  // same context and animation source as the first bind.
                  secondAnimator.bind(secondContext, fragment.getViewModel().animationSource);
                  break;
               }
               case 3: {
                  SydalioStrings.setTextValue(fragment.getBinding().titleView, SydalioStrings.getString(2132018563, fragment.getResources()));
                  SydalioStrings.setTextValue(fragment.getBinding().subtitleView, "");
                  SydalioStrings.setTextValue(fragment.getBinding().actionView, "");
                  AnimationSegmentPlayer player = fragment.connectionAnimation;
                  if (player == null) {
                     CoroutineLauncher.throwUninitialized("connectionAnimation");
                     throw null;
                  }

                  // Connecting clears both the subtitle and the action text and shows only the
                  // title with the connecting loop.
                  player.playSegment("StartConnectingLoop", "EndConnectingLoop", true);
                  break;
               }
               case 4: {
                  SydalioStrings.setTextValue(fragment.getBinding().titleView, SydalioStrings.getString(2132018562, fragment.getResources()));
                  // Success offers two choices: continue in the subtitle and adding a different
                  // network in the action text.
                  SydalioStrings.setTextValue(fragment.getBinding().subtitleView, SydalioStrings.getString(R.string.onboarding_add_wifi_button_continue, fragment.getResources()));
                  SydalioStrings.setTextValue(fragment.getBinding().actionView, SydalioStrings.getString(R.string.onboarding_add_wifi_button_add_different_network, fragment.getResources()));
                  AnimationSegmentPlayer player = fragment.connectionAnimation;
                  if (player == null) {
                     CoroutineLauncher.throwUninitialized("connectionAnimation");
                     throw null;
                  }

                  // The connected segment runs from ConnectedStart to ConnectedEnd with false as
                  // the third argument.
                  player.playSegment("ConnectedStart", "ConnectedEnd", false);
                  break;
               }
               case 5: {
                  SydalioStrings.setTextValue(fragment.getBinding().titleView, "");
                  SydalioStrings.setTextValue(fragment.getBinding().subtitleView, SydalioStrings.getString(2132019679, fragment.getResources()));
                  SydalioStrings.setTextValue(fragment.getBinding().actionView, SydalioStrings.getString(2132017728, fragment.getResources()));
                  ConnectionAnimator animator = fragment.connectionAnimation;
                  if (animator == null) {
                     CoroutineLauncher.throwUninitialized("connectionAnimation");
                     throw null;
                  }

                  Context context = fragment.requireContext();
                  context.getClass();
                  animator.bind(context, fragment.getViewModel().animationSource);
                  AnimationSegmentPlayer player = fragment.connectionAnimation;
                  if (player == null) {
                     CoroutineLauncher.throwUninitialized("connectionAnimation");
                     throw null;
                  }

                  // Start and end are the same AddNetworkCTA marker; this seek is followed by the
                  // same call on animationView in each error branch and in default.
                  player.playSegment("AddNetworkCTA", "AddNetworkCTA", false);
                  player.animationView.e();
                  break;
               }
               case 6: {
                  SydalioStrings.setTextValue(fragment.getBinding().titleView, SydalioStrings.getString(R.string.onboarding_add_wifi_error_incorrect_password, fragment.getResources()));
                  // The incorrect-password branch leaves the subtitle as it was, unlike branches 2
                  // to 5 and 7, each of which sets it.
                  SydalioStrings.setTextValue(fragment.getBinding().actionView, SydalioStrings.getString(2132017728, fragment.getResources()));
                  AnimationSegmentPlayer player = fragment.connectionAnimation;
                  if (player == null) {
                     CoroutineLauncher.throwUninitialized("connectionAnimation");
                     throw null;
                  }

                  player.playSegment("AddNetworkCTA", "AddNetworkCTA", false);
                  player.animationView.e();
                  break;
               }
               case 7: {
                  TextView titleView = fragment.getBinding().titleView;
                  Resources resources = fragment.getResources();
                  WifiNetwork network = fragment.getViewModel().network;
                  // The selected network's SSID is inserted into the not-found message; with no
                  // network selected, null is passed as the format argument.
                  SydalioStrings.setTextValue(titleView, SydalioStrings.getFormattedString(R.string.onboarding_add_wifi_error_network_not_found, resources, network != null ? network.ssid : null));
                  SydalioStrings.setTextValue(fragment.getBinding().subtitleView, SydalioStrings.getString(2132019679, fragment.getResources()));
                  SydalioStrings.setTextValue(fragment.getBinding().actionView, SydalioStrings.getString(2132017728, fragment.getResources()));
                  AnimationSegmentPlayer player = fragment.connectionAnimation;
                  if (player == null) {
                     CoroutineLauncher.throwUninitialized("connectionAnimation");
                     throw null;
                  }

                  player.playSegment("AddNetworkCTA", "AddNetworkCTA", false);
                  player.animationView.e();
                  break;
               }
               // Mapped values 1 and 8 both reset the whole screen.
               case 8:
                  fragment.resetScreen();
                  break;
               // Unmapped ordinals, and a null state, end up here.
               default: {
                  AnimationSegmentPlayer player = fragment.connectionAnimation;
                  if (player == null) {
                     CoroutineLauncher.throwUninitialized("connectionAnimation");
                     throw null;
                  }

                  player.playSegment("AddNetworkCTA", "AddNetworkCTA", false);
                  player.animationView.e();
                  break;
               }
            }

            return unit;
         }
         case 4: {
            FragmentManager manager = (FragmentManager)this.target;
            View view = (FragmentContainerView)arg;
            Fragment fragment;
            // Looks up the fragment hosted in the given container view. A null manager gives no
            // fragment, so nothing further happens.
            if (manager != null) {
               fragment = manager.findFragmentById(view.getId());
            } else {
               fragment = null;
            }

            // The transaction is built only when a fragment was found and manager.Q() returns
            // false.
            if (fragment != null && !manager.Q()) {
               androidx.fragment.app.a transaction = new androidx.fragment.app.a(manager);
               transaction.i(fragment);
               transaction.f();
            }

            return unit;
         }
         case 5: {
            ObservableState state = (ObservableState)this.target;
            Boolean value = (Boolean)arg;
            PropertyRef[] properties = AddNetworkBaseFragment.delegatedProperties;
            value.getClass();
            // Stores the boolean into the observable state; a null Boolean has already thrown at
            // the getClass check above, so the state is never set to null.
            state.setValue(value);
            return unit;
         }
         case 6: {
            PacketFilter filter = (PacketFilter)this.target;
            Packet packet = (Packet)arg;
            packet.getClass();
            // Returns the filter's verdict for this packet, so the callback can serve as a
            // predicate over packets.
            return filter.accept(packet);
         }
         case 7: {
            UUID uuid = (UUID)this.target;
            GattServicesResult services = (GattServicesResult)arg;
            services.getClass();
            // The UUID is fixed when target is set, while the services result changes per call, so
            // the same callback looks up one service across successive discovery results.
            return services.getService(uuid);
         }
         case 8: {
            CharacteristicDescriptor descriptor = (CharacteristicDescriptor)this.target;
            byte[] bytes = (byte[])arg;
            bytes.getClass();
            // Parses raw characteristic bytes according to the captured descriptor; a null array
            // throws at the getClass check before parsing.
            return BleCharacteristicParser.parseSessionData(descriptor, bytes);
         }
         case 9: {
            // Builds the cached drawing of a border of the node's width around its outline.
            BorderNode node = (BorderNode)this.target;
            DrawCacheScope scope = (DrawCacheScope)arg;
            float width = node.width;
            DrawRecord result;
            // A border is built only when the width scaled by density is non-negative and the
            // smaller side of the surface is positive; otherwise the fallback block at the end is
            // recorded. A NaN width also fails the first comparison and takes the fallback.
            if (scope.getDensity() * width >= 0.0F && PackedSize.getMinDimension(scope.surface.getSize()) > 0.0F) {
               float strokePx;
               // A width of zero, within nearlyEqual's tolerance, becomes a one-pixel hairline.
               // Any other width is converted to pixels and rounded up; for example, 0.6 at
               // density 2.625 gives ceil(1.575) = 2.
               if (FloatValueHelper.nearlyEqual(node.width, 0.0F)) {
                  strokePx = 1.0F;
               } else {
                  float currentWidth = node.width;
                  strokePx = (float)Math.ceil(scope.getDensity() * currentWidth);
               }

               // Caps the stroke at half the smaller side, rounded up. For example, a 10 by 7
               // surface caps at ceil(3.5) = 4, so a requested 6-pixel stroke becomes 4.
               float strokeWidth = Math.min(strokePx, (float)Math.ceil(PackedSize.getMinDimension(scope.surface.getSize()) / 2.0F));
               float halfStroke = strokeWidth / 2.0F;
               long halfStrokeBits = Float.floatToRawIntBits(halfStroke);
               // Packs halfStroke into both 32-bit halves, with x in the high half and y in the
               // low half. This matches how the surface size is unpacked below, width from the
               // high bits and height from the low bits.
               long topLeft = Float.floatToRawIntBits(halfStroke) & 0xffffffffL | halfStrokeBits << 32;
               // The inset rectangle starts at halfStroke and is one full stroke smaller in each
               // dimension, so a stroke centred on it exactly fills the surface. For example, a
               // width of 100 with a stroke of 4 gives a rectangle from x = 2 of width 96, whose
               // stroke spans 0 to 100.
               float insetWidth = Float.intBitsToFloat((int)(scope.surface.getSize() >> 32)) - strokeWidth;
               float insetHeight = Float.intBitsToFloat((int)(scope.surface.getSize() & 0xffffffffL)) - strokeWidth;
               long borderSize = (long)Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
               float doubleStroke = strokeWidth * 2.0F;
               boolean fillsShape;
               // When two strokes exceed the smaller side, the border would cover the whole shape,
               // so the shape is filled instead of stroked. In the 10 by 7 example, 2 × 4 = 8 > 7,
               // so fillsShape is true.
               if (doubleStroke > PackedSize.getMinDimension(scope.surface.getSize())) {
                  fillsShape = true;
               } else {
                  fillsShape = false;
               }

               // The outline is built for the current size and layout direction. Path,
               // rounded-rectangle and KeyWrapper outlines each record a different block; any
               // other outline reaches WhenGuards.noMatch.
               KeyHolder outline = node.outlineFactory.createOutline(scope.surface.getSize(), scope.surface.getLayoutDirection(), scope);
               if (outline instanceof PathOutline) {
                  ColorBrush brush = node.brush;
                  PathOutline pathOutline = (PathOutline)outline;
                  PathHolder outlinePath = pathOutline.path;
                  // A filled generic path needs no cache: the fill block captures just the outline
                  // and brush.
                  if (fillsShape) {
                     SwitchFunction2 fillBlock = new SwitchFunction2(4);
                     fillBlock.first = pathOutline;
                     fillBlock.second = brush;
                     // The store-store fence orders the writes to the captured fields before the
                     // block is handed to record; the same pattern follows every block built in
                     // this class.
                     VarHandle.storeStoreFence();
                     result = scope.record(fillBlock);
                  } else {
                     int bitmapConfig;
                     BlendModeColorFilterValue colorFilter;
                     // With a brush, the recorded draw gets a blend-mode colour filter built from
                     // the brush colour at full alpha with blend mode 5, and bitmap config 1 is
                     // requested. Without a brush, there is no filter and config 0 is requested.
                     if (brush != null) {
                        long color = ShapeUtils.applyAlpha(1.0F, brush.color);
                        int argb = MathUtils2.toArgb(color);
                        BlendMode mode = ComposeUtils.toBlendMode(5);
                        BlendModeColorFilter filter = new BlendModeColorFilter(argb, mode);
                        colorFilter = new BlendModeColorFilterValue();
                        colorFilter.nativeFilter = filter;
                        colorFilter.color = color;
                        colorFilter.blendMode = 5;
                        VarHandle.storeStoreFence();
                        bitmapConfig = 1;
                     } else {
                        colorFilter = null;
                        bitmapConfig = 0;
                     }

                     // The border of an arbitrary path is rendered into an offscreen bitmap the
                     // size of the path's bounding box, so later redraws can reuse the pixels.
                     FloatRect bounds = outlinePath.getBounds();
                     float top = bounds.top;
                     float left = bounds.left;
                     BorderDrawCache cache = node.cache;
                     // The cache and its path are created lazily and kept on the node across
                     // redraws.
                     if (cache == null) {
                        cache = new BorderDrawCache();
                        node.cache = cache;
                     }

                     PathHolder borderPath = cache.borderPath;
                     if (borderPath == null) {
                        borderPath = PathFactory.create();
                        cache.borderPath = borderPath;
                     }

                     // The path is reset before being rebuilt, so geometry from an earlier frame
                     // is discarded.
                     borderPath.internalPath.reset();
                     PathHolder.addRectDefault(borderPath, bounds);
                     // Combines the bounding rectangle with the outline path using operation 0 and
                     // stores the result back into borderPath.
                     borderPath.op(borderPath, outlinePath, 0);
                     SerializableValue bitmapRef = new SerializableValue();
                     // Each dimension is rounded up to whole pixels and packed as width high and
                     // height low; for example, bounds of 10.2 by 5.0 give an 11 by 5 bitmap.
                     long bitmapSize = (long)(int)(float)Math.ceil(bounds.right - left) << 32
                           | (int)(float)Math.ceil(bounds.bottom - top) & 0xffffffffL;
                     BorderDrawCache drawCache = node.cache;
                     drawCache.getClass();
                     BitmapImage bitmap = drawCache.bitmap;
                     BitmapCanvas canvas = drawCache.canvas;
                     BitmapConfig currentConfig;
                     if (bitmap != null) {
                        int config = bitmap.getConfig();
                        currentConfig = new BitmapConfig();
                        currentConfig.value = config;
                        VarHandle.storeStoreFence();
                     } else {
                        currentConfig = null;
                     }

                     // configMatches ends as 1 when the existing bitmap's config value is 0 or
                     // equals bitmapConfig, and as 0 when there is no bitmap or the two configs
                     // differ.
                     int configMatches;
                     if (currentConfig == null || currentConfig.value != 0) {
                        BitmapConfig existingConfig;
                        if (bitmap != null) {
                           int config = bitmap.getConfig();
                           existingConfig = new BitmapConfig();
                           existingConfig.value = config;
                           VarHandle.storeStoreFence();
                        } else {
                           existingConfig = null;
                        }

                        if (existingConfig == null || bitmapConfig != existingConfig.value) {
                           configMatches = 0;
                        } else {
                           configMatches = 1;
                        }
                     } else {
                        configMatches = 1;
                     }

                     // The cached bitmap is reused while it is large enough and its config still fits.
                     reuseBitmap: {
                        // Reuse requires both a bitmap and a canvas, a surface width and height no
                        // larger than the bitmap's, and a config match. Note that the surface
                        // size, not bitmapSize, is compared against the bitmap.
                        if (bitmap != null && canvas != null) {
                           float surfaceWidth = Float.intBitsToFloat((int)(scope.surface.getSize() >> 32));
                           Bitmap androidBitmap = bitmap.bitmap;
                           if (!(surfaceWidth > androidBitmap.getWidth()) && (!(Float.intBitsToFloat((int)(scope.surface.getSize()
                                 & 0xffffffffL)) > androidBitmap.getHeight()) && configMatches != 0)) {
                              break reuseBitmap;
                           }
                        }

                        // A new bitmap of bitmapSize with the requested config is created, wrapped
                        // in a fresh Canvas, and stored in the cache alongside its canvas.
                        bitmap = ImageBitmaps.createBitmap((int)(bitmapSize >> 32), (int)(bitmapSize & 0xffffffffL), bitmapConfig);
                        drawCache.bitmap = bitmap;
                        Canvas sharedCanvas = CanvasAccessor.sharedCanvas;
                        canvas = new BitmapCanvas();
                        Bitmap androidBitmap = ComposeAppUtils.asAndroidBitmap(bitmap);
                        canvas.nativeCanvas = new Canvas(androidBitmap);
                        drawCache.canvas = canvas;
                     }

                     BitmapDrawScope drawScope = drawCache.drawScope;
                     // The draw scope is created once and reused; only its parameters are swapped
                     // for each render.
                     if (drawScope == null) {
                        drawScope = new BitmapDrawScope();
                        drawCache.drawScope = drawScope;
                     }

                     DrawContextHolder drawContext = drawScope.drawContext;
                     DrawParams2 drawParams = drawScope.drawParams;
                     DrawingSurface drawSurface = drawScope;
                     long drawSize = BorderFactory.toSize(bitmapSize);
                     LayoutDirection2 layoutDirection = scope.surface.getLayoutDirection();
                     // Saves the scope's density, direction, canvas and size, then points it at
                     // the cache bitmap. The same four values are restored after drawing, so the
                     // shared scope does not keep referring to this bitmap.
                     DensityScope previousDensity = drawParams.density;
                     LayoutDirection2 previousDirection = drawParams.layoutDirection;
                     CanvasOps previousCanvas = drawParams.canvas;
                     long previousSize = drawParams.size;
                     drawParams.density = scope;
                     drawParams.layoutDirection = layoutDirection;
                     drawParams.canvas = canvas;
                     drawParams.size = drawSize;
                     canvas.save();
                     // Covers the drawing area with DEFAULT_COLOR before anything else, so pixels
                     // left in a reused bitmap are overwritten within drawSize.
                     DrawingSurface.drawRectDefault(drawSurface, ShapeUtils.DEFAULT_COLOR, 0L, drawSize, 58);
                     // Translating by the negated bounds origin moves the path's bounding box to
                     // the bitmap origin; for example, bounds starting at (20, 8) are drawn from
                     // (0, 0).
                     float translateX = -left;
                     float translateY = -top;
                     ((PreConcatTransform)drawContext.transform).translate(translateX, translateY);
                     try {
                        // Strokes the outline at twice the border width. A stroke is centred on
                        // the path, so the part inside the shape is one border width deep.
                        DrawingSurface.drawPathDefault(drawSurface, pathOutline.path, brush, 0.0F, new StrokeStyle(doubleStroke, 0.0F, 0, 0, 30), 52);
                        // Each scale is (size + 1) / size about the centre, enlarging the
                        // borderPath fill by one pixel overall; for example, a 40-pixel width
                        // scales by 41/40 = 1.025.
                        float scaleX = (Float.intBitsToFloat((int)(drawSurface.getSize() >> 32)) + 1.0F)
                              / Float.intBitsToFloat((int)(drawSurface.getSize() >> 32));
                        float scaleY = (Float.intBitsToFloat((int)(drawSurface.getSize() & 0xffffffffL)) + 1.0F)
                              / Float.intBitsToFloat((int)(drawSurface.getSize() & 0xffffffffL));
                        long center = drawSurface.getCenter();
                        long savedSize = drawContext.getSize();
                        drawContext.getCanvas().save();
                        try {
                           ((PreConcatTransform)drawContext.transform).scale(scaleX, scaleY, center);
                           DrawingSurface.drawPathDefault(drawSurface, borderPath, brush, 0.0F, null, 28);
                        } finally {
                           // Restore and setSize run in finally, so even if the draw throws, the
                           // canvas and size are left as they were. The outer finally likewise
                           // undoes the translation.
                           drawContext.getCanvas().restore();
                           drawContext.setSize(savedSize);
                        }
                     } finally {
                        ((PreConcatTransform)drawContext.transform).translate(-translateX, -translateY);
                     }

                     canvas.restore();
                     drawParams.density = previousDensity;
                     drawParams.layoutDirection = previousDirection;
                     drawParams.canvas = previousCanvas;
                     drawParams.size = previousSize;
                     // Asks Android to prepare the bitmap for drawing before the recorded block
                     // uses it.
                     bitmap.bitmap.prepareToDraw();
                     bitmapRef.value = bitmap;
                     // The recorded block receives the bounds, a holder with the bitmap, its pixel
                     // size and the colour filter, so each later draw only places the cached
                     // bitmap instead of redoing the path work.
                     GattWriteLambda drawBlock = new GattWriteLambda(1);
                     drawBlock.bounds = bounds;
                     drawBlock.bitmapRef = bitmapRef;
                     drawBlock.size = bitmapSize;
                     drawBlock.colorFilter = colorFilter;
                     VarHandle.storeStoreFence();
                     result = scope.record(drawBlock);
                  }
               } else if (outline instanceof RoundedRectOutline) {
                  ColorBrush brush = node.brush;
                  CornerRect roundRect = ((RoundedRectOutline)outline).roundRect;
                  // When isSimple holds, a single round rectangle stroked at strokeWidth with the
                  // top-left radius is recorded; otherwise the border is built as a path.
                  boolean simple = RoundRectUtils.isSimple(roundRect);
                  long cornerRadius = roundRect.topLeftRadius;
                  if (simple) {
                     StrokeStyle stroke = new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30);
                     OutlineRectState drawBlock = new OutlineRectState();
                     drawBlock.fillsShape = fillsShape;
                     drawBlock.brush = brush;
                     drawBlock.cornerRadius = cornerRadius;
                     drawBlock.halfStroke = halfStroke;
                     drawBlock.strokeWidth = strokeWidth;
                     drawBlock.topLeft = topLeft;
                     drawBlock.borderSize = borderSize;
                     drawBlock.stroke = stroke;
                     VarHandle.storeStoreFence();
                     result = scope.record(drawBlock);
                  } else {
                     BorderDrawCache cache = node.cache;
                     if (cache == null) {
                        cache = new BorderDrawCache();
                        node.cache = cache;
                     }

                     PathHolder borderPath = cache.borderPath;
                     if (borderPath == null) {
                        borderPath = PathFactory.create();
                        cache.borderPath = borderPath;
                     }

                     borderPath.internalPath.reset();
                     PathHolder.addRoundRectDefault(borderPath, roundRect);
                     // When stroking, the inner round rectangle is inset by a full stroke on every
                     // side, with each corner radius reduced through insetCornerRadius, and
                     // combined with the outer path by operation 0. For example, a 100 by 60
                     // rectangle with a stroke of 4 gives an inner rectangle from (4, 4) to (96,
                     // 56). When filling, only the outer round rectangle is drawn.
                     if (!fillsShape) {
                        PathHolder innerPath = PathFactory.create();
                        float innerRight = roundRect.getWidth() - strokeWidth;
                        float innerBottom = roundRect.getHeight() - strokeWidth;
                        long topLeftRadius = ComposeUtils.insetCornerRadius(strokeWidth, cornerRadius);
                        long topRightRadius = ComposeUtils.insetCornerRadius(strokeWidth, roundRect.topRightRadius);
                        long bottomLeftRadius = ComposeUtils.insetCornerRadius(strokeWidth, roundRect.bottomLeftRadius);
                        long bottomRightRadius = ComposeUtils.insetCornerRadius(strokeWidth, roundRect.bottomRightRadius);
                        PathHolder.addRoundRectDefault(innerPath, new CornerRect(strokeWidth, strokeWidth, innerRight, innerBottom,
                              topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                        borderPath.op(borderPath, innerPath, 0);
                     }

                     LambdaDispatcher drawBlock = new LambdaDispatcher(3);
                     drawBlock.capturedFirst = borderPath;
                     drawBlock.capturedSecond = brush;
                     VarHandle.storeStoreFence();
                     result = scope.record(drawBlock);
                  }
               } else if (outline instanceof KeyWrapper) {
                  ColorBrush brush = node.brush;
                  // For a plain rectangle, filling covers the whole surface from the origin, while
                  // stroking uses the inset top-left and size computed earlier.
                  long rectTopLeft = fillsShape ? 0L : topLeft;
                  long rectSize = fillsShape ? scope.surface.getSize() : borderSize;
                  PaintStyle style = fillsShape ? FillStyle.INSTANCE : new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30);
                  CompositeResolver drawBlock = new CompositeResolver();
                  drawBlock.brush = brush;
                  drawBlock.topLeft = rectTopLeft;
                  drawBlock.size = rectSize;
                  drawBlock.style = style;
                  VarHandle.storeStoreFence();
                  result = scope.record(drawBlock);
               } else {
                  WhenGuards.noMatch();
                  result = null;
               }
            } else {
               // Records the fallback block for a non-positive surface or an invalid width.
               result = scope.record(new DrawBlock(24));
            }

            return result;
         }
         case 10: {
            AzHomeViewModel viewModel = (AzHomeViewModel)this.target;
            ChallengeManager.ChallengeTier tier = (ChallengeManager.ChallengeTier)arg;
            tier.getClass();
            // A tier is announced only while tierEarnedState holds exactly TRUE and no brushing
            // session is running; a null or false value skips it. The tracker is marked as
            // notified before the event is emitted.
            if (Intrinsics.areEqual(viewModel.tierEarnedState.getValue(), Boolean.TRUE) && !viewModel.isBrushRunning()) {
               viewModel.challengeProgressTracker.setHasNotifiedTierEarned(tier);
               ObservableValue events = viewModel.tierEarnedEvents;
               ChallengeTierEarned earned = new ChallengeTierEarned();
               earned.tier = tier;
               VarHandle.storeStoreFence();
               events.emit(earned);
            }

            return unit;
         }
         case 11: {
            ScheduleController controller = (ScheduleController)this.target;
            ZonedDateTime time = (ZonedDateTime)arg;
            time.getClass();
            // Any earlier job is cancelled before a new one launches, so after each call
            // controller.job refers to the task for the latest time.
            TaskHandle job = controller.job;
            if (job != null) {
               job.cancel(null);
            }

            controller.job = CoroutineLauncher.launch(BindingAdapterUtil.viewModelScope(controller), null, null, new SuspendTaskContinuation(controller, time, null, 13), 3);
            return unit;
         }
         case 12:
            // Delegates to the fragment's static handler and returns its result.
            return ChallengeRequirementsFragment.requestRefresh((ChallengeRequirementsFragment)this.target, (Boolean)arg);
         case 13:
            // Applies the captured Spanned text to the given TextView through the screen helper.
            return ChallengeRequirementsScreenKt.setHtmlText$lambda$1$lambda$0((Spanned)this.target, (TextView)arg);
         case 14: {
            FlagHolder holder = (FlagHolder)this.target;
            ResultSupplier node = (ResultSupplier)arg;
            int found = 0;
            // Works as a sticky OR: once holder.value is true it stays true and later nodes are
            // not examined; otherwise the node's isActive decides. The return value is the
            // negation, so it is false as soon as an active node has been seen and true while none
            // has.
            if (!holder.value) {
               node.getClass();
               if (((NodeState)node).isActive) {
                  found = 1;
               }
            } else {
               found = 1;
            }

            holder.value = found != 0;
            return (found ^ 1) != 0;
         }
         case 15: {
            DragController controller = (DragController)this.target;
            TouchpadMath event = (TouchpadMath)arg;
            // The optional release callback runs first; progress 0 is then reported to the
            // listener resolved from the composition local, but only while dragging.
            NoArgCallback onRelease = controller.onRelease;
            if (onRelease != null) {
               onRelease.invoke();
            }

            if (controller.isDragging) {
               ((ProgressListener)ClipDataFactoryKt.consumeLocal(controller, LocalDensityKey.progressListener)).onProgress(0);
            }

            return unit;
         }
         case 16: {
            DevicesChargerDetailFragment fragment = (DevicesChargerDetailFragment)this.target;
            BottomSheetNavDialogFragment dialog = (BottomSheetNavDialogFragment)arg;
            PropertyRef[] properties = DevicesChargerDetailFragment.delegatedProperties;
            dialog.getClass();
            MapController viewModel = fragment.getViewModel();
            BrushAnalytics analytics = viewModel.scheduler;
            String chargerId = null;
            // charger_id is added only when a charger is present, using its MAC address.
            Charger charger = (Charger)viewModel.startPoint.getValue();
            if (charger != null) {
               chargerId = charger.getMacAddress();
            }

            PacerMode mode = (PacerMode)viewModel.endPoint.getValue();
            analytics.getClass();
            Bundle bundle = new Bundle();
            if (chargerId != null) {
               bundle.putString("charger_id", chargerId);
            }

            if (mode != null) {
               // Either position-detection mode maps to coverage and PACER maps to brush_time; any
               // other mode, or a null mode, adds no feedback key.
               if (mode != PacerMode.POSITION_DETECTION && mode != PacerMode.POSITION_DETECTION_WITH_STUTTERS) {
                  if (mode == PacerMode.PACER) {
                     bundle.putString("charger_rt_feedback", "brush_time");
                  }
               } else {
                  bundle.putString("charger_rt_feedback", "coverage");
               }
            }

            // The event is logged even when the bundle is empty because neither value is known.
            BrushAnalytics.logEvent(analytics, "brushing_preferences", bundle, 4);
            return unit;
         }
         case 17: {
            DevicesChargerWifiFragment fragment = (DevicesChargerWifiFragment)this.target;
            List networks = (List)arg;
            WifiNetworkAdapter adapter = fragment.adapter;
            networks.getClass();
            adapter.getClass();
            // Stores the given list reference as the adapter's items and redraws every row through
            // notifyDataSetChanged.
            adapter.items = networks;
            adapter.notifyDataSetChanged();
            return unit;
         }
         case 18: {
            FileMetadata metadata = (FileMetadata)this.target;
            ((IOException)arg).getClass();
            TimeZone timeZone = ThreadUtil.defaultTimeZone;
            // Any I/O failure only sets the failure flag; the exception itself is not kept. A null
            // exception throws at getClass before the flag changes.
            metadata.hasFailed = true;
            return unit;
         }
         case 19: {
            StateEventListener current = (StateEventListener)this.target;
            StateEventListener command = (StateEventListener)arg;
            // Produces one line of a command listing: the current command is prefixed with " > "
            // and others with three spaces, so the lines align. For example, committing "hi" with
            // cursor 1 as the current command gives " > CommitTextCommand(text.length=2,
            // newCursorPosition=1)".
            String prefix = current == command ? " > " : "   ";
            StringBuilder builder;
            int cursorPosition;
            String description;
            if (command instanceof CommitTextCommand) {
               builder = new StringBuilder("CommitTextCommand(text.length=");
               CommitTextCommand commit = (CommitTextCommand)command;
               builder.append(commit.annotatedText.text.length());
               builder.append(", newCursorPosition=");
               cursorPosition = commit.newCursorPosition;
               description = StringBuilders.appendAndClose(builder, cursorPosition, ')');
            } else if (!(command instanceof SetComposingTextCommand)) {
               if (command instanceof SelectionEditCommand) {
                  description = ((SelectionEditCommand)command).toString();
               } else if (command instanceof DeleteTextCommand) {
                  description = ((DeleteTextCommand)command).toString();
               } else if (command instanceof DeleteCodePointsCommand) {
                  description = ((DeleteCodePointsCommand)command).toString();
               } else if (command instanceof ComposingRegionCommand) {
                  description = ((ComposingRegionCommand)command).toString();
               } else if (command instanceof FinishComposingTextCommand) {
                  description = "FinishComposingTextCommand()";
               } else if (command instanceof DeleteAllCommand) {
                  description = "DeleteAllCommand()";
               } else {
                  // Unrecognised commands are named by their class, with a fixed placeholder when
                  // the platform reports no name.
                  Class commandClass = command.getClass();
                  String name = PlatformHolder.platform.getKotlinClass(commandClass).getName();
                  description = "Unknown EditCommand: ".concat(name == null ? "{anonymous EditCommand}" : name);
               }
            } else {
               builder = new StringBuilder("SetComposingTextCommand(text.length=");
               SetComposingTextCommand composing = (SetComposingTextCommand)command;
               builder.append(composing.annotatedText.text.length());
               builder.append(", newCursorPosition=");
               cursorPosition = composing.newCursorPosition;
               description = StringBuilders.appendAndClose(builder, cursorPosition, ')');
            }

            return prefix.concat(description);
         }
         case 20: {
            ConnectionState3 state = (ConnectionState3)this.target;
            // Writes the bytes and then completes the state, in that order; this case returns null
            // rather than Unit.
            state.write((byte[])arg);
            state.complete();
            return null;
         }
         case 21: {
            SessionDataStoreHolder holder = (SessionDataStoreHolder)this.target;
            CorruptionException exception = (CorruptionException)arg;
            exception.getClass();
            // When the session store is corrupt, a warning is logged and a result holding a
            // freshly created session is returned, with its other two fields null.
            Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception);
            Object companion = SessionDataResult.Companion;
            SessionInfo session = holder.sessionGenerator.createSession(null);
            return new SessionDataResult(session, null, null);
         }
         case 22: {
            ItemList list = (ItemList)this.target;
            LayoutScope layoutScope = (LayoutScope)arg;
            Object[] content = list.content;
            int size = list.size;
            // Only the first size slots of the backing array are cleared; slots beyond size are
            // left untouched.
            for (int index = 0; index < size; index++) {
               ((Clearable)content[index]).clear();
            }

            return unit;
         }
         case 23: {
            ForgotPasswordFragment fragment = (ForgotPasswordFragment)this.target;
            ForgotPasswordEvent event = (ForgotPasswordEvent)arg;
            PropertyRef[] properties = ForgotPasswordFragment.delegatedProperties;
            event.getClass();
            AuthViewModel viewModel = fragment.getViewModel();
            Context context = fragment.requireContext();
            context.getClass();
            viewModel.getClass();
            // The code is resent only when timerJob's value is exactly TRUE; false or null means
            // the event does nothing.
            if (Intrinsics.areEqual(viewModel.timerJob.getValue(), Boolean.TRUE)) {
               viewModel.sendCode(context);
            }

            return unit;
         }
         case 24:
            ((MergeSourceBase)this.target).setEnabled((Boolean)arg);
            return unit;
         case 25: {
            AuthViewModel viewModel = (AuthViewModel)this.target;
            String input = (String)arg;
            input.getClass();
            ValidationResult validation;
            // Empty input gives EMPTY, input equal to the stored email after trimming gives VALID,
            // and anything else gives INVALID. Whitespace-only input is not empty, so it is
            // trimmed to "" and compared; " name " matches a stored "name".
            if (input.length() == 0) {
               validation = ValidationResult.EMPTY;
            } else if (Intrinsics.areEqual(StringUtils.trim(input).toString(), viewModel.getEmail())) {
               validation = ValidationResult.VALID;
            } else {
               validation = ValidationResult.INVALID;
            }

            return validation;
         }
         case 26: {
            ObserverHolder holder = (ObserverHolder)this.target;
            Event event = (Event)arg;
            event.getClass();
            // Returns a new object pairing the holder and the event instead of acting at once;
            // whoever receives it decides when it runs.
            LambdaCapture capture = new LambdaCapture(1);
            capture.holder = holder;
            capture.event = event;
            VarHandle.storeStoreFence();
            return capture;
         }
         case 27: {
            BottomSheetNavDialogFragment fragment = (BottomSheetNavDialogFragment)this.target;
            ((ClickEvent)arg).getClass();
            fragment.getBottomSheetBehavior().K(5);
            return unit;
         }
         case 28: {
            GoalsFragment fragment = (GoalsFragment)this.target;
            Journey journey = (Journey)arg;
            PropertyRef[] properties = GoalsFragment.$$delegatedProperties;
            // With a journey, its flags and counts are pushed into the goals view model states. A
            // null journey skips these emissions, but the self-assessment screen below is still
            // built with an empty list.
            if (journey != null) {
               JourneyViewModel viewModel = fragment.getGoalsViewModel();
               viewModel.getClass();
               viewModel.whiteningState.emit(viewModel.isWhiteningJourney());
               viewModel.orthoCareState.emit(viewModel.isOrthoCareJourney());
               viewModel.gumHealthState.emit(viewModel.isGumHealthJourney());
               viewModel.routineTextState.emit(journey.getRoutineTextResId());
               viewModel.selfAssessmentsState.emit(viewModel.journeyRepository.getSelfAssessmentsCount());
               ObservableValue hasSelfAssessmentState = viewModel.hasSelfAssessmentState;
               JourneyUtil util = JourneyUtil.INSTANCE;
               hasSelfAssessmentState.emit(util.hasSelfAssessment(journey));
               Integer count = null;
               SelfAssessmentJourney selfAssessmentJourney = util.asSelfAssessment(journey);
               if (selfAssessmentJourney != null) {
                  List<SelfAssessmentDisplay> selfAssessments = selfAssessmentJourney.getSelfAssessments();
                  if (selfAssessments != null) {
                     count = selfAssessments.size();
                  }
               }

               // The count is the self-assessment list size, or 0 when the journey is not a
               // self-assessment journey or its list is null.
               viewModel.selfAssessmentCountState.emit(count != null ? count.intValue() : 0);
               viewModel.totalSelfAssessmentsState.emit(util.getNumberOfTotalSelfAssessments(journey));
            }

            List selfAssessments;
            // A null journey, or any journey that is not a self-assessment journey, yields
            // EmptyList.INSTANCE.
            if (journey instanceof SelfAssessmentJourney) {
               selfAssessments = ((SelfAssessmentJourney)journey).getSelfAssessments();
            } else {
               selfAssessments = EmptyList.INSTANCE;
            }

            SelfAssessmentBinding binding = fragment.getBinding().selfAssessmentInclude.selfAssessmentContent;
            boolean whitening = fragment.getGoalsViewModel().isWhiteningJourney();
            boolean orthoCare = fragment.getGoalsViewModel().isOrthoCareJourney();
            LocalizedDateFormatter formatter = fragment.getGoalsViewModel().formatter;
            selfAssessments.getClass();
            formatter.getClass();
            // Each call builds a new adapter and new listeners, replacing those set on the
            // recycler and buttons by earlier calls.
            SelfAssessmentAdapter adapter = new SelfAssessmentAdapter();
            adapter.items = selfAssessments;
            adapter.whitening = whitening;
            adapter.orthoCare = orthoCare;
            adapter.formatter = formatter;
            // The span count starts at 12 in both the state holder and the plain field, and the
            // span size starts at 1.
            Integer initialSpanCount = 12;
            adapter.spanCountState = new MutableHolder(initialSpanCount);
            adapter.spanCount = 12;
            Integer initialSpanSize = 1;
            adapter.spanSizeState = new MutableHolder(initialSpanSize);
            VarHandle.storeStoreFence();
            binding.selfAssessmentRecycler.setAdapter(adapter);
            Object layoutManagerDefaults = GridLayoutManager.P;
            fragment.requireContext();
            GridLayoutManager manager = new GridLayoutManager(4);
            binding.selfAssessmentRecycler.setLayoutManager(manager);
            View closeView = binding.closeView;
            // Close clicks dispatch through case 10 with the fragment as target; confirm clicks
            // dispatch through case 11 with the adapter as target.
            ClickDispatcher2 closeListener = new ClickDispatcher2(10);
            closeListener.target = fragment;
            VarHandle.storeStoreFence();
            closeView.setOnClickListener(closeListener);
            ObservableValue subtitleState = fragment.getGoalsViewModel().selfAssessmentSubtitleState;
            LifecycleProvider viewLifecycleOwner = fragment.getViewLifecycleOwner();
            SwitchFunction2 subtitleBlock = new SwitchFunction2(14);
            subtitleBlock.first = fragment;
            subtitleBlock.second = binding;
            VarHandle.storeStoreFence();
            ObserverWrapper observer = new ObserverWrapper(4);
            observer.callback = subtitleBlock;
            VarHandle.storeStoreFence();
            // The subtitle observer is registered against the fragment's view lifecycle owner and
            // receives the fragment and the binding through subtitleBlock.
            subtitleState.observe(viewLifecycleOwner, observer);
            View confirmButton = binding.confirmButton;
            ClickDispatcher2 confirmListener = new ClickDispatcher2(11);
            confirmListener.target = adapter;
            VarHandle.storeStoreFence();
            confirmButton.setOnClickListener(confirmListener);
            return unit;
         }
         default: {
            // Draws a one-pixel line along the bottom edge.
            DensityScope density = (DensityScope)this.target;
            DrawingSurface surface = (DrawingSurface)arg;
            surface.getClass();
            // The thickness is one density unit converted to pixels, and its centre sits half a
            // thickness above the bottom so the whole line stays inside the surface. For example,
            // at density 2.75 on a 48-pixel height, the line is 2.75 thick at y = 46.625 and runs
            // from x = 0 to the full width.
            float lineWidth = density.toPx(1.0F);
            float surfaceWidth = Float.intBitsToFloat((int)(surface.getSize() >> 32));
            float lineY = Float.intBitsToFloat((int)(surface.getSize() & 0xffffffffL)) - lineWidth / 2.0F;
            DrawingSurface.drawLineDefault(surface, ColorValues.DIVIDER_COLOR,
                  (long)Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(lineY) & 0xffffffffL,
                  (long)Float.floatToRawIntBits(surfaceWidth) << 32
                  | Float.floatToRawIntBits(lineY) & 0xffffffffL, lineWidth, 496);
            return unit;
         }
      }
   }
}
