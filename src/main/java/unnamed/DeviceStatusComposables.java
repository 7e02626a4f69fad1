/*
 * Draws the parts of a brush connection screen from one BrushConnectUiState: buttons, title, icon,
 * spinner, device preview and a stack of status, hint, error and help texts. Every function has
 * the same shape. It folds the results of per-argument checks into dirty bits, runs its body only
 * when N(...) returns true and calls Q() otherwise, and then, if r() returns a scope, stores a
 * restart object holding its arguments in that scope's d field. The concrete DevicePlatform
 * decides which callback, string or icon is used: equals is used for the INSTANCE singletons and
 * instanceof for the other subtypes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class DeviceStatusComposables {
   /**
    * Draws a column with up to two buttons. A primary button appears when needsRFIDTimerSync is
    * set, and a neutral footer button appears when subtextFooter is set. The body never checks or
    * reads the modifier argument; it builds on fr7.a instead.
    */
   public static final void renderStatus(BrushConnectUiState state, Function0 onRetry, Function0 onContinue, Function0 onTryAnother, Function0 onEditProfile, Function0 onDetails, ir7 modifier, Function0 onTimerSyncSuccess, y92 composer, int changed) {
      DevicePlatform platform = state.devicePlatform;
      ga2 composerImpl = (ga2) composer;
      composerImpl.Y(-897482394);
      int dirty;
      // Each argument has a 3-bit slot in changed and dirty: bits 1 to 3 for state, then masks
      // 0x30, 0x180, 0xc00, 0x6000 and so on upward. When the caller leaves a slot at zero, it is
      // filled here with its upper or lower value from the check, for example 4 or 2 for state and
      // 32 or 16 for onRetry. Bit 8 in changed makes state use h instead of f.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.f(state) : composerImpl.h(state)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.h(onRetry) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.h(onContinue) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.h(onTryAnother) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.h(onEditProfile) ? 16384 : 8192;
      }

      // The modifier slot is always filled with 0x180000, which includes 0x80000, the bit the skip
      // test looks at, so the modifier never counts as changed.
      int dirty2 = ((0x30000 & changed) == 0 ? dirty | (composerImpl.h(onDetails) ? 131072 : 65536) : dirty) | 0x180000;
      if ((0xc00000 & changed) == 0) {
         dirty2 |= composerImpl.h(onTimerSyncSuccess) ? 8388608 : 4194304;
      }

      ir7 resultModifier;
      // The mask 0x492493 keeps bit 0 plus the lower bit of each slot (2, 16, 128, 1024, 8192,
      // 65536, 0x80000, 0x400000). Only when the masked value equals 0x492492 is false passed.
      // Example: if onRetry reports 32 instead of 16, bit 16 is missing, so the test passes true.
      if (composerImpl.N(dirty2 & 1, (0x492493 & dirty2) != 4793490)) {
         fr7 companion = fr7.a;
         ir7 columnModifier = androidx.compose.foundation.layout.a.r(androidx.compose.foundation.layout.d.r(companion, 48.0F, 0.0F, 2), w26.Max);
         a32 measurePolicy = y22.a(wg6.c, ev9.n, composerImpl, 0);
         int hashCode = Long.hashCode(composerImpl.T);
         z69 locals = composerImpl.l();
         ir7 materialized = bc1.N(composerImpl, columnModifier);
         ik4 constructor = u92.b;
         composerImpl.a0();
         if (composerImpl.S) {
            composerImpl.k(constructor);
         } else {
            composerImpl.k0();
         }

         s65.k(composerImpl, u92.f, measurePolicy);
         s65.k(composerImpl, u92.e, locals);
         bu setCompositeKeyHash = u92.g;
         if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), hashCode)) {
            do2.v(hashCode, composerImpl, hashCode, setCompositeKeyHash);
         }

         s65.k(composerImpl, u92.d, materialized);
         if (state.needsRFIDTimerSync) {
            composerImpl.W(-470518514);
            ir7 buttonModifier = androidx.compose.foundation.layout.d.e(companion, 1.0F);
            String buttonTitle = SydalioStrings.getString(state.detailsButtonTitle);
            Function0 buttonAction = onDetails;
            // The title always comes from detailsButtonTitle. Sonos, Known, Connected, Paired and
            // Pending platforms use onRetry, AlternateDevicePlatform keeps onDetails, and any
            // other platform uses onTryAnother. Example: a KnownBrushPlatform state makes the
            // button call onRetry.
            if (!(platform instanceof SonosBrushPlatform) && !(platform instanceof KnownBrushPlatform) && !(platform instanceof ConnectedBrushPlatform) && !(platform instanceof PairedBrushPlatform)
                  && !(platform instanceof PendingDevicePlatform)) {
               if (!(platform instanceof AlternateDevicePlatform)) {
                  buttonAction = onTryAnother;
               }
            } else {
               buttonAction = onRetry;
            }

            // Both branches set resultModifier to fr7.a, so after the body runs, the restart
            // stores fr7.a rather than the modifier argument.
            resultModifier = companion;
            ButtonLayoutKt.PrimaryButton(buttonTitle, buttonAction, buttonModifier, null, false, composerImpl, 384, 24);
            composerImpl.p(false);
         } else {
            resultModifier = companion;
            composerImpl.W(-469797454);
            composerImpl.p(false);
         }

         if (state.subtextFooter) {
            composerImpl.W(-469728448);
            int footerText = state.subtextFooterString;
            ir7 footerModifier = androidx.compose.foundation.layout.d.e(resultModifier, 1.0F);
            String footerTitle = SydalioStrings.getString(footerText);
            // Searching, NoDevice, Unsupported and Rejected platforms fire onTimerSyncSuccess,
            // AlternateDevicePlatform fires onEditProfile, and every other platform fires
            // onContinue. The ButtonInteraction is built fresh on each pass with the NEUTRAL style
            // and emphasized set to false.
            Function0 footerAction = !platform.equals(SearchingPlatform.INSTANCE) && !platform.equals(NoDevicePlatform.INSTANCE) && !(platform instanceof UnsupportedDevicePlatform) && !(platform instanceof RejectedDevicePlatform)
                  ? platform instanceof AlternateDevicePlatform ? onEditProfile : onContinue : onTimerSyncSuccess;
            PrimaryButtonStyle style = PrimaryButtonStyle.NEUTRAL;
            ButtonInteraction interaction = new ButtonInteraction();
            interaction.style = style;
            interaction.emphasized = false;
            ButtonLayoutKt.PrimaryButton(footerTitle, footerAction, footerModifier, interaction, false, composerImpl, 384, 16);
            composerImpl.p(false);
         } else {
            composerImpl.W(-468973102);
            composerImpl.p(false);
         }

         composerImpl.p(true);
      } else {
         composerImpl.Q();
         resultModifier = modifier;
      }

      // Lets the runtime restart this composable with the same arguments.
      at9 scope = composerImpl.r();
      if (scope != null) {
         r11 restart = new r11(0);
         restart.e = state;
         restart.b = onRetry;
         restart.f = onContinue;
         restart.g = onTryAnother;
         restart.h = onEditProfile;
         restart.i = onDetails;
         restart.c = resultModifier;
         restart.j = onTimerSyncSuccess;
         restart.d = changed;
         scope.d = restart;
      }

   }

   /**
    * Draws a column with the platform-chosen title in h2 style above state.title in h4 style, both
    * white. A description string is chosen as well, but it is attached to the title through a
    * block rather than drawn as text.
    */
   public static final void renderConnectTitle(BrushConnectUiState state, ir7 modifier, boolean alternateTitle, y92 composer, int changed) {
      DevicePlatform platform = state.devicePlatform;
      ga2 composerImpl = (ga2) composer;
      composerImpl.Y(2140959164);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.f(state) : composerImpl.h(state)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Only state and alternateTitle are checked. The modifier slot 0x30 stays as the caller
      // passed it, and the body uses fr7.a instead of the modifier.
      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.g(alternateTitle) ? 256 : 128;
      }

      ir7 resultModifier;
      // 0x83 keeps bit 0, state's lower bit 2 and alternateTitle's lower bit 128. Example: with
      // changed at 0 and both checks false, dirty is 2 | 128 = 130, so false is passed. If
      // alternateTitle's check turns true, dirty is 2 | 256 = 258, which masks to 2, so true is
      // passed.
      if (composerImpl.N(dirty & 1, (dirty & 0x83) != 130)) {
         zq0 horizontalAlignment = ev9.o;
         a32 measurePolicy = y22.a(wg6.c, horizontalAlignment, composerImpl, 48);
         int hashCode = Long.hashCode(composerImpl.T);
         z69 locals = composerImpl.l();
         fr7 companion = fr7.a;
         ir7 materialized = bc1.N(composerImpl, companion);
         ik4 constructor = u92.b;
         composerImpl.a0();
         if (composerImpl.S) {
            composerImpl.k(constructor);
         } else {
            composerImpl.k0();
         }

         s65.k(composerImpl, u92.f, measurePolicy);
         s65.k(composerImpl, u92.e, locals);
         bu setCompositeKeyHash = u92.g;
         if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), hashCode)) {
            do2.v(hashCode, composerImpl, hashCode, setCompositeKeyHash);
         }

         s65.k(composerImpl, u92.d, materialized);
         boolean isSonos = platform instanceof SonosBrushPlatform;
         String title;
         // An M9 with alternateTitle set gets its own string. Every other Sonos case formats the
         // model's connect title text into string 2132017477.
         if (isSonos) {
            composerImpl.W(-103353015);
            SonosMetadata sonosDevice = ((SonosBrushPlatform) platform).sonosDevice;
            boolean isM9 = sonosDevice.getModel() == SonosMetadata.Model.M9;
            if (alternateTitle && isM9) {
               title = do2.g(-103219746, 2132017478, composerImpl, false);
            } else {
               composerImpl.W(-103096862);
               SonosMetadata.Model model = sonosDevice.getModel();
               List models = BrushMappings.models;
               // A null model is replaced by UNDEFINED before the lookup, so the switch always
               // indexes the mapping array with an ordinal. Cases 2 to 7 give the M9 down to M4
               // texts, and every other mapped value falls to SONOS_UNKNOWN.
               if (model == null) {
                  model = SonosMetadata.Model.UNDEFINED;
               }

               String connectTitleText;
               switch (model == null ? -1
                     : BrushMappingsWhenMappings.$SwitchMap$codes$alchemy$oralb$blesdk$data$characteristic$model$SonosMetadata$Model[model.ordinal()]) {
                  case 2:
                     connectTitleText = BrushModel.SONOS_M9.getConnectTitleText();
                     break;
                  case 3:
                     connectTitleText = BrushModel.SONOS_M8.getConnectTitleText();
                     break;
                  case 4:
                     connectTitleText = BrushModel.SONOS_M7.getConnectTitleText();
                     break;
                  case 5:
                     connectTitleText = BrushModel.SONOS_M6.getConnectTitleText();
                     break;
                  case 6:
                     connectTitleText = BrushModel.SONOS_M5.getConnectTitleText();
                     break;
                  case 7:
                     connectTitleText = BrushModel.SONOS_M4.getConnectTitleText();
                     break;
                  default:
                     connectTitleText = BrushModel.SONOS_UNKNOWN.getConnectTitleText();
                     break;
               }

               title = SydalioStrings.getString(2132017477, new Object[]{connectTitleText});
               composerImpl.p(false);
            }

            composerImpl.p(false);
         } else {
            // Pending gets 2132017491; Connected, Known and Paired share 2132017474;
            // AlternateDevicePlatform gets 2132019514; anything else gets 2132017873. Each title
            // id goes into do2.g together with its own group key.
            int groupKey;
            int titleRes;
            if (platform instanceof PendingDevicePlatform) {
               groupKey = -102791636;
               titleRes = 2132017491;
            } else if (!(platform instanceof ConnectedBrushPlatform) && !(platform instanceof KnownBrushPlatform) && !(platform instanceof PairedBrushPlatform)) {
               if (platform instanceof AlternateDevicePlatform) {
                  groupKey = 1382172030;
                  titleRes = 2132019514;
               } else {
                  groupKey = 1382174130;
                  titleRes = 2132017873;
               }
            } else {
               groupKey = -102501135;
               titleRes = 2132017474;
            }

            title = do2.g(groupKey, titleRes, composerImpl, false);
         }

         // Sonos is tested first and passes its real model, while Connected, Paired and Known
         // brushes pass UNDEFINED. Other platforms get null, and a null from descriptionResFor
         // also falls back to 2132018058. Example: a PairedBrushPlatform uses descriptionResFor
         // with its device type and UNDEFINED.
         Integer descriptionRes;
         if (isSonos) {
            SonosBrushPlatform sonosPlatform = (SonosBrushPlatform) platform;
            descriptionRes = BrushMappings.descriptionResFor(sonosPlatform.brush.getDeviceType(), sonosPlatform.sonosDevice.getModel());
         } else if (platform instanceof ConnectedBrushPlatform) {
            Brush.Type deviceType = ((ConnectedBrushPlatform) platform).brush.getDeviceType();
            List models = BrushMappings.models;
            descriptionRes = BrushMappings.descriptionResFor(deviceType, SonosMetadata.Model.UNDEFINED);
         } else if (platform instanceof PairedBrushPlatform) {
            Brush.Type deviceType = ((PairedBrushPlatform) platform).brush.getDeviceType();
            List models = BrushMappings.models;
            descriptionRes = BrushMappings.descriptionResFor(deviceType, SonosMetadata.Model.UNDEFINED);
         } else if (platform instanceof KnownBrushPlatform) {
            Brush.Type deviceType = ((KnownBrushPlatform) platform).brush.getDeviceType();
            List models = BrushMappings.models;
            descriptionRes = BrushMappings.descriptionResFor(deviceType, SonosMetadata.Model.UNDEFINED);
         } else {
            descriptionRes = null;
         }

         String description = SydalioStrings.getString(descriptionRes != null ? descriptionRes.intValue() : 2132018058);
         long white = ColorsCommon.white;
         rtb titleStyle = AppTypography.h2;
         // A new it0 holding the description is built and passed to h0 only when the check on
         // description is true or K() yields x92.a. Otherwise the object from K() is passed on
         // unchanged.
         boolean descriptionChanged = composerImpl.f(description);
         Object semanticsBlock = composerImpl.K();
         if (descriptionChanged || semanticsBlock == x92.a) {
            it0 block = new it0(1);
            semanticsBlock = block;
            block.b = description;
            composerImpl.h0(semanticsBlock);
         }

         // The description is never drawn as text here. It is carried only by the block given to
         // ula.b for the title's modifier.
         ssb.b(title, ula.b(companion, false, (Function1) semanticsBlock), white, 0L, null, null, null, 0L, null, eob.a(3), 0L, 0, false, 0, 0, null,
               titleStyle, composerImpl, 0, 0, 130040);
         ssb.b(SydalioStrings.getString(state.title), null, white, 0L, null, null, null, 0L, null, eob.a(3), 0L, 0, false, 0, 0, null, AppTypography.h4, composerImpl, 0,
               0, 130042);
         composerImpl.p(true);
         resultModifier = companion;
      } else {
         composerImpl.Q();
         resultModifier = modifier;
      }

      at9 scope = composerImpl.r();
      if (scope != null) {
         c50 restart = new c50(1);
         restart.d = state;
         restart.e = resultModifier;
         restart.b = alternateTitle;
         restart.c = changed;
         scope.d = restart;
      }

   }

   /**
    * Draws one icon, chosen from the platform, when showIcon is set. Unlike its siblings, this
    * function applies the modifier argument, and the restart stores it unchanged.
    */
   public static final void renderIcon(BrushConnectUiState state, ir7 modifier, y92 composer, int changed) {
      ga2 composerImpl = (ga2) composer;
      composerImpl.Y(-1664451194);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.f(state) : composerImpl.h(state)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.f(modifier) ? 32 : 16;
      }

      // 0x13 keeps bit 0 plus the lower bits of the state slot (2) and the modifier slot (16).
      // False is passed only when the masked value is 18.
      if (composerImpl.N(dirty & 1, (dirty & 0x13) != 18)) {
         if (state.showIcon) {
            composerImpl.W(-267938774);
            DevicePlatform platform = state.devicePlatform;
            // Idle and Searching give 2131235595. Timeout, Failed, Disconnected, Busy, Unsupported
            // and NoDevice give 2131235596. Of the remaining platforms, Bluetooth gives
            // 2131235593, Pending 2131235594, AlternateDevicePlatform 2131235729 and all others
            // 2131235592. Example: FailedPlatform.INSTANCE passes the first test, fails the second
            // and gets 2131235596.
            int iconRes = !platform.equals(IdlePlatform.INSTANCE) && !platform.equals(SearchingPlatform.INSTANCE)
                  ? !platform.equals(TimeoutPlatform.INSTANCE) && !platform.equals(FailedPlatform.INSTANCE) && !platform.equals(DisconnectedPlatform.INSTANCE) && !platform.equals(BusyPlatform.INSTANCE)
                  && !(platform instanceof UnsupportedDevicePlatform) && !platform.equals(NoDevicePlatform.INSTANCE)
                  ? platform.equals(BluetoothPlatform.INSTANCE) ? 2131235593
                  : platform instanceof PendingDevicePlatform ? 2131235594 : platform instanceof AlternateDevicePlatform ? 2131235729 : 2131235592 : 2131235596
                  : 2131235595;
            d6c.i(eyc.O(iconRes, composerImpl, 0), null, androidx.compose.foundation.layout.a.n(modifier, 20.0F, 0.0F, 2), null,
                  null, 0.0F, null, composerImpl, 48, 120);
            composerImpl.p(false);
         } else {
            composerImpl.W(-267706212);
            composerImpl.p(false);
         }
      } else {
         composerImpl.Q();
      }

      at9 scope = composerImpl.r();
      if (scope != null) {
         qx restart = new qx(1);
         restart.c = state;
         restart.d = modifier;
         restart.b = changed;
         scope.d = restart;
      }

   }

   /**
    * Passes resource 2131951620 and fr7.a to wg6.Q. The body never reads the modifier argument; it
    * only replaces it with fr7.a, which the restart then stores.
    */
   public static final void renderSpinner(ir7 modifier, y92 composer, int changed) {
      ga2 composerImpl = (ga2) composer;
      composerImpl.Y(1723758064);
      // OR-ing in 6 sets both bits of the only slot, so dirty & 3 is 2 or 3. The test therefore
      // passes false exactly when bit 0 of changed is clear.
      int dirty = changed | 6;
      if (composerImpl.N(dirty & 1, (dirty & 3) != 2)) {
         fr7 companion = fr7.a;
         wg6.Q(2131951620, companion, true, null, 0.0F, composerImpl, 438, 24);
         modifier = companion;
      } else {
         composerImpl.Q();
      }

      at9 scope = composerImpl.r();
      if (scope != null) {
         t11 restart = new t11(0);
         restart.b = modifier;
         scope.d = restart;
      }

   }

   /**
    * Shows BrushPreview for the platform when showDevicePreview is set. Bit 2 of defaults marks
    * the modifier as omitted: its slot is then filled with 0x30 without a check, and once the body
    * runs the modifier is replaced by fr7.a.
    */
   public static final void renderDeviceInfo(BrushConnectUiState state, ir7 modifier, boolean enabled, Function0 onClick, y92 composer, int changed, int defaults) {
      ga2 composerImpl = (ga2) composer;
      composerImpl.Y(-557203966);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.f(state) : composerImpl.h(state)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int defaultModifier = defaults & 2;
      if (defaultModifier != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composerImpl.f(modifier) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.g(enabled) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.h(onClick) ? 2048 : 1024;
      }

      // 0x493 keeps bit 0 plus the lower bits of the state, modifier, enabled and onClick slots: 2
      // + 16 + 128 + 1024 = 1170.
      if (composerImpl.N(dirty & 1, (dirty & 0x493) != 1170)) {
         if (defaultModifier != 0) {
            modifier = fr7.a;
         }

         if (state.showDevicePreview) {
            composerImpl.W(385498385);
            DevicePlatform platform = state.devicePlatform;
            // No argument is checked before reuse, so a new bd is made only in the x92.a case.
            Object layerBlock = composerImpl.K();
            if (layerBlock == x92.a) {
               layerBlock = new bd(26);
               composerImpl.h0(layerBlock);
            }

            ir7 layeredModifier = androidx.compose.ui.graphics.a.a(modifier, (Function1) layerBlock);
            // Shifting right by 3 moves enabled's slot (bits 7 to 9) into 0x70 and onClick's slot
            // (bits 10 to 12) into 0x380, their slots as show's second and third arguments; 8 goes
            // into the first slot. Example: enabled reported as 256 becomes 32.
            int shifted = dirty >> 3;
            BrushPreview.show(platform, enabled, onClick, layeredModifier, null, composerImpl, shifted & 0x70 | 8 | shifted & 0x380);
            composerImpl.p(false);
         } else {
            composerImpl.W(385758816);
            composerImpl.p(false);
         }
      } else {
         composerImpl.Q();
      }

      // The restart carries modifier after any swap to fr7.a, along with the caller's changed and
      // defaults.
      at9 scope = composerImpl.r();
      if (scope != null) {
         s11 restart = new s11(0);
         restart.f = state;
         restart.b = modifier;
         restart.c = enabled;
         restart.g = onClick;
         restart.d = changed;
         restart.e = defaults;
         scope.d = restart;
      }

   }

   /**
    * Stacks optional texts in a fixed order: hint, status, the RUN line, notice, status details,
    * error or info, then a help-link row. boxState is checked by its ordinal, with -1 standing in
    * for null.
    */
   public static final void renderDetails(BrushConnectUiState state, BoxState boxState, ir7 modifier, Function0 onHelpClick, y92 composer, int changed, int defaults) {
      Number statusSubtext = state.statusSubtext;
      int statusText = state.statusText;
      boolean statusVisible = state.statusVisible;
      ga2 composerImpl = (ga2) composer;
      composerImpl.Y(-976899512);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.f(state) : composerImpl.h(state)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.d(boxState == null ? -1 : boxState.ordinal()) ? 32 : 16;
      }

      // Bit 4 of defaults marks the modifier as omitted. Its slot is then filled with 0x180, and
      // fr7.a is swapped in once the body runs. The modifier is used only for the spacer before
      // the hint.
      int defaultModifier = defaults & 4;
      ir7 currentModifier = modifier;
      if (defaultModifier != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composerImpl.f(modifier) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.h(onHelpClick) ? 2048 : 1024;
      }

      // The lower bits of the state, boxState, modifier and onHelpClick slots add up to 2 + 16 +
      // 128 + 1024 = 1170.
      if (composerImpl.N(dirty & 1, (dirty & 0x493) != 1170)) {
         fr7 companion = fr7.a;
         if (defaultModifier != 0) {
            currentModifier = companion;
         }

         if (state.showHint) {
            composerImpl.W(-114737219);
            s3a.e(composerImpl, androidx.compose.foundation.layout.a.p(currentModifier, 0.0F, 12.0F, 0.0F, 0.0F, 13));
            ssb.b(SydalioStrings.getString(2132017487), null, ColorsCommon.white, 0L, null, null, null, 0L, null, eob.a(3), 0L, 0, false, 0, 0, null,
                  AppTypography.body, composerImpl, 0, 0, 130042);
            composerImpl.p(false);
         } else {
            composerImpl.W(-114463334);
            composerImpl.p(false);
         }

         // Shown only while statusVisible is set and no device preview is shown. A subtext, when
         // present, goes on a new line. Example: status text A with a null statusSubtext gives A;
         // with subtext B it gives A, a newline, then B.
         if (statusVisible && !state.showDevicePreview) {
            composerImpl.W(-114352416);
            composerImpl.W(1797427122);
            StringBuilder builder = new StringBuilder();
            builder.append(SydalioStrings.getString(statusText));
            if (statusSubtext == null) {
               composerImpl.W(-1225373198);
               composerImpl.p(false);
            } else {
               composerImpl.W(-1225373197);
               int subtextRes = statusSubtext.intValue();
               builder.append("\n");
               builder.append(SydalioStrings.getString(subtextRes));
               composerImpl.p(false);
            }

            String message = builder.toString();
            composerImpl.p(false);
            ssb.b(message, null, ColorsCommon.white, 0L, null, null, null, 0L, null, eob.a(3), 0L, 0, false, 0, 0, null, AppTypography.body, composerImpl, 0,
                  0, 130042);
            composerImpl.p(false);
         } else {
            composerImpl.W(-113896902);
            composerImpl.p(false);
         }

         // This line needs statusVisible but ignores showDevicePreview, so it can appear alongside
         // the preview.
         if (statusVisible && boxState == BoxState.RUN) {
            composerImpl.W(-113806475);
            ssb.b(SydalioStrings.getString(2132017489), null, ColorsCommon.white, 0L, null, null, null, 0L, null, eob.a(3), 0L, 0, false, 0, 0, null,
                  AppTypography.body, composerImpl, 0, 0, 130042);
            composerImpl.p(false);
         } else {
            composerImpl.W(-113586406);
            composerImpl.p(false);
         }

         if (state.showNotice) {
            composerImpl.W(-113525770);
            ssb.b(SydalioStrings.getString(2132017462), null, ColorsCommon.white, 0L, null, null, null, 0L, null, eob.a(3), 0L, 0, false, 0, 0, null,
                  AppTypography.body, composerImpl, 0, 0, 130042);
            composerImpl.p(false);
         } else {
            composerImpl.W(-113306662);
            composerImpl.p(false);
         }

         // Builds the same text as the status block but depends only on showStatusDetails, so both
         // blocks can show the same words together.
         if (state.showStatusDetails) {
            composerImpl.W(-113245344);
            composerImpl.W(1797462834);
            StringBuilder builder = new StringBuilder();
            builder.append(SydalioStrings.getString(statusText));
            if (statusSubtext == null) {
               composerImpl.W(-477537995);
               composerImpl.p(false);
            } else {
               composerImpl.W(-477537994);
               int subtextRes = statusSubtext.intValue();
               builder.append("\n");
               builder.append(SydalioStrings.getString(subtextRes));
               composerImpl.p(false);
            }

            String message = builder.toString();
            composerImpl.p(false);
            ssb.b(message, null, ColorsCommon.white, 0L, null, null, null, 0L, null, eob.a(3), 0L, 0, false, 0, 0, null, AppTypography.body, composerImpl, 0,
                  0, 130042);
            composerImpl.p(false);
         } else {
            composerImpl.W(-112789830);
            composerImpl.p(false);
         }

         // Error takes precedence over info: when showError is set, the info text is skipped even
         // if showInfo is set. The error uses errorColor instead of white.
         if (state.showError) {
            composerImpl.W(-112727086);
            ssb.b(SydalioStrings.getString(state.errorText), null, ColorsCommon.errorColor, 0L, null, null, null, 0L, null, eob.a(3), 0L, 0, false, 0, 0, null, AppTypography.body,
                  composerImpl, 0, 0, 130042);
            composerImpl.p(false);
         } else if (state.showInfo) {
            composerImpl.W(-112405709);
            ssb.b(SydalioStrings.getString(state.infoText), null, ColorsCommon.white, 0L, null, null, null, 0L, null, eob.a(3), 0L, 0, false, 0, 0, null, AppTypography.body,
                  composerImpl, 0, 0, 130042);
            composerImpl.p(false);
         } else {
            composerImpl.W(-112147014);
            composerImpl.p(false);
         }

         // After a spacer from s3a.e, a row shows the link text and icon 2131235245, and
         // onHelpClick is passed into the row's modifier.
         if (state.showHelpLink) {
            composerImpl.W(-112073110);
            s3a.e(composerImpl, androidx.compose.foundation.layout.d.m(companion, 20.0F));
            bo8 horizontalArrangement = wg6.d;
            ar0 verticalAlignment = ev9.l;
            ir7 rowModifier = androidx.compose.foundation.a.d(companion, false, null, null, onHelpClick, 15);
            l9a rowPolicy = k9a.a(horizontalArrangement, verticalAlignment, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.T);
            z69 locals = composerImpl.l();
            ir7 materialized = bc1.N(composerImpl, rowModifier);
            ik4 constructor = u92.b;
            composerImpl.a0();
            if (composerImpl.S) {
               composerImpl.k(constructor);
            } else {
               composerImpl.k0();
            }

            s65.k(composerImpl, u92.f, rowPolicy);
            s65.k(composerImpl, u92.e, locals);
            bu setCompositeKeyHash = u92.g;
            if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), hashCode)) {
               do2.v(hashCode, composerImpl, hashCode, setCompositeKeyHash);
            }

            s65.k(composerImpl, u92.d, materialized);
            String linkText = SydalioStrings.getString(2132019262);
            long white = ColorsCommon.white;
            rtb bodyStyle = AppTypography.body;
            ssb.b(linkText, androidx.compose.foundation.layout.a.p(companion, 0.0F, 0.0F, 6.0F, 0.0F, 11), white, 0L, null, null,
                  null, 0L, null, eob.a(3), 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 48, 0, 130040);
            d6c.i(eyc.O(2131235245, composerImpl, 6), null, null, null, null, 0.0F, null, composerImpl, 48, 124);
            composerImpl.p(true);
            composerImpl.p(false);
         } else {
            composerImpl.W(-111319686);
            composerImpl.p(false);
         }
      } else {
         composerImpl.Q();
      }

      // Stores currentModifier, which is fr7.a when the modifier was omitted and the body ran.
      at9 scope = composerImpl.r();
      if (scope != null) {
         q11 restart = new q11();
         restart.a = state;
         restart.b = boxState;
         restart.c = currentModifier;
         restart.d = onHelpClick;
         restart.e = changed;
         restart.f = defaults;
         scope.d = restart;
      }

   }
}
