/*
 * Collects unrelated static helpers in one abstract class that implements k84, whose a0 forwards
 * to mg1.Y and whose G and O are left abstract. Many methods build UI through the ga2 composer and
 * androidx.compose.foundation calls. Most of these pack 3-bit flags per argument into a dirty mask
 * and choose between building their content and calling Q(). They reuse objects returned by K()
 * unless flags or the x92.a marker call for new ones, which go to h0(). On their normal path they
 * end by storing an object that captures their arguments on the at9 from r(). applyPathCommands
 * replays path nodes onto the android.graphics.Path held in fr.a and hands elliptical arcs to
 * arcToPath, which splits them into cubic Bezier pieces. The remaining helpers build JSON error
 * messages that share truncateForDisplay, make reflective property callers and special method
 * calls, build er0 type-resolution contexts, and judge HTTP response cacheability.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Path;
import android.text.format.DateFormat;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ServiceConfigurationError;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlinx.serialization.json.internal.JsonDecodingException;
import kotlinx.serialization.json.internal.JsonEncodingException;
import kotlin.jvm.internal.Intrinsics;

public abstract class DateComposables implements k84 {
   /**
    * A shared zero-length array; with no elements there is nothing a user could change, so one
    * instance serves every caller.
    */
   public static final byte[] emptyBytes = new byte[0];
   /**
    * Each q82 is created once at class load from a fixed int key, a small lambda object and false;
    * three of the four keys are negative even though the field names show only digits.
    */
   public static final q82 lambda850077331 = new q82(-850077331, new sx0(4), false);
   public static final q82 lambda648510278 = new q82(-648510278, new o7(3), false);
   public static final q82 lambda1324875923 = new q82(1324875923, new w9(9), false);
   public static final q82 lambda2058094139 = new q82(-2058094139, new d92(2), false);
   public static final oa6 defaultState = new oa6(1);
   /**
    * Holds the private MethodHandles.Lookup (Class, int) constructor after invokeSpecialMethod
    * first finds and opens it, and is null until then. The field is written without
    * synchronization, so two first calls may each do the lookup and store the same constructor.
    */
   public static Constructor lookupConstructor;

   /**
    * Builds a column holding a SpacerBox, the hint text and a v1a.c row that carries label, isBusy
    * and the cached gs callback.
    */
   public static final void ToggleSetting(boolean isBusy, boolean isEmpty, Function1 payload, y92 composer, int changed) {
      ga2 composerImpl = (ga2) composer;
      composerImpl.Y(-193619663);
      // Each argument owns a 3-bit slot: isBusy at bits 1-3, isEmpty at 4-6, payload at 7-9. A
      // ternary writes the slot's high value (4, 32, 256) when g or h returns true and its low
      // value (2, 16, 128) otherwise. Bit 0 comes only from changed.
      int dirty = changed | (composerImpl.g(isBusy) ? 4 : 2) | (composerImpl.g(isEmpty) ? 32 : 16) | (composerImpl.h(payload) ? 256 : 128);
      // 0x93 keeps bit 0 plus bits 1, 4 and 7. The comparison with 146 (0x92) is false only when
      // bit 0 is clear and all three low values are set. When N returns false, the else branch
      // calls Q() instead of building anything.
      if (composerImpl.N(dirty & 1, (dirty & 0x93) != 146)) {
         String title = a.b(2132017818);
         fr7 modifierCompanion = fr7.a;
         ir7 fillWidth = androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F);
         a32 columnPolicy = y22.a(wg6.c, ev9.n, composerImpl, 0);
         int compositeKey = Long.hashCode(composerImpl.T);
         z69 localMap = composerImpl.l();
         ir7 materialized = bc1.N(composerImpl, fillWidth);
         ik4 factory = u92.b;
         // This a0() is paired with the p(true) after the children, as is every a0() in this
         // class. S picks k(factory) over k0(). The setters then write columnPolicy, localMap, the
         // composite key and materialized, in that order.
         composerImpl.a0();
         if (composerImpl.S) {
            composerImpl.k(factory);
         } else {
            composerImpl.k0();
         }

         s65.k(composerImpl, u92.f, columnPolicy);
         s65.k(composerImpl, u92.e, localMap);
         bu setCompositeKey = u92.g;
         // do2.v runs when S is true or when K() does not equal compositeKey. With S false and an
         // equal stored value, the key is left alone.
         if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), compositeKey)) {
            do2.v(compositeKey, composerImpl, compositeKey, setCompositeKey);
         }

         s65.k(composerImpl, u92.d, materialized);
         // defaults = 3 sets SpacerBox's bits 1 and 2, so its modifier and height become fr7.a and
         // qr3.a. Of this call's values, only the color ye8.a is used; the null and 0.0F are
         // ignored.
         SpacerBox(null, 0.0F, ye8.a, composerImpl, 0, 3);
         String hint = a.b(2132017819);
         rtb hintStyle = mi8.n;
         long hintColor = ye8.B;
         ssb.b(hint, androidx.compose.foundation.layout.a.m(modifierCompanion, 20.0F, 18.0F), hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composerImpl, 48, 0, 131064);
         jd1 labelContent = new jd1(1);
         labelContent.b = title;
         q82 label = g52.P(-1087447110, labelContent, composerImpl);
         // invalid is 1 when any slot holds its high value (4 for isBusy, 32 for isEmpty, 256 for
         // payload). In that case, or when K() returns x92.a, a new gs capturing all three is
         // built and passed to h0. Otherwise the gs from K() is reused with its earlier captures.
         int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
         Object cached = composerImpl.K();
         if (invalid != 0 || cached == x92.a) {
            gs toggleAction = new gs(1);
            cached = toggleAction;
            toggleAction.b = isBusy;
            toggleAction.c = isEmpty;
            toggleAction.d = payload;
            composerImpl.h0(cached);
         }

         // dirty << 3 & 0x70 moves isBusy's slot from bits 1-3 to bits 4-6, the slot of v1a.c's
         // second argument; a flag of 4 becomes 32. The 6 fills the first slot, for label.
         v1a.c(label, isBusy, (Function1) cached, 20.0F, 0.0F, androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F, 20.0F, 7), composerImpl, dirty << 3 & 0x70 | 6, 0);
         composerImpl.p(true);
      } else {
         composerImpl.Q();
      }

      // r() may return null, and then nothing is stored. Otherwise its d field receives an fw1
      // holding the same isBusy, isEmpty and payload this call used.
      at9 scope = composerImpl.r();
      if (scope != null) {
         fw1 restart = new fw1(0);
         restart.b = isBusy;
         restart.c = isEmpty;
         restart.d_2 = payload;
         scope.d = restart;
      }

   }

   /**
    * Shows one title through ssb.b over a background modifier chain. modifier is neither compared
    * nor read when content is built. OR-ing 6 fills its slot, so (dirty & 3) is 2 plus bit 0 of
    * changed, and that bit alone decides the branch.
    */
   public static final void ContentBlock(ir7 modifier, y92 composer, int changed) {
      ga2 composerImpl = (ga2) composer;
      composerImpl.Y(-1586228461);
      int dirty = changed | 6;
      ir7 resultModifier;
      if (composerImpl.N(dirty & 1, (dirty & 3) != 2)) {
         String title = a.b(2132017827);
         rtb titleStyle = mi8.l;
         long titleColor = ye8.a;
         fr7 modifierCompanion = fr7.a;
         ir7 background = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F), ye8.G, fjd.h), 16.0F, 16.0F);
         Object cached = composerImpl.K();
         // dm1(17) has no inputs, so it is built only when K() returns x92.a; after that the
         // stored instance is reused on every call.
         if (cached == x92.a) {
            cached = new dm1(17);
            composerImpl.h0(cached);
         }

         ssb.b(title, ula.b(background, false, (Function1) cached), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 131064);
         // When content was built, the restart keeps fr7.a rather than the passed modifier. Only
         // the Q() branch forwards the caller's modifier.
         resultModifier = modifierCompanion;
      } else {
         composerImpl.Q();
         resultModifier = modifier;
      }

      at9 scope = composerImpl.r();
      if (scope != null) {
         t11 restart = new t11(2);
         restart.b = resultModifier;
         scope.d = restart;
      }

   }

   /**
    * Lays out label and value one after the other in a row over the padded modifier, using
    * rowPolicy. Both texts share textStyle and textColor.
    */
   public static final void LabeledValueRow(String label, String value, y92 composer, int changed) {
      ga2 composerImpl = (ga2) composer;
      composerImpl.Y(-1398533343);
      int dirty = changed | (composerImpl.f(label) ? 4 : 2) | (composerImpl.f(value) ? 32 : 16);
      // With two arguments, the mask 0x13 keeps bit 0 and the low bits 1 and 4. 18 (0x12) means
      // both label and value took their low value and bit 0 is clear.
      if (composerImpl.N(dirty & 1, (dirty & 0x13) != 18)) {
         ir7 padded = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.e(fr7.a, 1.0F), 20.0F, 3.0F);
         l9a rowPolicy = k9a.a(wg6.f, ev9.l, composerImpl, 54);
         int compositeKey = Long.hashCode(composerImpl.T);
         z69 localMap = composerImpl.l();
         ir7 materialized = bc1.N(composerImpl, padded);
         ik4 factory = u92.b;
         composerImpl.a0();
         if (composerImpl.S) {
            composerImpl.k(factory);
         } else {
            composerImpl.k0();
         }

         s65.k(composerImpl, u92.f, rowPolicy);
         s65.k(composerImpl, u92.e, localMap);
         bu setCompositeKey = u92.g;
         if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), compositeKey)) {
            do2.v(compositeKey, composerImpl, compositeKey, setCompositeKey);
         }

         s65.k(composerImpl, u92.d, materialized);
         rtb textStyle = mi8.l;
         long textColor = ye8.B;
         // dirty & 0xe forwards label's slot unchanged. dirty >> 3 & 0xe moves value's slot from
         // bits 4-6 down to 1-3, since each ssb.b call takes its text as first argument; a flag of
         // 32 arrives as 4.
         ssb.b(label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, dirty & 0xe, 0, 131066);
         ssb.b(value, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, dirty >> 3 & 0xe, 0, 131066);
         composerImpl.p(true);
      } else {
         composerImpl.Q();
      }

      at9 scope = composerImpl.r();
      if (scope != null) {
         pd restart = new pd(1);
         restart.b = label;
         restart.c = value;
         scope.d = restart;
      }

   }

   /**
    * Stacks a SpacerBox, a heading and three LabeledValueRow entries showing section.d, section.e
    * and section.f in that order. The rows read those fields, but only the section object itself
    * feeds dirty.
    */
   public static final void SectionWithRows(iw1 section, y92 composer, int changed) {
      ga2 composerImpl = (ga2) composer;
      composerImpl.Y(-1208805540);
      int dirty = changed | (composerImpl.f(section) ? 4 : 2);
      if (composerImpl.N(dirty & 1, (dirty & 3) != 2)) {
         fr7 modifierCompanion = fr7.a;
         ir7 fillWidth = androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F);
         a32 columnPolicy = y22.a(wg6.c, ev9.n, composerImpl, 0);
         int compositeKey = Long.hashCode(composerImpl.T);
         z69 localMap = composerImpl.l();
         ir7 materialized = bc1.N(composerImpl, fillWidth);
         ik4 factory = u92.b;
         composerImpl.a0();
         if (composerImpl.S) {
            composerImpl.k(factory);
         } else {
            composerImpl.k0();
         }

         s65.k(composerImpl, u92.f, columnPolicy);
         s65.k(composerImpl, u92.e, localMap);
         bu setCompositeKey = u92.g;
         if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), compositeKey)) {
            do2.v(compositeKey, composerImpl, compositeKey, setCompositeKey);
         }

         s65.k(composerImpl, u92.d, materialized);
         SpacerBox(null, 0.0F, ye8.a, composerImpl, 0, 3);
         String heading = a.b(2132020195);
         rtb headingStyle = mi8.n;
         long headingColor = ye8.B;
         ssb.b(heading, androidx.compose.foundation.layout.a.m(modifierCompanion, 20.0F, 16.0F), headingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composerImpl, 48, 0, 131064);
         // Each row gets 0 as changed, so LabeledValueRow computes every slot itself from its
         // label and value.
         LabeledValueRow(a.b(2132018655), section.d, composerImpl, 0);
         LabeledValueRow(a.b(2132019701), section.e, composerImpl, 0);
         LabeledValueRow(a.b(2132019968), section.f, composerImpl, 0);
         composerImpl.p(true);
      } else {
         composerImpl.Q();
      }

      at9 scope = composerImpl.r();
      if (scope != null) {
         d7 restart = new d7(16);
         restart.b = section;
         scope.d = restart;
      }

   }

   /**
    * Places an sj9.a indicator, sized from 32.0F, above one line of text in a column spaced by
    * wg6.P0(8.0F). Both are drawn in ye8.R, and the caller's modifier is the one materialized for
    * the column.
    */
   public static final void EmptyStatePlaceholder(ir7 modifier, y92 composer, int changed) {
      ga2 composerImpl = (ga2) composer;
      composerImpl.Y(715964128);
      int dirty = changed | (composerImpl.f(modifier) ? 4 : 2);
      if (composerImpl.N(dirty & 1, (dirty & 3) != 2)) {
         zq0 centerHorizontally = ev9.o;
         a32 columnPolicy = y22.a(wg6.P0(8.0F), centerHorizontally, composerImpl, 54);
         int compositeKey = Long.hashCode(composerImpl.T);
         z69 localMap = composerImpl.l();
         ir7 materialized = bc1.N(composerImpl, modifier);
         ik4 factory = u92.b;
         composerImpl.a0();
         if (composerImpl.S) {
            composerImpl.k(factory);
         } else {
            composerImpl.k0();
         }

         s65.k(composerImpl, u92.f, columnPolicy);
         s65.k(composerImpl, u92.e, localMap);
         bu setCompositeKey = u92.g;
         if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), compositeKey)) {
            do2.v(compositeKey, composerImpl, compositeKey, setCompositeKey);
         }

         s65.k(composerImpl, u92.d, materialized);
         ir7 indicatorSize = androidx.compose.foundation.layout.d.m(fr7.a, 32.0F);
         long color = ye8.R;
         sj9.a(indicatorSize, color, 0.0F, 0L, 0, 0.0F, composerImpl, 6, 60);
         ssb.b(a.b(2132017731), null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mi8.n, composerImpl, 0, 0, 131066);
         composerImpl.p(true);
      } else {
         composerImpl.Q();
      }

      at9 scope = composerImpl.r();
      if (scope != null) {
         t11 restart = new t11(7);
         restart.b = modifier;
         scope.d = restart;
      }

   }

   /**
    * Paints a strip through ya0.h with an sr3 that captures height and color. defaults & 1
    * replaces modifier with fr7.a and defaults & 2 replaces height with qr3.a. color has no
    * default and is used as passed.
    */
   public static final void VerticalSpacer(ir7 modifier, float height, long color, y92 composer, int changed, int defaults) {
      ga2 composerImpl = (ga2) composer;
      composerImpl.Y(-1534852205);
      // A defaulted argument gets its slot forced (6 or 0x30) so it is never compared. Otherwise a
      // slot already nonzero in changed is kept as is, and only an empty slot calls f or c.
      int modifierDefault = defaults & 1;
      int dirty;
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int heightDefault = defaults & 2;
      if (heightDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composerImpl.c(height) ? 32 : 16;
      }

      // color's slot is computed only when changed leaves it empty; changed = 0x100 keeps 256
      // without calling e(color).
      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.e(color) ? 256 : 128;
      }

      if (composerImpl.N(dirty & 1, (dirty & 0x93) != 146)) {
         composerImpl.S();
         // With bit 0 of changed set and x() false, Q() is called and the defaults are skipped.
         // Otherwise fr7.a and qr3.a replace the defaulted arguments before anything reads them.
         if ((changed & 1) != 0 && !composerImpl.x()) {
            composerImpl.Q();
         } else {
            if (modifierDefault != 0) {
               modifier = fr7.a;
            }

            if (heightDefault != 0) {
               height = qr3.a;
            }
         }

         composerImpl.q();
         // The strip's modifier is built after defaults are applied, so a defaulted height reaches
         // both the modifier and the sr3 as qr3.a.
         ir7 sized = androidx.compose.foundation.layout.d.q(androidx.compose.foundation.layout.d.c(modifier, 1.0F), height);
         int heightChanged = (dirty & 0x70) == 32 ? 1 : 0;
         // height's slot at 32 sets invalid. For color, slot 256 sets it directly. Slot 128 gives
         // 128 ^ 384 = 256, which is not above 256, so it does not. Slot 0 or 512 leaves the
         // answer to e(color).
         int invalid = ((dirty & 0x380 ^ 0x180) > 256 && composerImpl.e(color) || (dirty & 0x180) == 256 ? 1 : 0) | heightChanged;
         Object cached = composerImpl.K();
         if (invalid != 0 || cached == x92.a) {
            sr3 draw = new sr3(1);
            cached = draw;
            draw.b = height;
            draw.c = color;
            composerImpl.h0(cached);
         }

         ya0.h(0, composerImpl, (Function1) cached, sized);
      } else {
         composerImpl.Q();
      }

      at9 scope = composerImpl.r();
      if (scope != null) {
         // tr3 keeps the original changed and defaults rather than dirty, so the stored arguments
         // go through the same default handling again.
         tr3 restart = new tr3(1);
         restart.b = modifier;
         restart.c = height;
         restart.d = color;
         restart.e = changed;
         restart.f = defaults;
         scope.d = restart;
      }

   }

   /**
    * Appends to builder.a one entry per activity that j6d.k yields for context, with a separator
    * before and after. Nothing is added when itb.d(textSelectable) is true, when selectedProvider
    * is empty, or when the list is empty.
    */
   public static final void populateResolveInfoItems(sob builder, Context context, boolean singleLine, String selectedProvider, long textSelectable) {
      if (!itb.d(textSelectable) && selectedProvider.length() != 0) {
         PackageManager packageManager = context.getPackageManager();
         // Each element is later cast to ResolveInfo, so any other element type throws
         // ClassCastException.
         List activities = (List) j6d.k.invoke(context);
         if (!activities.isEmpty()) {
            // items and target are the same builder.a, so the separators and entries land in one
            // b18 in order; two activities give separator, entry 0, entry 1, separator.
            b18 items = builder.a;
            b18 target = builder.a;
            epb separator = epb.b;
            items.a(separator);
            int size = activities.size();
            for (int i = 0; i < size; i++) {
               ResolveInfo info = (ResolveInfo) activities.get(i);
               // Keys take the loop index, so they run 0..size-1 in list order. Each gi9 action
               // captures context, that ResolveInfo and all three options.
               ei9 key = new ei9();
               key.a = i;
               // loadLabel asks the PackageManager for the activity's label once, when the entry
               // is built.
               String label = info.loadLabel(packageManager).toString();
               gi9 action = new gi9();
               action.a = context;
               action.b = info;
               action.c = singleLine;
               action.d = selectedProvider;
               action.e = textSelectable;
               apb item = new apb(key);
               item.b = label;
               item.c = 0;
               item.d = action;
               target.a(item);
            }

            target.a(separator);
         }
      }
   }

   /**
    * Returns a new ug1 holding block, the context n74.a, the int -2 and overflow fb1.SUSPEND.
    * block is only stored here, not called.
    */
   public static final ug1 createChannelFlow(Function2 block) {
      fb1 overflow = fb1.SUSPEND;
      n74 context = n74.a;
      return new ug1(block, context, -2, overflow);
   }

   /**
    * Returns a new er0 holding context's p76 components, a type parameter resolver and
    * defaultQualifiers. With a null typeParameterOwner the resolver is context.c, reused;
    * otherwise a new zzb is built for that owner.
    */
   public static final er0 remapTypeArguments(er0 context, pz2 containingDeclaration, x76 typeParameterOwner, int indexOffset, jq6 defaultQualifiers) {
      p76 components = (p76) context.b;
      l6c typeParameterResolver;
      if (typeParameterOwner != null) {
         zzb resolver = new zzb(5);
         typeParameterResolver = resolver;
         resolver.c = context;
         resolver.d = containingDeclaration;
         resolver.b = indexOffset;
         Iterable typeParameters = typeParameterOwner.getTypeParameters();
         Map indices = new LinkedHashMap<>();
         int index = 0;
         // indices maps each type parameter to its position in getTypeParameters() order, kept by
         // the LinkedHashMap; parameters T, U map to 0, 1. A parameter seen twice keeps its later
         // index. indexOffset is stored in resolver.b, not added here.
         for (Object parameter : typeParameters) {
            indices.put(parameter, index);
            index++;
         }

         resolver.e = indices;
         // The storage manager comes from the context stored in resolver.c, the one passed in. Its
         // c(...) result over an r4 that wraps the resolver becomes resolver.f. resolver.e is
         // filled before this, so the r4 refers to a resolver whose indices are complete.
         a67 storageManager = ((p76) ((er0) resolver.c).b).a;
         r4 resolve = new r4(15);
         resolve.b = typeParameterResolver;
         resolver.f = storageManager.c(resolve);
      } else {
         typeParameterResolver = (l6c) context.c;
      }

      return new er0(components, typeParameterResolver, defaultQualifiers);
   }

   /**
    * Calls remapTypeArguments with index offset 0. Bit 2 of defaults drops typeParameterOwner, so
    * context.c's resolver is reused. The qualifiers come from c06.M over vt6.NONE and a vl2
    * holding context and containingDeclaration.
    */
   public static er0 substituteWithDefault(er0 context, ey1 containingDeclaration, uv9 typeParameterOwner, int defaults) {
      uv9 owner = (defaults & 2) != 0 ? null : typeParameterOwner;
      vt6 mode = vt6.NONE;
      vl2 qualifiers = new vl2(0);
      qualifiers.b = context;
      qualifiers.c = containingDeclaration;
      return remapTypeArguments(context, containingDeclaration, owner, 0, c06.M(mode, qualifiers));
   }

   /**
    * Clamps value into [min, max]: (5, 0, 3) gives 3, (-2, 0, 3) gives 0, and (2, 0, 3) gives 2.
    * min is tested first, so if min > max, values below min return min and all others return max.
    */
   public static int coerceInRange(int value, int min, int max) {
      if (value < min) {
         return min;
      }
      if (value > max) {
         return max;
      }
      return value;
   }

   /**
    * Builds the caller that reads (isGetter true) or writes the property and wraps it with d0a.u.
    * It prefers a method found from the accessor signature. Failing that it uses the inline-class
    * unbox method, or else the backing field. Static or instance callers follow the member's
    * modifiers, and receiver-bound ones are used when pw9.z(property) holds.
    */
   public static final ah1 getPropertyAccessor(fn6 property, boolean isGetter) {
      nn6 descriptor = property.r();
      boolean unsupported = uw9.o(descriptor);
      gl6 flags = descriptor.f;
      // When uw9.o accepts the descriptor, pvb.a is returned at once and no signature, method or
      // field is looked up.
      if (unsupported) {
         return pvb.a;
      }

      bh6 container = descriptor.c;
      qe6 accessorSignature;
      // Getter and setter read the c and d parts of the same oz0.b0(flags) result. Either may be
      // null, which sends control to the no-method path below.
      if (isGetter) {
         accessorSignature = oz0.b0(flags).c;
      } else {
         accessorSignature = oz0.b0(flags).d;
      }

      qg6 outerClass = null;
      Method accessorMethod;
      if (accessorSignature != null) {
         accessorMethod = container.D(accessorSignature.j, accessorSignature.k);
      } else {
         accessorMethod = null;
      }

      s74 noReceivers = s74.a;
      sh1 caller;
      // With no accessor method, the unbox path applies only when d0a.A(descriptor) holds and the
      // visibility is INTERNAL; every other property falls to the backing field.
      if (accessorMethod == null) {
         if (d0a.A(descriptor) && descriptor.getVisibility() == ni6.INTERNAL) {
            // The inline class comes from x() of the first entry in descriptor.getParameters(). A
            // null class raises qn6 with the descriptor in the message.
            Class inlineClass = d0a.F(((sw9) v12.Z0(descriptor.getParameters())).x());
            if (inlineClass == null) {
               String message = "Underlying property of inline class " + descriptor + " should have a field";
               throw new qn6(message);
            }

            Method unboxMethod = d0a.y(inlineClass, descriptor);
            // A bound property gets an h26 around the unbox method, with the receiver from pw9.u
            // stored in e. Otherwise an i26 is built from the method alone.
            if (pw9.z(property)) {
               Object boundReceiver = pw9.u(property.r());
               h26 boundCaller = new h26(unboxMethod, noReceivers);
               caller = boundCaller;
               boundCaller.e = boundReceiver;
            } else {
               caller = new i26(unboxMethod);
            }
         } else {
            // descriptor.g() may give null. Then ve4.u receives the descriptor and the message
            // prefix, and null is returned if that call comes back.
            Field field = descriptor.g();
            if (field == null) {
               ve4.u(descriptor, "No accessors or field is found for property ");
               return null;
            }

            // True when a companion object's field lives in its outer class as an instance-bound static.
            boolean fieldMovedOutOfCompanion;
            // Only a qg6 container of kind COMPANION_OBJECT can set the flag. Its enclosing Java
            // class is mapped through hx9.a.b. If that result is a qg6, the flag is true for any
            // kind except INTERFACE and ANNOTATION_CLASS; for those two it comes from testing flag
            // 6 of ld6.a against flags.
            if (container instanceof qg6 && ((qg6) container).R() == ay1.COMPANION_OBJECT) {
               Class enclosingClass = ya0.L((eg6) container).getEnclosingClass();
               eg6 enclosing = hx9.a.b(enclosingClass);
               if (enclosing instanceof qg6) {
                  outerClass = (qg6) enclosing;
               }

               if (outerClass != null) {
                  if (outerClass.R() != ay1.INTERFACE && outerClass.R() != ay1.ANNOTATION_CLASS) {
                     fieldMovedOutOfCompanion = true;
                  } else {
                     bi6[] flagProperties = ld6.a;
                     fieldMovedOutOfCompanion = ld6.b.m(flags, flagProperties[6]);
                  }
               } else {
                  fieldMovedOutOfCompanion = false;
               }
            } else {
               fieldMovedOutOfCompanion = false;
            }

            // A static field that did not move out of a companion must sit in an sh6 container,
            // since requireTopLevel throws otherwise. It is used without a receiver: fh1 with
            // false for reads, kh1 with false for writes.
            if (!fieldMovedOutOfCompanion && Modifier.isStatic(field.getModifiers())) {
               requireTopLevel(property);
               if (isGetter) {
                  caller = new fh1(field, false);
               } else {
                  // notNull is true when tgc.k rejects the return type, and each setter kind built
                  // here, kh1 or ih1, receives it the same way.
                  boolean notNull = !tgc.k(descriptor.getReturnType());
                  caller = new kh1(field, notNull, false);
               }
            } else if (isGetter) {
               // Instance-field reads use dh1, holding the receiver from pw9.u in f, when bound,
               // or fh1 with true when unbound. Writes mirror this with ih1 (receiver in g) or kh1
               // with true. The static path above passes false in that last argument.
               if (pw9.z(property)) {
                  Object boundReceiver = pw9.u(property.r());
                  dh1 boundGetter = new dh1(field, false);
                  caller = boundGetter;
                  boundGetter.f = boundReceiver;
               } else {
                  caller = new fh1(field, true);
               }
            } else if (pw9.z(property)) {
               boolean notNull = !tgc.k(descriptor.getReturnType());
               Object boundReceiver = pw9.u(property.r());
               ih1 boundSetter = new ih1(field, notNull, false);
               caller = boundSetter;
               boundSetter.g = boundReceiver;
            } else {
               boolean notNull = !tgc.k(descriptor.getReturnType());
               caller = new kh1(field, notNull, true);
            }
         }
      } else if (!Modifier.isStatic(accessorMethod.getModifiers())) {
         // A non-static accessor method gets nh1 with the bound receiver, or qh1(method, false, 6,
         // 0). A static one first passes requireTopLevel and then gets ph1 with the receiver, or
         // qh1 with 1 as last argument.
         if (pw9.z(property)) {
            Object boundReceiver = pw9.u(property.r());
            caller = new nh1(accessorMethod, boundReceiver);
         } else {
            caller = new qh1(accessorMethod, false, 6, 0);
         }
      } else {
         requireTopLevel(property);
         if (pw9.z(property)) {
            Object boundReceiver = pw9.u(property.r());
            caller = new ph1(accessorMethod, false, boundReceiver);
         } else {
            caller = new qh1(accessorMethod, false, 6, 1);
         }
      }

      // Every caller built above, whether field- or method-based, is wrapped by d0a.u with
      // noReceivers and false.
      return d0a.u(caller, property, false, noReceivers);
   }

   /**
    * Throws IllegalArgumentException naming the container and the property unless property.r().c
    * is an sh6. getPropertyAccessor calls it before using any static field or static accessor
    * method.
    */
   public static final void requireTopLevel(fn6 property) {
      if (!(property.r().c instanceof sh6)) {
         String message = "Only top-level properties are supported for now: " + property.r().c + "/" + property.getName();
         throw new IllegalArgumentException(message.toString());
      }
   }

   /**
    * An empty py returns the same context object, not a copy. Otherwise the new er0 shares
    * components and resolver and takes fresh qualifiers from c06.M over vt6.NONE and a u4 holding
    * annotationsToAdd and context.
    */
   public static final er0 withAnnotations(er0 context, py annotationsToAdd) {
      if (annotationsToAdd.isEmpty()) {
         return context;
      }

      p76 components = (p76) context.b;
      l6c typeParameterResolver = (l6c) context.c;
      vt6 mode = vt6.NONE;
      u4 qualifiers = new u4(3);
      qualifiers.c = context;
      qualifiers.b = annotationsToAdd;
      jq6 defaultQualifiers = c06.M(mode, qualifiers);
      return new er0(components, typeParameterResolver, defaultQualifiers);
   }

   // Approximates an elliptical arc with cubic Bezier segments of at most a quarter turn each.
   public static final void arcToPath(fr target, double x0, double y0, double x1, double y1, double rx, double ry, double theta, boolean isMoreThanHalf, boolean isPositiveArc) {
      // theta arrives in degrees and is converted to radians. Its cosine and sine rotate points
      // into and back out of the ellipse's own axes.
      double thetaRad = theta / 180.0 * 3.141592653589793;
      double cosTheta = Math.cos(thetaRad);
      double sinTheta = Math.sin(thetaRad);
      // Rotating by -theta and dividing by rx and ry maps both endpoints into a space where the
      // ellipse is a unit circle. The center and the angles below are all found in that space.
      double x0p = (y0 * sinTheta + x0 * cosTheta) / rx;
      double y0p = (y0 * cosTheta + -x0 * sinTheta) / ry;
      double x1p = (y1 * sinTheta + x1 * cosTheta) / rx;
      double y1p = (y1 * cosTheta + -x1 * sinTheta) / ry;
      double dx = x0p - x1p;
      double dy = y0p - y1p;
      double xm = (x0p + x1p) / 2.0;
      double ym = (y0p + y1p) / 2.0;
      // dsq is the squared chord length in unit-circle space. When it is 0 the endpoints coincide
      // and nothing is drawn.
      double dsq = dy * dy + dx * dx;
      if (dsq != 0.0) {
         // A chord of length d has the circle's center at distance h = sqrt(1 - d*d/4) from its
         // midpoint, so disc = 1/dsq - 0.25 equals (h/d)^2. It goes negative once the chord is
         // longer than the diameter 2. For dsq = 4, disc is 0 and the center is the midpoint.
         double disc = 1.0 / dsq - 0.25;
         if (disc < 0.0) {
            // Radii too small to span the endpoints are scaled by sqrt(dsq)/1.99999 and the arc is
            // redone. The new unit-space chord is 1.99999, so dsq is about 3.99996 and disc about
            // 0.0000025, just above 0, and the retry does not scale again. dsq = 9 gives an adjust
            // of about 1.500008.
            double adjust = (float) (Math.sqrt(dsq) / 1.99999);
            arcToPath(target, x0, y0, x1, y1, rx * adjust, ry * adjust, theta, isMoreThanHalf, isPositiveArc);
            return;
         }

         // Scaling the chord vector by s = h/d and turning it a quarter turn gives an offset of
         // length h from the midpoint to a center.
         double s = Math.sqrt(disc);
         double sdx = dx * s;
         double sdy = s * dy;
         double cx;
         double cy;
         // Two circles pass through both endpoints. One center is taken when isMoreThanHalf equals
         // isPositiveArc, and the mirrored one otherwise.
         if (isMoreThanHalf == isPositiveArc) {
            cx = xm - sdy;
            cy = ym + sdx;
         } else {
            cx = xm + sdy;
            cy = ym - sdx;
         }

         // eta0 and the raw sweep are parametric angles measured around the unit-space center.
         double eta0 = Math.atan2(y0p - cy, x0p - cx);
         double sweep = Math.atan2(y1p - cy, x1p - cx) - eta0;
         // A sweep whose sign disagrees with isPositiveArc is moved by a full turn; a raw sweep of
         // -pi/2 with isPositiveArc true becomes 3pi/2.
         if (isPositiveArc != sweep >= 0.0) {
            if (sweep > 0.0) {
               sweep -= 6.283185307179586;
            } else {
               sweep += 6.283185307179586;
            }
         }

         // The center is scaled back by rx and ry and rotated by theta into the caller's
         // coordinates.
         double cxScaled = cx * rx;
         double cyScaled = cy * ry;
         double centerX = cxScaled * cosTheta - cyScaled * sinTheta;
         double centerY = cyScaled * cosTheta + cxScaled * sinTheta;
         // Enough segments that each spans at most pi/4 radians: a 3pi/2 sweep gives 6 segments
         // and a pi/3 sweep gives ceil(4/3) = 2.
         int segments = (int) Math.ceil(Math.abs(sweep * 4.0 / 3.141592653589793));
         double cosT = Math.cos(thetaRad);
         double sinT = Math.sin(thetaRad);
         double cosEta0 = Math.cos(eta0);
         double sinEta0 = Math.sin(eta0);
         double negRx = -rx;
         double negRxCos = negRx * cosT;
         double rySin = ry * sinT;
         double negRxSin = negRx * sinT;
         double ryCos = ry * cosT;
         double anglePerSegment = sweep / segments;
         // ep1 is the derivative of the ellipse point at eta0, giving the tangent at the start of
         // the first segment.
         double ep1x = negRxCos * sinEta0 - rySin * cosEta0;
         int i = 0;
         double ep1y = cosEta0 * ryCos + sinEta0 * negRxSin;
         while (i < segments) {
            double eta1 = eta0 + anglePerSegment;
            double sinEta1 = Math.sin(eta1);
            double cosEta1 = Math.cos(eta1);
            // e2 is the ellipse point at eta1, and ep2 is its derivative, giving this segment's
            // end point and end tangent.
            double e2x = rx * cosT * cosEta1 + centerX - rySin * sinEta1;
            double e2y = ryCos * sinEta1 + (rx * sinT * cosEta1 + centerY);
            double ep2x = negRxCos * sinEta1 - rySin * cosEta1;
            double ep2y = cosEta1 * ryCos + sinEta1 * negRxSin;
            double delta = eta1 - eta0;
            double tan = Math.tan(delta / 2.0);
            double sinDelta = Math.sin(delta);
            // alpha turns the tangents into control-point offsets. It is about 0.2651 for a pi/4
            // segment and about 0.5486 for pi/2.
            double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0;
            // The first control point steps alpha along the start tangent from (x0, y0). The
            // second steps back alpha along the end tangent from e2.
            target.a.cubicTo((float) (ep1x * alpha + x0), (float) (ep1y * alpha + y0), (float) (e2x - alpha * ep2x), (float) (e2y - alpha * ep2y), (float) e2x, (float) e2y);
            // The end point, angle and tangent carry into the next segment, so neighbouring
            // segments share one tangent vector at their joint.
            x0 = e2x;
            i++;
            eta0 = eta1;
            ep1y = ep2y;
            ep1x = ep2x;
            y0 = e2y;
         }
      }
   }

   /**
    * stepFrom and stepOf both put their argument in field b of a new o8. They differ only in the
    * int given to o8: 10 for a block, 6 for an element.
    */
   public static final o8 stepFrom(Function2 block) {
      o8 step = new o8(10);
      step.b = block;
      return step;
   }

   public static final o8 stepOf(Object element) {
      o8 step = new o8(6);
      step.b = element;
      return step;
   }

   /**
    * Looks the key up through translator.k with no format arguments and the m of translator.g cast
    * to g2d. A null or empty key is reported through t0d.h and yields null without calling k.
    */
   public static String getTranslation(String key) {
      // a0.i() is evaluated before the key checks, so it runs even when key is null or empty.
      k82 translator = a0.i().h;
      Object[] formatArgs = new Object[0];
      if (key == null) {
         t0d.h("getTranslation was called with a null key");
         return null;
      }
      if (key.isEmpty()) {
         t0d.h("getTranslation was called with an empty key");
         return null;
      }
      return translator.k(null, key, null, -1, false, ((g2d) translator.g).m, formatArgs);
   }

   /**
    * Reports the trailing comma one position before lexer.b, appends entity to the message and
    * adds a hint naming the allowTrailingComma option.
    */
   public static final void throwTrailingCommaError(zs0 lexer, String entity) {
      lexer.m("Trailing comma before the end of JSON ".concat(entity), lexer.b - 1, "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.");
      // Runs only if lexer.m returns; throw null then raises NullPointerException, so this method
      // never completes normally.
      throw null;
   }

   /**
    * Calls method on receiver through unreflectSpecial, which skips dispatch to overriding
    * methods, using a Lookup made for declaringClass. The private Lookup constructor is found and
    * opened once, then kept in lookupConstructor.
    */
   public static Object invokeSpecialMethod(Method method, Class declaringClass, Object receiver, Object[] args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
      try {
         Constructor constructor = lookupConstructor;
         if (constructor == null) {
            // Private Lookup constructor, used to obtain a lookup with full access to the declaring class.
            Class[] parameterTypes = {Class.class, int.class};
            constructor = MethodHandles.Lookup.class.getDeclaredConstructor(parameterTypes);
            constructor.setAccessible(true);
            lookupConstructor = constructor;
         }

         // The int argument -1 has every bit set, so the lookup is created with all mode bits for
         // declaringClass. bindTo fixes receiver as the first argument, and invokeWithArguments
         // spreads args after it.
         return ((MethodHandles.Lookup) constructor.newInstance(declaringClass, -1)).unreflectSpecial(method, declaringClass).bindTo(receiver).invokeWithArguments(args);
      } catch (Throwable thrown) {
         // Any Throwable is passed through sneakyThrow as is, whether it came from reflection or
         // from method itself, and is never wrapped.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Judges from response.d and header state whether the response may be cached. Status codes
    * outside the listed set return false. Listed codes must also have neither response.a().b nor
    * request.a().b set.
    */
   public static boolean isCacheableResponse(g4a response, k2a request) {
      int code = response.d;
      cacheable: {
         // 200, 203, 204, 300, 301, 308, 404, 405, 410, 414 and 501 go straight to the final
         // check. 302 and 307 need the extra test below, and any other code returns false.
         if (code != 200 && code != 410 && code != 414 && code != 501 && code != 203 && code != 204) {
            if (code != 307) {
               if (code == 308 || code == 404 || code == 405) {
                  break cacheable;
               }

               // For codes reaching this switch, 300 and 301 jump to the final check, 302 breaks
               // out to the extra test, and anything else returns false, for example 303 or 500.
               switch (code) {
                  case 300:
                  case 301:
                     break cacheable;
                  case 302:
                     break;
                  default:
                     return false;
               }
            }

            // Temporary redirects are cacheable only with explicit freshness information.
            String expires = response.f.b("Expires");
            // A 302 or 307 passes only with an Expires header, a c other than -1 in response.a(),
            // or its f or e flag set. A 302 with none of these returns false.
            if (expires == null && response.a().c == -1 && !response.a().f && !response.a().e) {
               return false;
            }
         }
      }

      // A true b on either response.a() or request.a() rejects the response, even with status 200.
      return !response.a().b && !request.a().b;
   }

   /**
    * Hands the stored SEND_DEBUG_DATA value, together with analytics, to an og that is run through
    * a36.G. Without the key the method only logs and returns. The preference is read here but not
    * removed.
    */
   public static void migrateDebugDataPreference(Context context, SharedPreferences preferences, ng analytics) {
      if (!preferences.contains("SEND_DEBUG_DATA")) {
         vvb logger = xvb.a;
         logger.o("AnalyticsPrefsMigration");
         logger.b("No existing SEND_DEBUG_DATA preference found, skipping migration");
         return;
      }

      // contains() was checked first, so the false default is never the value read. A stored value
      // that is not a boolean makes getBoolean throw ClassCastException.
      boolean sendDebugData = preferences.getBoolean("SEND_DEBUG_DATA", false);
      vvb logger = xvb.a;
      logger.o("AnalyticsPrefsMigration");
      logger.b("Migrating SEND_DEBUG_DATA: " + sendDebugData);
      a36.G(new og(0, null, analytics, sendDebugData));
   }

   /**
    * Inputs under 200 characters come back unchanged. Longer ones keep a 60-character window, 30
    * on each side of offset or the last 60 when offset is -1, with "....." marking each side that
    * was cut.
    */
   public static final CharSequence truncateForDisplay(int offset, CharSequence input) {
      if (input.length() >= 200) {
         String ellipsis = ".....";
         // Length 500 with offset 100 gives start 70 and end 130, so the result is "....." +
         // characters 70..129 + ".....". Offset 10 gives start -20, so there is no prefix and the
         // text starts at index 0.
         if (offset != -1) {
            int start = offset - 30;
            int end = offset + 30;
            String prefix = start <= 0 ? "" : ".....";
            String suffix = end >= input.length() ? "" : ellipsis;
            StringBuilder builder = new StringBuilder(prefix);
            int from = start < 0 ? 0 : start;
            int length = input.length();
            return builder.append(input.subSequence(from, end > length ? length : end).toString()).append(suffix).toString();
         }

         // tailStart is positive here because the length is at least 200; length 250 keeps
         // characters 190..249 after the prefix.
         int tailStart = input.length() - 60;
         if (tailStart > 0) {
            return "....." + input.subSequence(tailStart, input.length()).toString();
         }
      }

      return input;
   }

   /**
    * Sets slots fromIndex (inclusive) to toIndex (exclusive) to null. Nothing happens when
    * fromIndex >= toIndex, and indexes outside the array throw ArrayIndexOutOfBoundsException.
    */
   public static final void fillNullRange(int fromIndex, int toIndex, Object[] array) {
      for (; fromIndex < toIndex; fromIndex++) {
         array[fromIndex] = null;
      }
   }

   /**
    * Builds a column with an IconTextRow for subtitleText and a 16.0F spacer. Below them is a row
    * holding an IconTextRow for title beside an icon wired to onClick. Only subtitleText and title
    * feed dirty, in its first two slots; onClick is not compared.
    */
   public static final void SettingsEntryRow(int changed, y92 composer, Function0 onClick, String subtitleText, String title) {
      ga2 composerImpl = (ga2) composer;
      composerImpl.Y(-1584705302);
      int dirty = changed | (composerImpl.f(subtitleText) ? 4 : 2) | (composerImpl.f(title) ? 32 : 16);
      if (composerImpl.N(dirty & 1, (dirty & 0x93) != 146)) {
         fr7 modifierCompanion = fr7.a;
         ir7 padded = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F), 16.0F, 24.0F);
         a32 columnPolicy = y22.a(wg6.c, ev9.n, composerImpl, 0);
         int compositeKey = Long.hashCode(composerImpl.T);
         z69 localMap = composerImpl.l();
         ir7 materialized = bc1.N(composerImpl, padded);
         ik4 factory = u92.b;
         composerImpl.a0();
         if (composerImpl.S) {
            composerImpl.k(factory);
         } else {
            composerImpl.k0();
         }

         cu setMeasurePolicy = u92.f;
         s65.k(composerImpl, setMeasurePolicy, columnPolicy);
         cu setLocalMap = u92.e;
         s65.k(composerImpl, setLocalMap, localMap);
         bu setCompositeKey = u92.g;
         if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), compositeKey)) {
            do2.v(compositeKey, composerImpl, compositeKey, setCompositeKey);
         }

         bu setModifier = u92.d;
         s65.k(composerImpl, setModifier, materialized);
         // dirty << 6 & 0x380 moves subtitleText's slot from bits 1-3 to 7-9, IconTextRow's
         // subtitle slot, so a flag of 4 becomes 256. defaults 8 makes IconTextRow use fr7.a for
         // its modifier, while tint ye8.y is passed in.
         IconTextRow(2131235933, a.b(2132017822), subtitleText, null, ye8.y, composerImpl, dirty << 6 & 0x380 | 6, 8);
         s3a.e(composerImpl, androidx.compose.foundation.layout.d.f(modifierCompanion, 16.0F));
         ir7 rowModifier = androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F);
         ar0 centerVertically = ev9.l;
         // The nested row needs its own a0()/p(true) pair. It reuses the column's factory and
         // setters but computes rowKey and rowLocalMap afresh.
         l9a rowPolicy = k9a.a(wg6.f, centerVertically, composerImpl, 54);
         int rowKey = Long.hashCode(composerImpl.T);
         z69 rowLocalMap = composerImpl.l();
         ir7 rowMaterialized = bc1.N(composerImpl, rowModifier);
         composerImpl.a0();
         if (composerImpl.S) {
            composerImpl.k(factory);
         } else {
            composerImpl.k0();
         }

         s65.k(composerImpl, setMeasurePolicy, rowPolicy);
         s65.k(composerImpl, setLocalMap, rowLocalMap);
         if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), rowKey)) {
            do2.v(rowKey, composerImpl, rowKey, setCompositeKey);
         }

         s65.k(composerImpl, setModifier, rowMaterialized);
         // dirty << 3 & 0x380 moves title's slot from bits 4-6 to 7-9. defaults 16 leaves the tint
         // to IconTextRow's c22.g. The LayoutWeightElement gives this entry weight 1 with fill
         // true.
         IconTextRow(2131235714, a.b(2132017805), title, new LayoutWeightElement(1.0F, true), 0L, composerImpl, dirty << 3 & 0x380 | 6, 16);
         w19 actionIcon = eyc.O(2131235243, composerImpl, 6);
         long actionTint = ye8.p;
         // onClick enters the icon's modifier chain in androidx.compose.foundation.a.d. The 12.0F,
         // 32.0F and q8a.a steps come before it and the 4.0F step after, applied in the order
         // written.
         mr5.b(actionIcon, null, androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.d(jq2.s(androidx.compose.foundation.layout.d.m(androidx.compose.foundation.layout.a.p(modifierCompanion, 12.0F, 0.0F, 0.0F, 0.0F, 14), 32.0F), q8a.a), false, null, null, onClick, 15), 4.0F), actionTint, composerImpl, 48, 0);
         // The two p(true) calls close the row first, then the column, reversing the order of
         // their a0() calls.
         composerImpl.p(true);
         composerImpl.p(true);
      } else {
         composerImpl.Q();
      }

      at9 scope = composerImpl.r();
      if (scope != null) {
         a7 restart = new a7(4);
         restart.c = subtitleText;
         restart.d_2 = title;
         restart.b = onClick;
         scope.d = restart;
      }

   }

   /**
    * Places an icon painted from the icon id with tint, a 16.0F spacer, and a column holding title
    * above subtitle with an 8.0F gap. defaults & 8 swaps in fr7.a for modifier, and defaults &
    * 0x10 swaps in c22.g for tint.
    */
   public static final void IconTextRow(int icon, String title, String subtitle, ir7 modifier, long tint, y92 composer, int changed, int defaults) {
      ga2 composerImpl = (ga2) composer;
      composerImpl.Y(-1457971873);
      int dirty;
      // Each slot is computed only when changed leaves it zero. A caller that already set a slot
      // skips the comparison, as SettingsEntryRow does by passing 6 for icon.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.d(icon) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.f(title) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.f(subtitle) ? 256 : 128;
      }

      int modifierDefault = defaults & 8;
      ir7 resultModifier;
      if (modifierDefault != 0) {
         // A defaulted modifier forces 0xc00 so its slot is never compared. resultModifier still
         // holds the passed value until the content branch replaces it.
         dirty |= 0xc00;
         resultModifier = modifier;
      } else if ((changed & 0xc00) == 0) {
         resultModifier = modifier;
         dirty |= composerImpl.f(modifier) ? 2048 : 1024;
      } else {
         resultModifier = modifier;
      }

      int tintDefault = defaults & 0x10;
      if (tintDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.e(tint) ? 16384 : 8192;
      }

      // 0x2493 keeps bit 0 and the low bits 1, 4, 7, 10 and 13 of the five slots. 9362 (0x2492) is
      // the case where all five hold their low value and bit 0 is clear.
      if (composerImpl.N(dirty & 1, (dirty & 0x2493) != 9362)) {
         fr7 modifierCompanion = fr7.a;
         if (modifierDefault != 0) {
            resultModifier = modifierCompanion;
         }

         // Defaults are applied only in this branch. On the Q() path, tint and resultModifier stay
         // as passed, and the restart object receives them that way.
         if (tintDefault != 0) {
            tint = c22.g;
         }

         ar0 centerVertically = ev9.l;
         l9a rowPolicy = k9a.a(wg6.a_3, centerVertically, composerImpl, 48);
         int compositeKey = Long.hashCode(composerImpl.T);
         z69 localMap = composerImpl.l();
         ir7 materialized = bc1.N(composerImpl, resultModifier);
         ik4 factory = u92.b;
         composerImpl.a0();
         if (composerImpl.S) {
            composerImpl.k(factory);
         } else {
            composerImpl.k0();
         }

         cu setMeasurePolicy = u92.f;
         s65.k(composerImpl, setMeasurePolicy, rowPolicy);
         cu setLocalMap = u92.e;
         s65.k(composerImpl, setLocalMap, localMap);
         bu setCompositeKey = u92.g;
         if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), compositeKey)) {
            do2.v(compositeKey, composerImpl, compositeKey, setCompositeKey);
         }

         bu setModifier = u92.d;
         s65.k(composerImpl, setModifier, materialized);
         // dirty & 0xe hands icon's own slot to eyc.O, whose first argument is icon.
         w19 painter = eyc.O(icon, composerImpl, dirty & 0xe);
         ir7 iconSize = androidx.compose.foundation.layout.d.m(modifierCompanion, 40.0F);
         int shifted = dirty >> 3;
         // shifted & 0x1c00 brings tint's slot from bits 13-15 down to 10-12, the slot of mr5.b's
         // fourth argument, where tint is passed; 0x4000 becomes 0x800. The 0x30 fills the slot
         // for the null second argument.
         mr5.b(painter, null, iconSize, tint, composerImpl, shifted & 0x1c00 | 0x30, 0);
         s3a.e(composerImpl, androidx.compose.foundation.layout.d.q(modifierCompanion, 16.0F));
         a32 columnPolicy = y22.a(wg6.c, ev9.n, composerImpl, 0);
         int columnKey = Long.hashCode(composerImpl.T);
         z69 columnLocalMap = composerImpl.l();
         ir7 columnMaterialized = bc1.N(composerImpl, modifierCompanion);
         composerImpl.a0();
         if (composerImpl.S) {
            composerImpl.k(factory);
         } else {
            composerImpl.k0();
         }

         s65.k(composerImpl, setMeasurePolicy, columnPolicy);
         s65.k(composerImpl, setLocalMap, columnLocalMap);
         if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), columnKey)) {
            do2.v(columnKey, composerImpl, columnKey, setCompositeKey);
         }

         s65.k(composerImpl, setModifier, columnMaterialized);
         // title's slot (bits 4-6) reaches bits 1-3 through shifted & 0xe. For the second call,
         // subtitle's slot (bits 7-9) is shifted down by 6.
         ssb.b(title, null, ye8.k, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mi8.e, composerImpl, shifted & 0xe, 0, 131066);
         s3a.e(composerImpl, androidx.compose.foundation.layout.d.f(modifierCompanion, 8.0F));
         ssb.b(subtitle, null, ye8.R, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mi8.l, composerImpl, dirty >> 6 & 0xe, 0, 131066);
         composerImpl.p(true);
         composerImpl.p(true);
      } else {
         composerImpl.Q();
      }

      at9 scope = composerImpl.r();
      if (scope != null) {
         // gw1 keeps the original changed and defaults, plus resultModifier and tint as they stand
         // when this call ends.
         gw1 restart = new gw1();
         restart.a = icon;
         restart.b = title;
         restart.c = subtitle;
         restart.d = resultModifier;
         restart.e = tint;
         restart.f = changed;
         restart.g = defaults;
         scope.d = restart;
      }

   }

   /**
    * Formats size elements starting at elementData[offset] as "[a, b]". An element that is
    * collection itself prints as "(this Collection)", so a collection holding itself does not call
    * its own toString again.
    */
   public static final String collectionToString(Object[] elementData, int offset, int size, l3 collection) {
      // size * 3 + 2 is only the starting capacity, and the StringBuilder grows past it as needed;
      // size 0 gives "[]".
      StringBuilder sb = new StringBuilder(size * 3 + 2);
      sb.append("[");
      for (int i = 0; i < size; i++) {
         if (i > 0) {
            sb.append(", ");
         }

         Object element = elementData[offset + i];
         if (element == collection) {
            sb.append("(this Collection)");
         } else {
            sb.append(element);
         }
      }

      return sb.append("]").toString();
   }

   /**
    * Shows a v7c.k dialog whose title and action label depend on isDanger. onDismiss is passed
    * twice, as the first and ninth argument. The confirm callback is an fv0 holding onConfirm and
    * isDanger.
    */
   public static final void ConfirmDialog(boolean isDanger, Function1 onConfirm, Function0 onDismiss, y92 composer, int changed) {
      ga2 composerImpl = (ga2) composer;
      composerImpl.Y(-1552027238);
      int dirty = changed | (composerImpl.g(isDanger) ? 4 : 2) | (composerImpl.h(onConfirm) ? 32 : 16) | (composerImpl.h(onDismiss) ? 256 : 128);
      if (composerImpl.N(dirty & 1, (dirty & 0x93) != 146)) {
         String title = a.b(isDanger ? 2132017997 : 2132018005);
         String text = a.b(2132017992);
         String confirmLabel = a.b(2132018020);
         String actionLabel = a.b(isDanger ? 2132018013 : 2132018014);
         // fv0 is rebuilt when onConfirm's slot holds 32, when isDanger's holds 4, or when K()
         // returns x92.a. onDismiss's slot is not checked because fv0 does not capture it.
         int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1);
         Object cached = composerImpl.K();
         if (invalid != 0 || cached == x92.a) {
            fv0 confirm = new fv0(0);
            cached = confirm;
            confirm.b = onConfirm;
            confirm.c = isDanger;
            composerImpl.h0(cached);
         }

         // dirty >> 6 & 0xe moves onDismiss's slot (bits 7-9) to the first argument's slot. dirty
         // << 18 & 0xe000000 moves the same bits to 25-27, the slot of the ninth argument, where
         // onDismiss appears again.
         v7c.k(onDismiss, title, (Function0) cached, null, confirmLabel, actionLabel, false, text, onDismiss, null, null, null, composerImpl, dirty >> 6 & 0xe | dirty << 18 & 0xe000000, 0, 3656);
      } else {
         composerImpl.Q();
      }

      at9 scope = composerImpl.r();
      if (scope != null) {
         gv0 restart = new gv0(0);
         restart.b = isDanger;
         restart.c = onConfirm;
         restart.d = onDismiss;
         scope.d = restart;
      }

   }

   /**
    * Removes parent's name and the following dot from the front of fqName. fqName comes back
    * unchanged when the prefix test fails or parentSegments.c() is true. Equal names give ix4.c.
    */
   public static final ix4 relativeTo(ix4 fqName, ix4 parent) {
      jx4 segments = fqName.a;
      jx4 parentSegments = parent.a;
      if (!fqName.equals(parent) && !parentSegments.c()) {
         String name = segments.a;
         String parentName = parentSegments.a;
         // The character right after parentName must be '.'. Under parent "a.b", the name "a.bc"
         // is returned unchanged because its character at index 3 is 'c'.
         if (!feb.I(name, parentName, false) || name.charAt(parentName.length()) != '.') {
            return fqName;
         }
      }

      if (!parentSegments.c()) {
         if (fqName.equals(parent)) {
            return ix4.c;
         }

         // substring(parentLength + 1) drops the parent and the dot, so "a.b.c" under "a.b"
         // becomes "c".
         fqName = new ix4(segments.a.substring(parentSegments.a.length() + 1));
      }

      return fqName;
   }

   /**
    * Places left and right in an me0 body handed to aib.a over fillWidth with background ye8.a.
    * Only left feeds dirty; right is captured but never compared.
    */
   public static final void TwoPaneContent(Function0 left, Function0 right, y92 composer, int changed) {
      ga2 composerImpl = (ga2) composer;
      composerImpl.Y(369925844);
      int dirty = (composerImpl.h(left) ? 4 : 2) | changed;
      if (composerImpl.N(dirty & 1, (dirty & 0x13) != 18)) {
         long background = ye8.a;
         ir7 fillWidth = androidx.compose.foundation.layout.d.e(fr7.a, 1.0F);
         me0 content = new me0(1);
         content.b = left;
         content.c = right;
         aib.a(fillWidth, null, background, 0L, 0.0F, null, g52.P(-2002008401, content, composerImpl), composerImpl, 12607494, 106);
      } else {
         composerImpl.Q();
      }

      at9 scope = composerImpl.r();
      if (scope != null) {
         uc restart = new uc(11);
         restart.b = left;
         restart.c = right;
         scope.d = restart;
      }

   }

   /**
    * Reports a non-finite number at offset 0 through zs0.n, with a hint naming
    * allowSpecialFloatingPointValues. The throw null after it runs only if zs0.n returns.
    */
   public static final void throwSpecialFloatError(zs0 lexer, Number value) {
      zs0.n(lexer, "Unexpected special floating-point value " + value + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification", 0, "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'", 2);
      throw null;
   }

   // Replays the path nodes onto the Android path, tracking the current, segment start and control points.
   public static final void applyPathCommands(List nodes, fr target) {
      Path path = target.a;
      Path.FillType fillType = path.getFillType();
      Path.FillType evenOdd = Path.FillType.EVEN_ODD;
      // The fill type is read before rewind and set again after it. EVEN_ODD is kept, and any
      // other type becomes WINDING.
      int isEvenOdd = fillType == evenOdd ? 1 : 0;
      path.rewind();
      path.setFillType(isEvenOdd != 1 ? Path.FillType.WINDING : evenOdd);
      f59 previous;
      // previous starts as the first node itself, so the reflection checks on nodes.get(0) read
      // that node's own flags. n49.c only covers the empty list, where the loop never runs.
      if (nodes.isEmpty()) {
         previous = n49.c;
      } else {
         previous = (f59) nodes.get(0);
      }

      int size = nodes.size();
      int index = 0;
      // ctrl holds the last control point in absolute coordinates, current holds the pen position,
      // and segment holds the start of the current subpath. All three start at the origin.
      float ctrlX = 0.0F;
      float ctrlY = 0.0F;
      float currentX = 0.0F;
      float currentY = 0.0F;
      float segmentX = 0.0F;
      float segmentY = 0.0F;
      while (index < size) {
         f59 node = (f59) nodes.get(index);
         // Closing returns the pen to the subpath start and puts ctrl there too. After moveTo(10,
         // 10) and a line to (50, 10), current is (10, 10) again.
         if (node instanceof n49) {
            path.close();
            ctrlX = segmentX;
            currentX = ctrlX;
            ctrlY = segmentY;
            currentY = ctrlY;
         } else if (node instanceof z49) {
            // A relative move shifts current and makes the result the new subpath start, which a
            // later close returns to.
            z49 relativeMove = (z49) node;
            float dx = relativeMove.c;
            currentX += dx;
            float dy = relativeMove.d;
            currentY += dy;
            path.rMoveTo(dx, dy);
            segmentX = currentX;
            segmentY = currentY;
         } else if (node instanceof r49) {
            r49 move = (r49) node;
            currentX = move.c;
            currentY = move.d;
            path.moveTo(currentX, currentY);
            segmentY = currentY;
            segmentX = currentX;
         } else if (node instanceof y49) {
            // Straight lines move current but leave ctrl, so a smooth curve after them reflects
            // whatever control point the last curve left.
            y49 relativeLine = (y49) node;
            float dy = relativeLine.d;
            float dx = relativeLine.c;
            path.rLineTo(dx, dy);
            currentX += dx;
            currentY += dy;
         } else if (node instanceof q49) {
            q49 line = (q49) node;
            currentY = line.d;
            currentX = line.c;
            path.lineTo(currentX, currentY);
         } else if (node instanceof x49) {
            // x49 and p49 change only x (relative and absolute), while d59 and e59 change only y;
            // the other coordinate is kept.
            float dx = ((x49) node).c;
            path.rLineTo(dx, 0.0F);
            currentX += dx;
         } else if (node instanceof p49) {
            currentX = ((p49) node).c;
            path.lineTo(currentX, currentY);
         } else if (node instanceof d59) {
            float dy = ((d59) node).c;
            path.rLineTo(0.0F, dy);
            currentY += dy;
         } else if (node instanceof e59) {
            currentY = ((e59) node).c;
            path.lineTo(currentX, currentY);
         } else if (node instanceof w49) {
            // ctrl is computed from the second control offset and the old current before current
            // advances. Updating current first would shift ctrl by the segment's end delta.
            w49 relativeCubic = (w49) node;
            path.rCubicTo(relativeCubic.c, relativeCubic.d, relativeCubic.e, relativeCubic.f, relativeCubic.g, relativeCubic.h);
            ctrlX = relativeCubic.e + currentX;
            ctrlY = relativeCubic.f + currentY;
            currentX += relativeCubic.g;
            currentY += relativeCubic.h;
         } else if (node instanceof o49) {
            o49 cubic = (o49) node;
            path.cubicTo(cubic.c, cubic.d, cubic.e, cubic.f, cubic.g, cubic.h);
            ctrlX = cubic.e;
            ctrlY = cubic.f;
            currentX = cubic.g;
            currentY = cubic.h;
         } else if (node instanceof b59) {
            // When previous.a is true, the first control offset mirrors the last control point
            // through current, as current - ctrl. Otherwise it is (0, 0), which puts that control
            // point on current.
            float reflectX;
            float reflectY;
            if (previous.a) {
               reflectX = currentX - ctrlX;
               reflectY = currentY - ctrlY;
            } else {
               reflectX = 0.0F;
               reflectY = 0.0F;
            }

            b59 relativeReflective = (b59) node;
            path.rCubicTo(reflectX, reflectY, relativeReflective.c, relativeReflective.d, relativeReflective.e, relativeReflective.f);
            ctrlX = relativeReflective.c + currentX;
            ctrlY = relativeReflective.d + currentY;
            currentX += relativeReflective.e;
            currentY += relativeReflective.f;
         } else if (node instanceof t49) {
            // The mirrored point 2*current - ctrl is written into current before cubicTo uses it
            // as the first control; current (10, 10) with ctrl (6, 8) gives (14, 12). current then
            // becomes the curve's end.
            if (previous.a) {
               currentX = currentX * 2.0F - ctrlX;
               currentY = 2.0F * currentY - ctrlY;
            }

            t49 reflective = (t49) node;
            path.cubicTo(currentX, currentY, reflective.c, reflective.d, reflective.e, reflective.f);
            ctrlX = reflective.c;
            ctrlY = reflective.d;
            currentX = reflective.e;
            currentY = reflective.f;
         } else if (node instanceof a59) {
            // Quadratic nodes keep their single control point in ctrl, in absolute terms, for the
            // smooth quadratic nodes to read when previous.b is true.
            a59 relativeQuad = (a59) node;
            float dy2 = relativeQuad.f;
            float dx2 = relativeQuad.e;
            float dy1 = relativeQuad.d;
            float dx1 = relativeQuad.c;
            path.rQuadTo(dx1, dy1, dx2, dy2);
            ctrlX = dx1 + currentX;
            ctrlY = dy1 + currentY;
            currentX += dx2;
            currentY += dy2;
         } else if (node instanceof s49) {
            s49 quad = (s49) node;
            currentY = quad.f;
            currentX = quad.e;
            ctrlY = quad.d;
            ctrlX = quad.c;
            path.quadTo(ctrlX, ctrlY, currentX, currentY);
         } else if (node instanceof c59) {
            // The relative reflected control is current - ctrl when previous.b holds, else (0, 0).
            // ctrl then stores that control in absolute terms for the next node.
            float reflectX;
            float reflectY;
            if (previous.b) {
               reflectX = currentX - ctrlX;
               reflectY = currentY - ctrlY;
            } else {
               reflectX = 0.0F;
               reflectY = 0.0F;
            }

            c59 relativeReflectiveQuad = (c59) node;
            float dy = relativeReflectiveQuad.d;
            float dx = relativeReflectiveQuad.c;
            path.rQuadTo(reflectX, reflectY, dx, dy);
            ctrlX = reflectX + currentX;
            ctrlY = reflectY + currentY;
            currentX += dx;
            currentY += dy;
         } else if (node instanceof u49) {
            // As with t49, the mirrored control is stored in current first, then copied into ctrl
            // before current moves to the end point.
            if (previous.b) {
               currentX = currentX * 2.0F - ctrlX;
               currentY = 2.0F * currentY - ctrlY;
            }

            u49 reflectiveQuad = (u49) node;
            float endY = reflectiveQuad.d;
            float endX = reflectiveQuad.c;
            path.quadTo(currentX, currentY, endX, endY);
            ctrlY = currentY;
            currentY = endY;
            ctrlX = currentX;
            currentX = endX;
         } else if (node instanceof v49) {
            // ctrl serves as scratch for the arc's absolute end, current plus h and i. After the
            // arc, both ctrl and current equal that end.
            v49 relativeArc = (v49) node;
            ctrlX = relativeArc.h + currentX;
            ctrlY = relativeArc.i + currentY;
            arcToPath(target, currentX, currentY, ctrlX, ctrlY, relativeArc.c, relativeArc.d, relativeArc.e, relativeArc.f, relativeArc.g);
            currentX = ctrlX;
            currentY = ctrlY;
         } else if (node instanceof m49) {
            m49 arc = (m49) node;
            ctrlY = arc.i;
            ctrlX = arc.h;
            arcToPath(target, currentX, currentY, ctrlX, ctrlY, arc.c, arc.d, arc.e, arc.f, arc.g);
            currentY = ctrlY;
            currentX = ctrlX;
         } else {
            // Any other node type calls ej7.b() and returns. The nodes after it are not applied,
            // and the path keeps what was drawn so far.
            ej7.b();
            return;
         }

         index++;
         previous = node;
      }
   }

   /**
    * Loads an ohd through a loader class found by a fixed name on this class's own class loader.
    */
   public static ohd loadExtensionRegistry() {
      ClassLoader classLoader = DateComposables.class.getClassLoader();
      String loaderName;
      if (!ohd.class.equals(ohd.class)) {
         if (!ohd.class.getPackage().equals(DateComposables.class.getPackage())) {
            ej7.n(ohd.class.getName());
            return null;
         }
         loaderName = ohd.class.getPackage().getName() + ".BlazeGenerated" + ohd.class.getSimpleName() + "Loader";
      } else {
         loaderName = "com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader";
      }

      try {
         // Passing true makes Class.forName initialize the loader class. A missing class is caught
         // by the ClassNotFoundException handler below instead of propagating.
         Class<?> loaderClass = Class.forName(loaderName, true, classLoader);
         try {
            // The result of the public no-argument constructor goes to cs2.A. Each of the four
            // reflective failures is rethrown as IllegalStateException with the original as cause.
            cs2.A(loaderClass.getConstructor().newInstance());
         } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
         } catch (InstantiationException e) {
            throw new IllegalStateException(e);
         } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
         } catch (InvocationTargetException e) {
            throw new IllegalStateException(e);
         }
      } catch (ClassNotFoundException e) {
         Iterator iterator;
         try {
            iterator = Arrays.asList(new DateComposables[0]).iterator();
         } catch (Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
         }

         ArrayList loaded = new ArrayList<>();
         while (iterator.hasNext()) {
            try {
               if (iterator.next() != null) {
                  throw new ClassCastException();
               }
            } catch (ServiceConfigurationError error) {
               // A ServiceConfigurationError is logged at SEVERE through ghd's logger, naming the
               // load method, and the loop moves on to the next element.
               Logger.getLogger(ghd.class.getName()).logp(Level.SEVERE, "com.google.protobuf.GeneratedExtensionRegistryLoader", "load", "Unable to load ".concat(ohd.class.getSimpleName()), error);
               continue;
            }
            throw null;
         }

         // The list size picks the result: one element is cast and returned, none gives null, and
         // more are merged through ohd's static combine(Collection), found by reflection, with its
         // failures wrapped as IllegalStateException.
         if (loaded.size() == 1) {
            return (ohd) loaded.get(0);
         }
         if (loaded.size() == 0) {
            return null;
         }

         try {
            Class[] parameterTypes = {Collection.class};
            return (ohd) ohd.class.getMethod("combine", parameterTypes).invoke(null, loaded);
         } catch (NoSuchMethodException e1) {
            throw new IllegalStateException(e1);
         } catch (IllegalAccessException e1) {
            throw new IllegalStateException(e1);
         } catch (InvocationTargetException e1) {
            throw new IllegalStateException(e1);
         }
      }

      throw null;
   }

   /**
    * Passes the overridden collection straight to member.Y. G and O below are left to subclasses.
    */
   public void a0(mg1 member, Collection overridden) {
      member.Y(overridden);
   }

   public abstract void G(mg1 fakeOverride);

   public abstract void O(mg1 fromSuper, mg1 fromCurrent);

   /**
    * Passes l6a.a a top-bar lambda (e7 with onDelete and section) and a body lambda (t41 with
    * section, onEdit, onSave and both visibility states). Each state, while true, adds a full-size
    * scrim in ye8.l at 0.4 alpha that holds a TitledContent for titleContent or subtitleContent.
    */
   public static final void AnnotatedSettingsSection(iw1 section, ox titleContent, ox subtitleContent, Function0 onDelete, Function1 onEdit, Function0 onSave, ir7 modifier, y92 composer, int changed) {
      cx1 rectangle = fjd.h;
      br0 dialogAlignment = ev9.f;
      br0 contentAlignment = ev9.b;
      ga2 composerImpl = (ga2) composer;
      composerImpl.Y(1605974281);
      // Six argument slots are computed here. modifier's slot at bits 19-21 is preset by 0x180000,
      // so it is never compared.
      int dirty = changed | (composerImpl.f(section) ? 4 : 2) | (composerImpl.f(titleContent) ? 32 : 16) | (composerImpl.f(subtitleContent) ? 256 : 128) | (composerImpl.h(onDelete) ? 2048 : 1024)
            | (composerImpl.h(onEdit) ? 16384 : 8192) | (composerImpl.h(onSave) ? 131072 : 65536) | 0x180000;
      ir7 resultModifier;
      // 0x92493 keeps bit 0 and the low bit of each of the seven slots. 599186 (0x92492) is met
      // only when all seven hold their low value and bit 0 is clear; the preset 0x180000 already
      // supplies modifier's low bit.
      if (composerImpl.N(dirty & 1, (dirty & 0x92493) != 599186)) {
         // Both n2a.p(Boolean.FALSE) states are created only when K() returns x92.a and are then
         // passed to h0. Later calls read back the same objects with their current values, title
         // state first.
         Object cachedTitle = composerImpl.K();
         fm8 empty = x92.a;
         if (cachedTitle == empty) {
            cachedTitle = n2a.p(Boolean.FALSE);
            composerImpl.h0(cachedTitle);
         }

         r18 showTitleInput = (r18) cachedTitle;
         Object cachedSubtitle = composerImpl.K();
         if (cachedSubtitle == empty) {
            cachedSubtitle = n2a.p(Boolean.FALSE);
            composerImpl.h0(cachedSubtitle);
         }

         r18 showSubtitleInput = (r18) cachedSubtitle;
         fr7 modifierCompanion = fr7.a;
         ir7 fillSize = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
         long containerColor = ye8.c;
         e7 topBar = new e7(7);
         topBar.b = onDelete;
         topBar.c = section;
         q82 topBarContent = g52.P(1505970381, topBar, composerImpl);
         t41 body = new t41(1);
         body.c = section;
         body.b = onEdit;
         body.d_2 = onSave;
         body.e = showTitleInput;
         body.f = showSubtitleInput;
         // The body receives showTitleInput and showSubtitleInput, so whatever it sets on them
         // decides whether the overlays below appear.
         l6a.a(fillSize, topBarContent, null, null, null, 0, containerColor, 0L, null, g52.P(1845267928, body, composerImpl), composerImpl, 805306416, 444);
         boolean titleVisible = (Boolean) showTitleInput.getValue();
         androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
         // Each overlay check opens a W group with its own key and closes it with p(false),
         // whether the overlay is shown or not, so either outcome opens and closes exactly one
         // group here.
         if (titleVisible) {
            composerImpl.W(1941087871);
            ir7 scrim = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F), c22.c(0.4F, ye8.l), rectangle);
            ii7 boxPolicy = uz0.c(contentAlignment, false);
            int compositeKey = Long.hashCode(composerImpl.T);
            z69 localMap = composerImpl.l();
            ir7 materialized = bc1.N(composerImpl, scrim);
            ik4 factory = u92.b;
            composerImpl.a0();
            if (composerImpl.S) {
               composerImpl.k(factory);
            } else {
               composerImpl.k0();
            }

            s65.k(composerImpl, u92.f, boxPolicy);
            s65.k(composerImpl, u92.e, localMap);
            bu setCompositeKey = u92.g;
            if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), compositeKey)) {
               do2.v(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }

            s65.k(composerImpl, u92.d, materialized);
            ir7 aligned = boxScope.a(modifierCompanion, dialogAlignment);
            String title = a.b(2132017824);
            // The nc dismiss callback holds showTitleInput and has no changing inputs, so it is
            // built once and no flags are checked.
            Object cachedDismiss = composerImpl.K();
            if (cachedDismiss == empty) {
               nc hide = new nc(10);
               cachedDismiss = hide;
               hide.b = showTitleInput;
               composerImpl.h0(cachedDismiss);
            }

            // dirty & 0x70 passes titleContent's slot unchanged into TitledContent's second slot.
            // 0x180 presets the slot of the dismiss callback.
            TitledContent(title, titleContent, (Function0) cachedDismiss, aligned, composerImpl, dirty & 0x70 | 0x180);
            composerImpl.p(true);
            composerImpl.p(false);
         } else {
            composerImpl.W(1941543385);
            composerImpl.p(false);
         }

         if ((Boolean) showSubtitleInput.getValue()) {
            composerImpl.W(1941600983);
            ir7 scrim = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F), c22.c(0.4F, ye8.l), rectangle);
            ii7 boxPolicy = uz0.c(contentAlignment, false);
            int compositeKey = Long.hashCode(composerImpl.T);
            z69 localMap = composerImpl.l();
            ir7 materialized = bc1.N(composerImpl, scrim);
            ik4 factory = u92.b;
            composerImpl.a0();
            if (composerImpl.S) {
               composerImpl.k(factory);
            } else {
               composerImpl.k0();
            }

            s65.k(composerImpl, u92.f, boxPolicy);
            s65.k(composerImpl, u92.e, localMap);
            bu setCompositeKey = u92.g;
            if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), compositeKey)) {
               do2.v(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }

            s65.k(composerImpl, u92.d, materialized);
            ir7 aligned = boxScope.a(modifierCompanion, dialogAlignment);
            String title = a.b(2132017821);
            Object cachedDismiss = composerImpl.K();
            if (cachedDismiss == empty) {
               pc hide = new pc(6);
               cachedDismiss = hide;
               hide.b = showSubtitleInput;
               composerImpl.h0(cachedDismiss);
            }

            // subtitleContent's slot (bits 7-9) is shifted down by 3 into TitledContent's second
            // slot.
            TitledContent(title, subtitleContent, (Function0) cachedDismiss, aligned, composerImpl, dirty >> 3 & 0x70 | 0x180);
            composerImpl.p(true);
            composerImpl.p(false);
         } else {
            composerImpl.W(1942064185);
            composerImpl.p(false);
         }

         // When content was built, the restart stores fr7.a as the modifier; the Q() branch stores
         // the caller's modifier.
         resultModifier = modifierCompanion;
      } else {
         composerImpl.Q();
         resultModifier = modifier;
      }

      at9 scope = composerImpl.r();
      if (scope != null) {
         hw1 restart = new hw1(0);
         restart.d = section;
         restart.e = titleContent;
         restart.f = subtitleContent;
         restart.b = onDelete;
         restart.g = onEdit;
         restart.c = onSave;
         restart.h = resultModifier;
         scope.d = restart;
      }

   }

   /**
    * Draws a full-width bar of the resolved height and color through uz0.a. The parameter order is
    * thickness, changed, color, composer, modifier.
    */
   public static final void HorizontalDivider(float thickness, int changed, long color, y92 composer, ir7 modifier) {
      ga2 composerImpl = (ga2) composer;
      composerImpl.Y(1562471785);
      // 0xb6 already sets bits 1, 4 and 7, so dirty & 0x93 equals 0x92 plus bit 0 of changed. The
      // comparison with 146 is therefore true exactly when that bit is set.
      int dirty = changed | 0xb6;
      if (composerImpl.N(dirty & 1, (dirty & 0x93) != 146)) {
         composerImpl.S();
         if ((changed & 1) != 0 && !composerImpl.x()) {
            composerImpl.Q();
         } else {
            // In this branch, the passed thickness, color and modifier are all replaced by qr3.a,
            // p22.d(wr3.a, ...) and fr7.a. Only the Q() branch keeps the caller's values.
            thickness = qr3.a;
            color = p22.d(wr3.a, composerImpl);
            modifier = fr7.a;
         }

         composerImpl.q();
         float height;
         if (rs3.b(thickness, 0.0F)) {
            // Hairline: one physical pixel.
            composerImpl.W(-1258250053);
            // The height is 1 divided by the density from ob2.h; a getDensity() of 2.0 yields 0.5.
            height = 1.0F / ((i83) composerImpl.j(ob2.h)).getDensity();
            composerImpl.p(false);
         } else {
            composerImpl.W(-1258183496);
            composerImpl.p(false);
            height = thickness;
         }

         uz0.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.e(modifier, 1.0F), height), color, fjd.h), composerImpl, 0);
      } else {
         composerImpl.Q();
      }

      at9 scope = composerImpl.r();
      if (scope != null) {
         ur3 restart = new ur3(0);
         restart.d = modifier;
         restart.c = thickness;
         restart.b = color;
         scope.d = restart;
      }

   }

   public static final void TextLabel(String text, ir7 modifier, y92 composer, int changed) {
      ga2 composerImpl = (ga2) composer;
      composerImpl.Y(2060904890);
      int dirty = changed | (composerImpl.f(text) ? 4 : 2);
      if (composerImpl.N(dirty & 1, (dirty & 0x13) != 18)) {
         rtb textStyle = mi8.i;
         // dirty & 0x7e forwards both slots, text at bits 1-3 and modifier at 4-6, which line up
         // with ssb.b's first two arguments.
         ssb.b(text, modifier, ye8.s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, dirty & 0x7e, 0, 131064);
      } else {
         composerImpl.Q();
      }

      at9 scope = composerImpl.r();
      if (scope != null) {
         uc restart = new uc(29);
         restart.b = text;
         restart.c = modifier;
         scope.d = restart;
      }

   }

   /**
    * Writes one label for date. Today gives the do2.g result for 2132018458, the day before today
    * gives 2132018459, and any other date gives a formatted string with timestamp passed through
    * rdb. The passed modifier is not used when content is built.
    */
   public static final void DateLabel(LocalDate date, long timestamp, ir7 modifier, y92 composer, int changed) {
      ga2 composerImpl = (ga2) composer;
      composerImpl.Y(-1458158627);
      // 0x180 presets modifier's slot, so only date, timestamp and bit 0 decide between building
      // and Q().
      int dirty = changed | (composerImpl.h(date) ? 4 : 2) | (composerImpl.e(timestamp) ? 32 : 16) | 0x180;
      ir7 resultModifier;
      if (composerImpl.N(dirty & 1, (dirty & 0x93) != 146)) {
         Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
         rdb formatter = new rdb(context);
         String label;
         // Both checks compare against LocalDate.now() in the system default zone, and each
         // comparison reads it separately.
         if (date.equals(LocalDate.now())) {
            label = do2.g(-1131093744, 2132018458, composerImpl, false);
         } else if (!date.equals(LocalDate.now().minusDays(1L))) {
            composerImpl.W(-1131087965);
            label = a.c(2132018456, new Object[]{formatter.b(timestamp)});
            composerImpl.p(false);
         } else {
            label = do2.g(-1131090380, 2132018459, composerImpl, false);
         }

         long fontSize = hw9.j(13);
         vu4 fontFamily = z7c.a;
         tv4 fontWeight = tv4.g;
         // The style sets font size hw9.j(13), weight tv4.g and family z7c.a.
         rtb labelStyle = new rtb(0L, fontSize, fontWeight, null, fontFamily, 0L, 0, 0L, 16777177);
         long labelColor = ye8.c0;
         fr7 modifierCompanion = fr7.a;
         ssb.b(label, androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F), 22.0F, 18.0F, 20.0F, 4.0F), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 131064);
         resultModifier = modifierCompanion;
      } else {
         composerImpl.Q();
         resultModifier = modifier;
      }

      at9 scope = composerImpl.r();
      if (scope != null) {
         gl5 restart = new gl5();
         restart.a = date;
         restart.b = timestamp;
         restart.c = resultModifier;
         scope.d = restart;
      }

   }

   /**
    * Builds one row for detail from a shape chosen by position, a start time in local time,
    * duration texts and two icons, one picked by hour and one by detail.e. All are handed in an
    * hl5 body to e6a.a together with onClick.
    */
   public static final void TimeRangeRow(fl5 detail, Function1 onEdit, q56 position, Function0 onClick, ir7 modifier, boolean enabled, y92 composer, int changed) {
      int durationMinutes = detail.c;
      long startTimeMs = detail.b;
      nra kind = detail.e;
      ga2 composerImpl = (ga2) composer;
      composerImpl.Y(607870355);
      // 0x36000 presets the slots of modifier (bits 13-15) and enabled (bits 16-18), so neither is
      // compared.
      int dirty = changed | (composerImpl.h(detail) ? 4 : 2) | (composerImpl.h(onEdit) ? 32 : 16) | (composerImpl.d(position.ordinal()) ? 256 : 128)
            | (composerImpl.h(onClick) ? 2048 : 1024) | 0x36000;
      ir7 resultModifier;
      if (composerImpl.N(dirty & 1, (0x12493 & dirty) != 74898)) {
         p8a shape = q8a.c(12);
         p8a lastShape = q8a.c(3);
         p8a allShape = q8a.a(4.0F);
         p8a middleShape = q8a.a(0.0F);
         int[] kindMapping = epa.$SwitchMap$unnamed$nra;
         boolean isActive;
         // The mapped ordinal of detail.e decides isActive: cases 1 to 6 are active and 7 is not.
         // Any other value calls ej7.b() and returns before r(), so no restart object is stored.
         switch (kindMapping[kind.ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
               isActive = true;
               break;
            case 7:
               isActive = false;
               break;
            default:
               ej7.b();
               return;
         }

         // FIRST keeps q8a.c(12), LAST takes q8a.c(3), ALL takes q8a.a(4.0F), and any other
         // position takes q8a.a(0.0F).
         switch (position) {
            case FIRST:
               break;
            case LAST:
               shape = lastShape;
               break;
            case ALL:
               shape = allShape;
               break;
            default:
               shape = middleShape;
               break;
         }

         int timeTextRes = isActive ? 2132018462 : 2132018465;
         long iconTint = isActive ? ye8.o : ye8.g;
         Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
         jq6 localeHelper = v7c.D(q57.class);
         a.d(2132019920, context);
         a.d(2132019919, context);
         a.d(2132019921, context);
         ChronoZonedDateTime startTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(startTimeMs), ZoneId.systemDefault());
         localeHelper.getValue();
         // The skeleton "H:mm" or "h:mm a" follows is24HourFormat(context) and is turned into a
         // pattern for the p57.b() locale. The SimpleDateFormat formats in the default time zone,
         // the same zone used for startTime.
         String timePattern = DateFormat.getBestDateTimePattern(p57.b(), DateFormat.is24HourFormat(context) ? "H:mm" : "h:mm a");
         localeHelper.getValue();
         Locale locale = p57.b();
         SimpleDateFormat timeFormat = new SimpleDateFormat(timePattern, locale);
         timeFormat.setTimeZone(TimeZone.getDefault());
         timeFormat.applyPattern(timePattern);
         String startTimeText = timeFormat.format(Date.from(startTime.toInstant()));
         String timeDescription;
         // With isActive and detail.f both true, timeDescription uses detail.d. Otherwise it shows
         // hours and zero-padded minutes: 135 gives "2:15" and 45 gives "0:45".
         if (isActive && detail.f) {
            composerImpl.W(1484763013);
            timeDescription = a.c(2132018463, new Object[]{detail.d});
            composerImpl.p(false);
         } else {
            composerImpl.W(1484844636);
            timeDescription = a.c(2132018464, new Object[]{String.format("%d:%02d", durationMinutes / 60, durationMinutes % 60)});
            composerImpl.p(false);
         }

         String durationText;
         // Below 60 minutes a.e receives the minute count. From 60 up it receives hours and
         // remaining minutes, so 135 gives 2 and 15.
         if (durationMinutes < 60) {
            durationText = a.e(2132017284, context, durationMinutes);
         } else {
            Object[] hoursAndMinutes = new Object[]{durationMinutes / 60, durationMinutes % 60};
            durationText = a.e(2132017280, context, hoursAndMinutes);
         }

         String durationDescription = a.c(2132018464, new Object[]{durationText});
         // The hour is read one minute before the start, so a start exactly on a boundary counts
         // as the earlier hour. Hours 0-4 and 20-23 give 2131235192, 5-10 give 2131235318, and
         // 11-19 give 2131235287. A 05:00 start reads hour 4; 05:01 reads hour 5.
         int hour = ZonedDateTime.ofInstant(Instant.ofEpochMilli(startTimeMs), ZoneId.systemDefault()).minusMinutes(1L).getHour();
         int timeOfDayIcon;
         if (hour < 0 || hour >= 5) {
            if (5 <= hour && hour < 11) {
               timeOfDayIcon = 2131235318;
            } else if (11 <= hour && hour < 20) {
               timeOfDayIcon = 2131235287;
            } else {
               timeOfDayIcon = 2131235192;
            }
         } else {
            timeOfDayIcon = 2131235192;
         }

         w19 timeOfDayPainter = eyc.O(timeOfDayIcon, composerImpl, 0);
         int kindIcon;
         // The first switch already returned for any value outside 1-7, so only those arrive here.
         // 1 and 2 pick 2131235414, 3 to 6 pick 2131235211, and 7 picks 2131235555.
         switch (kindMapping[kind.ordinal()]) {
            case -1:
            case 3:
            case 4:
            case 5:
            case 6:
               kindIcon = 2131235211;
               break;
            case 1:
            case 2:
               kindIcon = 2131235414;
               break;
            case 7:
               kindIcon = 2131235555;
               break;
            default:
               ej7.b();
               return;
         }

         w19 kindPainter = eyc.O(kindIcon, composerImpl, 0);
         i83 density = (i83) composerImpl.j(ob2.h);
         hl5 content = new hl5();
         content.a_3 = shape;
         content.b = position;
         content.c = onEdit;
         content.d_2 = detail;
         content.e = density;
         content.f = timeOfDayPainter;
         content.g = startTimeText;
         content.h = isActive;
         content.i = timeDescription;
         content.j = durationDescription;
         content.k = kindPainter;
         content.l = timeTextRes;
         content.m = iconTint;
         // dirty >> 9 & 0xe brings onClick's slot from bits 10-12 into the first slot, matching
         // e6a.a's first argument. 0x180 presets the third slot.
         e6a.a(onClick, null, g52.P(-1804121711, content, composerImpl), composerImpl, dirty >> 9 & 0xe | 0x180);
         // When content was built, the restart stores fr7.a and true in place of the passed
         // modifier and enabled.
         resultModifier = fr7.a;
         enabled = true;
      } else {
         composerImpl.Q();
         resultModifier = modifier;
      }

      at9 scope = composerImpl.r();
      if (scope != null) {
         e8 restart = new e8(2);
         restart.f = detail;
         restart.g = onEdit;
         restart.c = position;
         restart.b = onClick;
         restart.e = resultModifier;
         restart.d = enabled;
         scope.d = restart;
      }

   }

   /**
    * Lays out content over a background in ye8.S, shaped by shape, through ya0.w. A measurer,
    * constraint set, layout scope and content tracker are kept across calls. index reaches the jl5
    * content but is not compared.
    */
   public static final void ButtonRow(int index, p8a shape, y92 composer, int changed) {
      ga2 composerImpl = (ga2) composer;
      composerImpl.Y(-1896568302);
      int dirty = changed | (composerImpl.f(shape) ? 32 : 16);
      if (composerImpl.N(dirty & 1, (dirty & 0x13) != 18)) {
         ir7 background = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.e(fr7.a, 1.0F), ye8.S, shape), 20.0F, 8.0F);
         composerImpl.W(-1003410150);
         composerImpl.W(212064437);
         composerImpl.p(false);
         i83 density = (i83) composerImpl.j(ob2.h);
         Object cachedMeasurer = composerImpl.K();
         fm8 empty = x92.a;
         // measurer, constraintSet, layoutScope and contentTracker each reuse what K() returns.
         // Each is built by a cs2 call only when K() returns x92.a.
         ri7 measurer = (ri7) (cachedMeasurer == empty ? cs2.f(density, composerImpl) : cachedMeasurer);
         Object cachedConstraintSet = composerImpl.K();
         kh2 constraintSet = (kh2) (cachedConstraintSet == empty ? cs2.c(composerImpl) : cachedConstraintSet);
         Object cachedRemeasure = composerImpl.K();
         if (cachedRemeasure == empty) {
            cachedRemeasure = n2a.p(Boolean.FALSE);
            composerImpl.h0(cachedRemeasure);
         }

         r18 remeasureRequested = (r18) cachedRemeasure;
         Object cachedScope = composerImpl.K();
         xh2 layoutScope = (xh2) (cachedScope == empty ? cs2.d(constraintSet, composerImpl) : cachedScope);
         Object cachedTracker = composerImpl.K();
         r18 contentTracker = (r18) (cachedTracker == empty ? cs2.g(kotlin.Unit.INSTANCE, bo8.j, composerImpl) : cachedTracker);
         // The n41 measure policy is rebuilt when h(measurer) or d(257) is true, or when nothing
         // is stored yet. The non-short-circuit | makes both checks run every time.
         boolean policyInvalid = composerImpl.h(measurer) | composerImpl.d(257);
         Object cachedPolicy = composerImpl.K();
         if (policyInvalid || cachedPolicy == empty) {
            n41 policy = new n41(5);
            cachedPolicy = policy;
            policy.b = contentTracker;
            policy.c = measurer;
            policy.d = layoutScope;
            policy.e = remeasureRequested;
            composerImpl.h0(cachedPolicy);
         }

         ii7 measurePolicy = (ii7) cachedPolicy;
         Object cachedHelpersChanged = composerImpl.K();
         if (cachedHelpersChanged == empty) {
            // o41 captures the remeasure state and the layout scope and is built once. The p41
            // that follows is rebuilt whenever h(measurer) returns true.
            cachedHelpersChanged = new o41(remeasureRequested, layoutScope, 5);
            composerImpl.h0(cachedHelpersChanged);
         }

         Function0 onHelpersChanged = (Function0) cachedHelpersChanged;
         boolean measurerChanged = composerImpl.h(measurer);
         Object cachedSemantics = composerImpl.K();
         if (measurerChanged || cachedSemantics == empty) {
            cachedSemantics = new p41(measurer, 5);
            composerImpl.h0(cachedSemantics);
         }

         ya0.w(ula.b(background, false, (Function1) cachedSemantics), g52.P(1200550679, new jl5(contentTracker, constraintSet, onHelpersChanged, index), composerImpl), measurePolicy, composerImpl, 48);
         composerImpl.p(false);
      } else {
         composerImpl.Q();
      }

      at9 scope = composerImpl.r();
      if (scope != null) {
         u9 restart = new u9(2);
         restart.b = index;
         restart.c = shape;
         scope.d = restart;
      }

   }

   /**
    * Works like VerticalSpacer, but with a different modifier chain and sr3 kind, and with
    * defaults & 4 also replacing color by p22.d(wr3.a, ...).
    */
   public static final void SpacerBox(ir7 modifier, float height, long color, y92 composer, int changed, int defaults) {
      ga2 composerImpl = (ga2) composer;
      composerImpl.Y(75144485);
      int modifierDefault = defaults & 1;
      int dirty;
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int heightDefault = defaults & 2;
      if (heightDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composerImpl.c(height) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         // A defaulted color never gets the high value 256: the (defaults & 4) == 0 test comes
         // first, so e(color) is not called and the slot gets 128.
         dirty |= (defaults & 4) == 0 && composerImpl.e(color) ? 256 : 128;
      }

      if (composerImpl.N(dirty & 1, (dirty & 0x93) != 146)) {
         composerImpl.S();
         if ((changed & 1) != 0 && !composerImpl.x()) {
            composerImpl.Q();
            // In both branches a defaulted color clears bits 7-9. Because 0 ^ 0x180 = 384 exceeds
            // 256, the test below then asks e(color) about the resolved color.
            if ((defaults & 4) != 0) {
               dirty &= ~0x380;
            }
         } else {
            if (modifierDefault != 0) {
               modifier = fr7.a;
            }

            if (heightDefault != 0) {
               height = qr3.a;
            }

            if ((defaults & 4) != 0) {
               float defaultThickness = qr3.a;
               color = p22.d(wr3.a, composerImpl);
               dirty &= ~0x380;
            }
         }

         composerImpl.q();
         ir7 sized = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.e(modifier, 1.0F), height);
         // Same rule as in VerticalSpacer: height's slot at 32, color's slot at 256, or a true
         // e(color) for a color slot of 0 or 512 forces a new sr3.
         int invalid = ((dirty & 0x70) == 32 ? 1 : 0)
               | (((dirty & 0x380 ^ 0x180) <= 256 || !composerImpl.e(color)) && (dirty & 0x180) != 256 ? 0 : 1);
         Object cached = composerImpl.K();
         if (invalid != 0 || cached == x92.a) {
            sr3 draw = new sr3(0);
            cached = draw;
            draw.b = height;
            draw.c = color;
            composerImpl.h0(cached);
         }

         ya0.h(0, composerImpl, (Function1) cached, sized);
      } else {
         composerImpl.Q();
      }

      at9 scope = composerImpl.r();
      if (scope != null) {
         tr3 restart = new tr3(0);
         restart.b = modifier;
         restart.c = height;
         restart.d = color;
         restart.e = changed;
         restart.f = defaults;
         scope.d = restart;
      }

   }

   /**
    * Wraps an mt body holding title, content and onDismiss in aib.a over the bordered modifier,
    * with color ye8.a and shape q8a.a(0.0F). All four arguments feed dirty.
    */
   public static final void TitledContent(String title, ox content, Function0 onDismiss, ir7 modifier, y92 composer, int changed) {
      ga2 composerImpl = (ga2) composer;
      composerImpl.Y(-1122103807);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.f(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.f(content) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.h(onDismiss) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.f(modifier) ? 2048 : 1024;
      }

      // 0x493 keeps bit 0 and the low bits 1, 4, 7 and 10. 1170 (0x492) means all four arguments
      // hold their low value and bit 0 is clear.
      if (composerImpl.N(dirty & 1, (dirty & 0x493) != 1170)) {
         ir7 bordered = aod.p(androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.a.n(modifier, 16.0F, 0.0F, 2), 1.0F), 1.0F, ye8.f, q8a.a(0.0F));
         long containerColor = ye8.a;
         p8a shape = q8a.a(0.0F);
         mt body = new mt(7);
         body.b = title;
         body.c = content;
         body.d_2 = onDismiss;
         aib.a(bordered, shape, containerColor, 0L, 0.0F, null, g52.P(-12981690, body, composerImpl), composerImpl, 12582912, 104);
      } else {
         composerImpl.Q();
      }

      at9 scope = composerImpl.r();
      if (scope != null) {
         h80 restart = new h80(2);
         restart.d = title;
         restart.e = content;
         restart.f = onDismiss;
         restart.c = modifier;
         // h80 stores the original changed in b, next to the four arguments.
         restart.b = changed;
         scope.d = restart;
      }

   }

   /**
    * Builds a new zv5 named name whose aw5 holds serializer, passing 1 as the third argument, and
    * sets its m to true before returning it.
    */
   public static final zv5 newCachedRequest(ci6 serializer, String name) {
      aw5 elementFactory = new aw5();
      elementFactory.a = serializer;
      zv5 descriptor = new zv5(name, elementFactory, 1);
      descriptor.m = true;
      return descriptor;
   }

   /**
    * Offset -1 makes jsonTokenError keep the message without an offset prefix. Output of 200
    * characters or more is cut to its last 60, after a "....." prefix.
    */
   public static final JsonDecodingException unexpectedFloatingValueError(Number value, String key, String output) {
      return jsonTokenError(-1, "Unexpected special floating-point value " + value + " with key " + key + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + truncateForDisplay(-1, output));
   }

   /**
    * Appends the output written so far, cut by truncateForDisplay with offset -1, to the message
    * about the non-finite value.
    */
   public static final JsonEncodingException floatEncodingError(String output, Number value) {
      return new JsonEncodingException("Unexpected special floating-point value " + value + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + truncateForDisplay(-1, output));
   }

   /**
    * The message names the key descriptor's a() and e() and suggests allowStructuredMapKeys. The
    * exception is returned, not thrown.
    */
   public static final JsonEncodingException mapKeyKindError(gna keyDescriptor) {
      return new JsonEncodingException("Value of type '" + keyDescriptor.a() + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + keyDescriptor.e() + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
   }

   /**
    * Any offset from 0 up gets the prefix: offset 5 with "x" gives "Unexpected JSON token at
    * offset 5: x". A negative offset returns message unchanged.
    */
   public static final JsonDecodingException jsonTokenError(int offset, String message) {
      return new JsonDecodingException(offset >= 0 ? "Unexpected JSON token at offset " + offset + ": " + message : message);
   }

   /**
    * The input is cut around offset by truncateForDisplay and appended before jsonTokenError adds
    * the prefix. With offset 120 in a 300-character input, characters 90..149 appear between
    * "....." marks.
    */
   public static final JsonDecodingException jsonInputError(int offset, String message, CharSequence input) {
      return jsonTokenError(offset, new StringBuilder(message).append("\nJSON input: ").append(truncateForDisplay(offset, input)).toString());
   }

   /**
    * Places an au7 body in aib.a over fr7.a. The body gets the flags, the callbacks, a scroll
    * state from qx9.m and a coroutine scope from b36.E. The passed modifier is used only for the
    * restart on the Q() path.
    */
   public static final void CollapsibleCard(String label, String labelDescription, boolean value, boolean checked, boolean enabled, Function1 onExpand, Function1 onAction, boolean expanded, boolean gradient, Function0 onHeaderClick, Function0 onDismiss, ir7 modifier, y92 composer, int changed) {
      ga2 composerImpl = (ga2) composer;
      composerImpl.Y(878119198);
      int dirty = changed | (composerImpl.f(label) ? 4 : 2) | (composerImpl.f(labelDescription) ? 32 : 16) | (composerImpl.g(enabled) ? 16384 : 8192) | (composerImpl.h(onExpand) ? 131072 : 65536)
            | (composerImpl.h(onAction) ? 1048576 : 524288) | (composerImpl.g(expanded) ? 8388608 : 4194304) | (composerImpl.g(gradient) ? 67108864 : 33554432)
            | (composerImpl.h(onHeaderClick) ? 536870912 : 268435456);
      // onDismiss is the eleventh argument, so its slot spills into dirty1 at bits 1-3, and 0x30
      // presets modifier's slot at bits 4-6.
      int dirty1 = (composerImpl.h(onDismiss) ? 4 : 2) | 0x30;
      ir7 resultModifier;
      // 0x12492013 checks bit 0 plus the low bits of label, labelDescription and enabled through
      // onHeaderClick, leaving the value and checked slots out. The dirty1 half depends only on
      // onDismiss's slot, because 0x30 already sets bit 4.
      if (composerImpl.N(dirty & 1, (0x12492013 & dirty) != 306782226 || (dirty1 & 0x13) != 18)) {
         wia scrollState = qx9.m(composerImpl);
         // The coroutine scope from b36.E is stored with h0 once and then reused, while
         // scrollState is obtained from qx9.m on every call.
         Object cached = composerImpl.K();
         if (cached == x92.a) {
            cached = b36.E(composerImpl);
            composerImpl.h0(cached);
         }

         so2 coroutineScope = (so2) cached;
         au7 content = new au7();
         content.a_3 = gradient;
         content.b = onHeaderClick;
         content.c = expanded;
         content.d_2 = onDismiss;
         content.e = coroutineScope;
         content.f = scrollState;
         content.g = enabled;
         content.h = label;
         content.i = onExpand;
         content.j = labelDescription;
         content.k = onAction;
         q82 body = g52.P(-1356475783, content, composerImpl);
         resultModifier = fr7.a;
         aib.a(resultModifier, null, 0L, 0L, 0.0F, null, body, composerImpl, 12582918, 126);
      } else {
         composerImpl.Q();
         resultModifier = modifier;
      }

      at9 scope = composerImpl.r();
      if (scope != null) {
         lw2 restart = new lw2(1);
         restart.b = label;
         restart.m = labelDescription;
         restart.c = value;
         restart.d = checked;
         restart.e = enabled;
         restart.f = onExpand;
         restart.g = onAction;
         restart.h = expanded;
         restart.i = gradient;
         restart.j = onHeaderClick;
         restart.k = onDismiss;
         restart.l = resultModifier;
         scope.d = restart;
      }

   }

   /**
    * Stacks, in order: a 48.0F spacer, an image from profile.a described by profile.b, another
    * 48.0F spacer, an image from 2131235292, a heading, and a message formatted with displayName.
    * A weighted spacer follows, then a bold button for onPrimaryClick and an IconButton for
    * onSecondaryClick, with spacers between.
    */
   public static final void ProfileSection(v87 profile, String displayName, Function0 onPrimaryClick, Function0 onSecondaryClick, ir7 modifier, y92 composer, int changed) {
      ga2 composerImpl = (ga2) composer;
      composerImpl.Y(1884074824);
      // 0x6000 presets modifier's slot at bits 13-15, so only profile, displayName, the two
      // callbacks and bit 0 are compared.
      int dirty = changed | (composerImpl.f(profile) ? 4 : 2) | (composerImpl.f(displayName) ? 32 : 16) | (composerImpl.h(onPrimaryClick) ? 256 : 128) | (composerImpl.h(onSecondaryClick) ? 2048 : 1024)
            | 0x6000;
      ir7 resultModifier;
      if (composerImpl.N(dirty & 1, (dirty & 0x2493) != 9362)) {
         fr7 modifierCompanion = fr7.a;
         ir7 padded = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F), 24.0F, 0.0F, 2);
         zq0 centerHorizontally = ev9.o;
         a32 columnPolicy = y22.a(wg6.c, centerHorizontally, composerImpl, 48);
         int compositeKey = Long.hashCode(composerImpl.T);
         z69 localMap = composerImpl.l();
         ir7 materialized = bc1.N(composerImpl, padded);
         ik4 factory = u92.b;
         composerImpl.a0();
         if (composerImpl.S) {
            composerImpl.k(factory);
         } else {
            composerImpl.k0();
         }

         s65.k(composerImpl, u92.f, columnPolicy);
         s65.k(composerImpl, u92.e, localMap);
         bu setCompositeKey = u92.g;
         if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), compositeKey)) {
            do2.v(compositeKey, composerImpl, compositeKey, setCompositeKey);
         }

         s65.k(composerImpl, u92.d, materialized);
         s3a.e(composerImpl, androidx.compose.foundation.layout.d.f(modifierCompanion, 48.0F));
         d6c.i(eyc.O(profile.a, composerImpl, 0), a.b(profile.b), androidx.compose.foundation.layout.d.n(modifierCompanion, 120.0F, 40.0F), null, null, 0.0F, null, composerImpl, 384, 120);
         s3a.e(composerImpl, androidx.compose.foundation.layout.d.f(modifierCompanion, 48.0F));
         d6c.i(eyc.O(2131235292, composerImpl, 6), null, androidx.compose.foundation.layout.d.m(modifierCompanion, 64.0F), null, null, 0.0F, null, composerImpl, 432, 120);
         s3a.e(composerImpl, androidx.compose.foundation.layout.d.f(modifierCompanion, 24.0F));
         String heading = a.b(2132019235);
         ecb typography = a8c.a;
         rtb headingStyle = ((w7c) composerImpl.j(typography)).d;
         ssb.b(heading, null, 0L, 0L, null, null, null, 0L, null, eob.a(3), 0L, 0, false, 0, 0, null, headingStyle, composerImpl, 0, 0, 130046);
         s3a.e(composerImpl, androidx.compose.foundation.layout.d.f(modifierCompanion, 16.0F));
         String message = a.c(2132019234, new Object[]{displayName});
         rtb messageStyle = ((w7c) composerImpl.j(typography)).k;
         ssb.b(message, null, 0L, 0L, null, null, null, 0L, null, eob.a(3), 0L, 0, false, 0, 0, null, messageStyle, composerImpl, 0, 0, 130046);
         // LayoutWeightElement with weight 1 and fill true takes the remaining space in the
         // column, ahead of the buttons.
         s3a.e(composerImpl, new LayoutWeightElement(1.0F, true));
         String primaryLabel = a.b(2132019233);
         le8 labelWeight = le8.BOLD;
         ir7 fillWidth = androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F);
         resultModifier = modifierCompanion;
         // dirty >> 3 & 0x70 moves onPrimaryClick's slot from bits 7-9 to 4-6, the slot of bc1.b's
         // second argument.
         bc1.b(primaryLabel, onPrimaryClick, fillWidth, labelWeight, null, composerImpl, dirty >> 3 & 0x70 | 0xd80, 16);
         s3a.e(composerImpl, androidx.compose.foundation.layout.d.f(resultModifier, 16.0F));
         // dirty >> 9 & 0xe moves onSecondaryClick's slot from bits 10-12 into IconButton's first
         // slot. That slot belongs to onClick even though changed comes first in IconButton's
         // parameter list.
         IconButton(dirty >> 9 & 0xe | 0x30, composerImpl, onSecondaryClick, androidx.compose.foundation.layout.d.e(resultModifier, 1.0F));
         s3a.e(composerImpl, androidx.compose.foundation.layout.d.f(resultModifier, 32.0F));
         composerImpl.p(true);
      } else {
         composerImpl.Q();
         resultModifier = modifier;
      }

      at9 scope = composerImpl.r();
      if (scope != null) {
         tw0 restart = new tw0(11);
         restart.d = profile;
         restart.b = displayName;
         restart.c = onPrimaryClick;
         restart.e = onSecondaryClick;
         restart.f = resultModifier;
         scope.d = restart;
      }

   }

   /**
    * Draws a d6c.d button that calls onClick, with colors from rd1.SECONDARY through wc1.a, shape
    * q8a.a, and content padding of 24.0F horizontally and 14.0F vertically.
    */
   public static final void IconButton(int changed, y92 composer, Function0 onClick, ir7 modifier) {
      ga2 composerImpl = (ga2) composer;
      composerImpl.Y(834835725);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.h(onClick) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.f(modifier) ? 32 : 16;
      }

      if (composerImpl.N(dirty & 1, (dirty & 0x13) != 18)) {
         rd1 style = rd1.SECONDARY;
         p8a shape = q8a.a;
         p19 contentPadding = new p19(24.0F, 14.0F, 24.0F, 14.0F);
         p19 defaultPadding = wc1.a;
         // dirty & 0xe and dirty & 0x70 keep onClick's and modifier's slots in place for d6c.d's
         // first two arguments, and 0x30c00000 presets two further slots.
         d6c.d(onClick, modifier, false, shape, wc1.a(style.getBackgroundColor_0d7_KjU(), style.getContentColor_0d7_KjU(), 0L, 0L, composerImpl, 12), null, null, contentPadding, eyc.b_2, composerImpl, dirty & 0xe | 0x30c00000 | dirty & 0x70, 356);
      } else {
         composerImpl.Q();
      }

      at9 scope = composerImpl.r();
      if (scope != null) {
         mm5 restart = new mm5(1);
         restart.b = onClick;
         restart.c = modifier;
         restart.d = changed;
         scope.d = restart;
      }

   }

   /**
    * Fills modifier's area in color with the q8a.a(10.0F) shape through uz0.a. Both arguments are
    * compared.
    */
   public static final void BackgroundBox(ir7 modifier, long color, y92 composer, int changed) {
      ga2 composerImpl = (ga2) composer;
      composerImpl.Y(-146504619);
      int dirty = (composerImpl.f(modifier) ? 4 : 2) | changed | (composerImpl.e(color) ? 32 : 16);
      if (composerImpl.N(dirty & 1, (dirty & 0x13) != 18)) {
         composerImpl.S();
         // With bit 0 of changed set and x() false, Q() is called. There are no defaults, so both
         // cases go on to the same q() and drawing code.
         if ((changed & 1) != 0 && !composerImpl.x()) {
            composerImpl.Q();
         }

         composerImpl.q();
         uz0.a(androidx.compose.foundation.a.b(modifier, color, q8a.a(10.0F)), composerImpl, 0);
      } else {
         composerImpl.Q();
      }

      at9 scope = composerImpl.r();
      if (scope != null) {
         wf4 restart = new wf4(1);
         restart.c = modifier;
         restart.b = color;
         scope.d = restart;
      }

   }

   /**
    * Shows pw9.b with state, selectedIndex and the title and subtitle callbacks. yq9.h for
    * onIconChange follows only while showIconPicker is true. Last comes m0a.c with onIconClick,
    * onToggle and showIconPicker, all in a column spaced by 30.0F over the padded modifier.
    */
   public static final void SettingsGroup(n71 state, int selectedIndex, boolean showIconPicker, ir7 modifier, Function0 onTitleChange, Function0 onSubtitleChange, Function0 onIconChange, Function0 onIconClick, Function0 onToggle, y92 composer, int changed) {
      ga2 composerImpl = (ga2) composer;
      composerImpl.Y(-1178578013);
      // 0xc00 presets modifier's slot at bits 10-12, so it is never compared. The five callbacks
      // fill slots 5 to 9, bits 13-27.
      int dirty = changed | (composerImpl.f(state) ? 4 : 2) | (composerImpl.d(selectedIndex) ? 32 : 16) | (composerImpl.g(showIconPicker) ? 256 : 128) | 0xc00
            | (composerImpl.h(onTitleChange) ? 16384 : 8192) | (composerImpl.h(onSubtitleChange) ? 131072 : 65536) | (composerImpl.h(onIconChange) ? 1048576 : 524288)
            | (composerImpl.h(onIconClick) ? 8388608 : 4194304) | (composerImpl.h(onToggle) ? 67108864 : 33554432);
      ir7 resultModifier;
      if (composerImpl.N(dirty & 1, (0x2492493 & dirty) != 38347922)) {
         resultModifier = fr7.a;
         ir7 padded = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.e(resultModifier, 1.0F), 0.0F, 30.0F, 1);
         zq0 centerHorizontally = ev9.o;
         a32 columnPolicy = y22.a(wg6.P0(30.0F), centerHorizontally, composerImpl, 54);
         int compositeKey = Long.hashCode(composerImpl.T);
         z69 localMap = composerImpl.l();
         ir7 materialized = bc1.N(composerImpl, padded);
         ik4 factory = u92.b;
         composerImpl.a0();
         if (composerImpl.S) {
            composerImpl.k(factory);
         } else {
            composerImpl.k0();
         }

         s65.k(composerImpl, u92.f, columnPolicy);
         s65.k(composerImpl, u92.e, localMap);
         bu setCompositeKey = u92.g;
         if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), compositeKey)) {
            do2.v(compositeKey, composerImpl, compositeKey, setCompositeKey);
         }

         s65.k(composerImpl, u92.d, materialized);
         int shifted6 = dirty >> 6;
         // dirty & 0x7e keeps state and selectedIndex in place. shifted6 & 0x380 and shifted6 &
         // 0x1c00 move onTitleChange (bits 13-15) and onSubtitleChange (bits 16-18) into the third
         // and fourth slots, matching pw9.b's argument order.
         pw9.b(state, selectedIndex, onTitleChange, onSubtitleChange, null, composerImpl, dirty & 0x7e | shifted6 & 0x380 | shifted6 & 0x1c00);
         if (showIconPicker) {
            composerImpl.W(1165110930);
            yq9.h(onIconChange, null, null, composerImpl, dirty >> 18 & 0xe);
            composerImpl.p(false);
         } else {
            composerImpl.W(1165225289);
            composerImpl.p(false);
         }

         int shifted18 = dirty >> 18;
         // shifted6 & 0xe moves showIconPicker (bits 7-9) into the first slot. shifted18 moves
         // onIconClick (bits 22-24) and onToggle (bits 25-27) into the second and third slots.
         m0a.c(shifted6 & 0xe | shifted18 & 0x70 | shifted18 & 0x380, composerImpl, onIconClick, onToggle, null, showIconPicker);
         composerImpl.p(true);
      } else {
         composerImpl.Q();
         resultModifier = modifier;
      }

      at9 scope = composerImpl.r();
      if (scope != null) {
         fv9 restart = new fv9();
         restart.a = state;
         restart.b = selectedIndex;
         restart.c = showIconPicker;
         restart.d = resultModifier;
         restart.e = onTitleChange;
         restart.f = onSubtitleChange;
         restart.g = onIconChange;
         restart.h = onIconClick;
         restart.i = onToggle;
         scope.d = restart;
      }

   }

   // Rethrows any throwable without the compiler requiring it to be declared.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at run time, so the original Throwable propagates
      // with its own type and stack trace. The RuntimeException return type only lets callers
      // write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
