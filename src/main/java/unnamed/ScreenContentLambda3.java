/*
 * Packs several two-argument callbacks into one Function2, with the branch chosen by the $case
 * number fixed at construction. The receiver and capture fields hold the two captured objects and
 * must be set, with the types that case casts to, before invoke runs. Most cases pass the Composer
 * on to a composable, with flags from BindingAdapterUtil.flagsFor. Case 1 and the default branch
 * build remembered state and skip their group when the composer reports no change. Case 7 instead
 * fills a context menu builder from a ClipboardViewModel, reusing a pending text classification
 * when it matches the current selection. Every branch returns Unit.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import androidx.fragment.app.Fragment;

import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiNetwork;

import com.pg.oralb.oralbapp.ui.brushing.TongueCleanCelebrationFragment;
import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;
import com.pg.oralb.oralbapp.ui.onboarding.RegisterFragment;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class ScreenContentLambda3 implements Function2 {
   /**
    * First captured object. Its runtime type depends on $case: for example a MoreDevFragment for
    * case 0 and a String for cases 2 and 3.
    */
   public Object receiver;
   /**
    * Second captured object, cast per case like receiver: for example a WifiNetwork for case 0 and
    * a Function0 callback for case 3.
    */
   public Object capture;
   /**
    * Selects the branch in invoke. Values 0 to 7 each have their own case, and any other value
    * falls to the default celebration branch.
    */
   public final int $case;

   /**
    * Sets only the case. Receiver and capture are public fields assigned after construction.
    */
   public ScreenContentLambda3(int kind) {
      this.$case = kind;
   }

   @Override
   public final Object invoke(Object param1, Object param2) {
      int kind = this.$case;
      // Marker that rememberedSlot results are compared against to decide whether a new value must
      // be created and stored.
      EmptyMarker empty = ComposerHolder.EMPTY;
      // Used only as the action loop counter in case 7.
      int index = 0;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            MoreDevFragment fragment = (MoreDevFragment) this.receiver;
            WifiNetwork network = (WifiNetwork) this.capture;
            // param2 is ignored here, and fixed flags from flagsFor(1) are passed instead.
            Composer composer = (Composer) param1;
            MoreDevFragmentCompanion companion = MoreDevFragment.Companion;
            fragment.networkContent(network, composer, BindingAdapterUtil.flagsFor(1));
            return unit;
         }

         case 1: {
            DevSettingsBinding binding = (DevSettingsBinding) this.receiver;
            RegisterFragment fragment = (RegisterFragment) this.capture;
            Composer composer = (Composer) param1;
            int flags = (Integer) param2;
            PropertyDescriptor[] properties = RegisterFragment.delegatedProperties;
            // The low two bits of the flags decide the change state. For example, flags 2 gives
            // changed false and force 0, so the group may be skipped, while flags 3 gives changed
            // true and force 1.
            boolean changed = (flags & 3) != 2;
            int forceFlag = 1 & flags;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Runs the body only when shouldExecute agrees; otherwise skipToGroupEnd passes over
            // this group.
            if (composerImpl.shouldExecute(forceFlag, changed)) {
               Object[] inputs = new Object[0];
               // First remembered value is the initializer lambda (kind 15), created only when its
               // slot is empty and then reused.
               Object initializer = composerImpl.rememberedSlot();
               if (initializer == empty) {
                  initializer = new RememberLambda(15);
                  composerImpl.updateRemembered(initializer);
               }
               // Passes an empty input array and the initializer to ReflectionFactory.remember,
               // and casts the result to MutableState.
               MutableState savedState = (MutableState) ReflectionFactory.remember(inputs, (Function0) initializer, composerImpl);
               // Second remembered value is a Boolean MutableState that starts at false and is
               // created only when its slot is empty.
               Object remembered = composerImpl.rememberedSlot();
               if (remembered == empty) {
                  remembered = MutableStateKt.mutableStateOf(Boolean.FALSE);
                  composerImpl.updateRemembered(remembered);
               }
               MutableState flagState = (MutableState) remembered;
               // Packs the binding, both states and the fragment into a kind-5 content lambda,
               // which becomes the body passed to ScreenContent.
               SettingsComposableContent content = new SettingsComposableContent(5);
               content.state = binding;
               content.label = savedState;
               content.content = fragment;
               content.options = flagState;
               // Makes the field stores above visible before the content object is handed to
               // composableLambda.
               VarHandle.storeStoreFence();
               ScreenContentKt.ScreenContent(ComposableLambdaFactory.composableLambda(1273002617, content, composerImpl), composerImpl, 6);
            } else {
               composerImpl.skipToGroupEnd();
            }
            return unit;
         }

         case 2: {
            String title = (String) this.receiver;
            Object value = this.capture;
            Composer composer = (Composer) param1;
            // Argument order is flags, composer, value, title, which differs from the
            // receiver/capture order.
            SettingRow.bind(BindingAdapterUtil.flagsFor(7), composer, value, title);
            return unit;
         }

         case 3: {
            String dropdown = (String) this.receiver;
            Function0 callback = (Function0) this.capture;
            Composer composer = (Composer) param1;
            // Passes the dropdown string and the callback with flagsFor(1).
            VisibilityMapper.apply(dropdown, callback, composer, BindingAdapterUtil.flagsFor(1));
            return unit;
         }

         case 4: {
            AdviceResult result = (AdviceResult) this.receiver;
            Modifier2 modifier = (Modifier2) this.capture;
            Composer composer = (Composer) param1;
            // Renders the subtitle block for the captured result and modifier.
            WireCodecUtil.RenderSubtitleBlock(result, modifier, composer, BindingAdapterUtil.flagsFor(1));
            return unit;
         }

         case 5: {
            Modifier2 modifier = (Modifier2) this.receiver;
            TestNotificationViewModel testNotificationViewModel = (TestNotificationViewModel) this.capture;
            Composer composer = (Composer) param1;
            // Renders the test notification content with the captured modifier and view model.
            TestNotificationScreen.Content(modifier, testNotificationViewModel, composer, BindingAdapterUtil.flagsFor(1));
            return unit;
         }

         case 6: {
            IconRenderer renderer = (IconRenderer) this.receiver;
            Icon icon = (Icon) this.capture;
            Composer composer = (Composer) param1;
            // Uses flagsFor(49), unlike the flagsFor(1) used by the other forwarding cases.
            renderer.render(icon, composer, BindingAdapterUtil.flagsFor(49));
            return unit;
         }

         case 7: {
            ClipboardViewModel vm = (ClipboardViewModel) this.receiver;
            CoroutineScope3 scope = (CoroutineScope3) this.capture;
            // In this case param1 is a ContextMenuBuilder and param2 a Context, not a Composer and
            // flags.
            ContextMenuBuilder builder = (ContextMenuBuilder) param1;
            Context context = (Context) param2;
            boolean autofillEnabled = (Boolean) vm.enabledState.getValue();
            PagerSlot currentItem = vm.currentItem();
            TextClassification classification = null;
            String text;
            // Text is the current item's key, or null when no item is current.
            if (currentItem != null) {
               text = currentItem.key;
            } else {
               text = null;
            }
            ClipboardFlagsKt range = vm.range;
            ClipboardFlagsKt originalRange;
            // Unpacks the selection range: the high 32 bits are the start and the low 32 bits the
            // end. Each is mapped through offsetMapping and then repacked. For example, packed =
            // (3L << 32) | 8 gives offsets 3 and 8 before mapping.
            if (range != null) {
               long packed = range.packed;
               OffsetMapping offsetMapping = vm.offsetMapping;
               originalRange = ClipboardFlagsKt.fromRange(TextRanges.pack(offsetMapping.mapOffset((int) (packed >> 32)), offsetMapping.mapOffset((int) (packed & 0xffffffffL))));
            } else {
               originalRange = null;
            }
            TextClassifierWrapper wrapper = vm.wrapper;
            // Kind-17 lambda that adds the default menu items, capturing vm, scope and context; it
            // is invoked in every path below.
            ContextMenuLambda addDefaultItems = new ContextMenuLambda(17);
            addDefaultItems.receiver = vm;
            addDefaultItems.capture = scope;
            addDefaultItems.label = context;
            VarHandle.storeStoreFence();
            TextClassificationConfig config = TextClassificationDefaults.DEFAULT;
            // Classification is used only when text, range and wrapper are all present. Otherwise
            // only the default items are added, plus text items when text and range exist.
            if (text != null && originalRange != null && wrapper != null) {
               long rangeValue = originalRange.packed;
               Object owner = wrapper.owner;
               RequestState requestState = wrapper.requestState;
               // A pending request's last result is reused only if both its range and its text
               // match the current selection. The request is cleared with setValue(null) whether
               // or not it matched.
               if (requestState.isPending()) {
                  ClassificationResult result = (ClassificationResult) wrapper.lastResult.getValue();
                  classification = result != null && ClipboardFlagsKt.rangesEqual(rangeValue, result.range) && Intrinsics.areEqual(text, result.text) ? result.classification : null;
                  requestState.setValue(null);
               }
               // No usable classification, so only the default items are added before the text
               // items.
               if (classification == null) {
                  addDefaultItems.invoke(builder);
               } else {
                  // With remote actions, the action at index 0 is added before the defaults, and
                  // later actions are added after them in the loop below.
                  if (!classification.getActions().isEmpty()) {
                     ClassificationMenuItem menuItem = new ClassificationMenuItem(owner);
                     menuItem.classification = classification;
                     menuItem.actionIndex = 0;
                     VarHandle.storeStoreFence();
                     builder.items.add(menuItem);
                  } else if ((classification.getIcon() != null
                        || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent()
                        != null || classification.getOnClickListener() != null)) {
                     // No remote actions: a single item for the classification's own intent or listener
                     ClassificationMenuItem menuItem = new ClassificationMenuItem(owner);
                     menuItem.classification = classification;
                     // Index -1 sets this single item apart from the action items, which use
                     // indices 0 and up.
                     menuItem.actionIndex = -1;
                     VarHandle.storeStoreFence();
                     builder.items.add(menuItem);
                  }
                  // The default items follow any classification item in both inner branches.
                  addDefaultItems.invoke(builder);
                  List<RemoteAction> actions = classification.getActions();
                  int size = actions.size();
                  // Skips index 0, which was already added before the defaults. For example, three
                  // actions give item 0, then the defaults, then items 1 and 2.
                  for (; index < size; index++) {
                     RemoteAction action = actions.get(index);
                     if (index > 0) {
                        ClassificationMenuItem menuItem = new ClassificationMenuItem(owner);
                        menuItem.classification = classification;
                        menuItem.actionIndex = index;
                        VarHandle.storeStoreFence();
                        builder.items.add(menuItem);
                     }
                  }
               }
               // Text items always come last; originalRange is known to be non-null here because
               // of the outer check.
               ContextMenuItems.addTextItems(builder, context, autofillEnabled, text, originalRange.packed);
            } else {
               addDefaultItems.invoke(builder);
               // Without a wrapper, text items still need both text and a range.
               if (text != null && originalRange != null) {
                  ContextMenuItems.addTextItems(builder, context, autofillEnabled, text, originalRange.packed);
               }
            }
            return unit;
         }

         default: {
            // Any other $case shows the celebration screen for a TongueCleanCelebrationFragment.
            Fragment fragment = (TongueCleanCelebrationFragment) this.receiver;
            ComposableContent content = (ComposableContent) this.capture;
            Composer composer = (Composer) param1;
            int flags = (Integer) param2;
            boolean changed = (flags & 3) != 2;
            int forceFlag = 1 & flags;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.shouldExecute(forceFlag, changed)) {
               // tongueCleanTime defaults to 0 when the key is absent, and requireArguments throws
               // if the fragment has no arguments.
               int celebrationTime = fragment.requireArguments().getInt("tongueCleanTime", 0);
               // The dismiss lambda (kind 13) is rebuilt when the fragment changes or its slot is
               // empty, so it holds the current fragment.
               boolean fragmentChanged = composerImpl.changed(fragment);
               Object onDismissRequest = composerImpl.rememberedSlot();
               if (fragmentChanged || onDismissRequest == empty) {
                  FragmentLambda dismissLambda = new FragmentLambda(13);
                  onDismissRequest = dismissLambda;
                  dismissLambda.fragment = fragment;
                  VarHandle.storeStoreFence();
                  composerImpl.updateRemembered(onDismissRequest);
               }
               // Passes the time, the captured content and the remembered dismiss callback to
               // showCelebration, with flags 0.
               AppUtils.showCelebration(celebrationTime, content, (Function0) onDismissRequest, null, composerImpl, 0);
            } else {
               composerImpl.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
