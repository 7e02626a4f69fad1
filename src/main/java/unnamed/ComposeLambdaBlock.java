/*
 * Holds the bodies of several composable lambdas in one class. invoke reads captured values from
 * six untyped slots, picks a body by switchIndex, and receives the composer scope and the change
 * flags as its two arguments. Case 0 builds a column with a scrollable box and an item list, keeps
 * a pressure flag remembered across recompositions, and adds an editing section when editing is
 * allowed. Cases 1 to 3 forward their slots to existing composables, and the default case renders
 * a sign-in flow according to the event type. Every path returns the shared unit value, except an
 * unrecognised sign-in event, which returns null.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.more.MoreLegalEUDataActFragment;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;

// Merged lambda wrapper for Compose function types.
public final class ComposeLambdaBlock implements TwoArgFunction {
  public final int switchIndex;
  /**
   * Slot roles differ per case and do not follow argument order; for example, case 2 passes slot3,
   * slot4, slot5, slot1, slot6 and slot2 in that order, so creators must fill the slots to match.
   */
  public Object slot1;
  public Object slot2;
  public Object slot3;
  public Object slot4;
  public Object slot5;
  public Object slot6;

  public ComposeLambdaBlock(int switchIndex) {
    this.switchIndex = switchIndex;
  }

  @Override
  public Object invoke(Object a, Object b) {
    // rememberedValue returns this sentinel when nothing has been stored yet at the current slot;
    // each remember block below compares against it by identity.
    final EmptySentinel empty = ComposerSentinels.EMPTY;
    final ModifierCompanion modifier = ModifierCompanion.INSTANCE;
    UnitValue result = UnitValue.INSTANCE;
    switch (switchIndex) {
      case 0: {
        final List items = (List) this.slot3;
        final TwoArgFunction callback = (TwoArgFunction) this.slot4;
        final EditPermissions editPermissions = (EditPermissions) this.slot5;
        final ArrayList itemList = (ArrayList) this.slot1;
        final DeviceKey deviceKey = (DeviceKey) this.slot6;
        final OneArgFunction onAction = (OneArgFunction) this.slot2;
        final ComposeScope2 scope = (ComposeScope2) a;
        // The low two bits of b decide whether the body may be skipped: shouldExecute receives bit
        // 0 and whether the two bits differ from 2, and a false answer leads to skipToGroupEnd
        // below.
        final int flags = (Integer) b;
        final Composer composer = (Composer) scope;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
          final Modifier2 fillModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
          final AlignmentState columnPolicy = ColumnPolicies.columnPolicy(MediaDecoderFactory.VERTICAL_TOP, Alignments.START, composer, 0);
          final int hash = Long.hashCode(composer.compoundKeyHash);
          final PersistentHashMap2 localMap = composer.currentCompositionLocalMap();
          final Modifier2 materialized = Modifiers.materialize(composer, fillModifier);
          final FallbackLambda constructor = ComposeNodeKeys.CONSTRUCTOR;
          // The node is created on first composition and reused afterwards; its alignment policy,
          // composition locals and modifier are then applied through setIfChanged.
          composer.startNode();
          if (composer.inserting) {
            composer.createNode(constructor);
          } else {
            composer.useNode();
          }
          ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.SET_ALIGNMENT, columnPolicy);
          ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.SET_DENSITY, localMap);
          final NodeKey key = ComposeNodeKeys.KEY;
          // The compound key hash is applied again only while inserting or when the remembered
          // hash differs from the current one.
          if (composer.inserting || !ObjectUtils.equals(composer.rememberedValue(), hash)) {
            ComposeHelpers.applyCompoundKey(hash, composer, hash, key);
          }
          ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
          final Modifier2 scrollable = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
          // The groups opened here close in reverse order: the inner one right away, the outer one
          // after ScrollableBox, and the final call that passes true balances startNode.
          composer.startReplaceGroup(-1003410150);
          composer.startReplaceGroup(212064437);
          composer.endReplaceableGroup(false);
          final DensityValue density = (DensityValue) composer.consume(LocalDensityKey.INSTANCE);
          // The remember calls below read slots by position, so their order must stay the same on
          // every composition; adding or reordering one shifts every later remembered value.
          final Object rememberedScrollState = composer.rememberedValue();
          final ScrollState4 scrollState = (ScrollState4) (rememberedScrollState == empty
              ? HashUtils.rememberScrollState(density, composer) : rememberedScrollState);
          final Object rememberedHolder = composer.rememberedValue();
          final ScrollHolder scrollHolder = (ScrollHolder) (rememberedHolder == empty
              ? HashUtils.rememberScrollHolder(composer) : rememberedHolder);
          // Boolean state shared by the measure policy and the reaction lambda; it starts as false
          // and is kept across recompositions.
          Object rememberedState = composer.rememberedValue();
          if (rememberedState == empty) {
            rememberedState = MutableStateKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedState);
          }
          final MutableValue2 state = (MutableValue2) rememberedState;
          final Object rememberedCallback = composer.rememberedValue();
          final DirtyFlag xh = (DirtyFlag) (rememberedCallback == empty
              ? HashUtils.rememberScrollCallback(scrollHolder, composer) : rememberedCallback);
          final Object rememberedTracker = composer.rememberedValue();
          final MutableValue2 value_flags = (MutableValue2) (rememberedTracker == empty
              ? HashUtils.rememberChangeTracker(result, Snapshots.DEFAULT, composer) : rememberedTracker);
          final boolean scrollStateChanged = composer.changed(scrollState);
          // The measure policy is rebuilt on first composition, when the scroll state instance
          // changes, or when changedInt(257) reports a change; otherwise the stored policy is
          // reused with the values it captured earlier.
          final boolean policyInvalid = composer.changedInt(257) | scrollStateChanged;
          Object rememberedPolicy = composer.rememberedValue();
          if (policyInvalid || rememberedPolicy == empty) {
            final ScrollStateLambda scrollStateLambda = new ScrollStateLambda(0);
            rememberedPolicy = scrollStateLambda;
            scrollStateLambda.first = value_flags;
            scrollStateLambda.second = scrollState;
            scrollStateLambda.third = xh;
            scrollStateLambda.fourth = state;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(rememberedPolicy);
          }
          final MeasurePolicy policy = (MeasurePolicy) rememberedPolicy;
          Object rememberedReaction = composer.rememberedValue();
          if (rememberedReaction == empty) {
            // Created once and never refreshed, so it keeps the state and callback captured on
            // first composition.
            rememberedReaction = new ReactionLambda(state, xh, 0);
            composer.updateRememberedValue(rememberedReaction);
          }
          final NoArgFunction re = (NoArgFunction) rememberedReaction;
          final boolean dispatchChanged = composer.changed(scrollState);
          Object rememberedDispatch = composer.rememberedValue();
          // The click handler is rebuilt whenever the scroll state instance changes, so it always
          // refers to the current state.
          if (dispatchChanged || rememberedDispatch == empty) {
            rememberedDispatch = new DispatchLambda(scrollState, 0);
            composer.updateRememberedValue(rememberedDispatch);
          }
          UiUtils2.ScrollableBox(
              SelectableModifier.clickable(scrollable, false, (OneArgFunction) rememberedDispatch),
              ComposableLambdaFactory.composableLambda(1200550679,
                  new ChallengeTierLambda(value_flags, scrollHolder, re, editPermissions, 1), composer),
              policy, composer, 48);
          composer.endReplaceableGroup(false);
          Object value = composer.rememberedValue();
          // Computed only on first composition, so later changes to items do not reset the flag.
          // Example: a disabled pressure entry followed by an enabled one gives true, and an empty
          // list gives false.
          if (value == empty) {
            // True when any item is an enabled pressure entry.
            boolean pressureEnabled = false;
            for (Object next : items) {
              final SettingItem press = (SettingItem) next;
              if (press.type == ScreenTitle.PRESSURE && press.enabled) {
                pressureEnabled = true;
                break;
              }
            }
            value = MutableStateKt.mutableStateOf(pressureEnabled);
            composer.updateRememberedValue(value);
          }
          final MutableValue2 pressureState = (MutableValue2) value;
          final boolean callbackChanged = composer.changedInstance(callback);
          Object rememberedListCallback = composer.rememberedValue();
          // The list callback is rebuilt when the callback instance changes, and it captures the
          // same pressure state the section below uses.
          if (callbackChanged || rememberedListCallback == empty) {
            final ComposeLambdaSwitch listCallback = new ComposeLambdaSwitch(6);
            rememberedListCallback = listCallback;
            listCallback.first = pressureState;
            listCallback.second = callback;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(rememberedListCallback);
          }
          ContentList.show(items, null, (TwoArgFunction) rememberedListCallback, composer, 0);
          // Each branch opens a replace group with its own key, so the composer can tell the two
          // layouts apart when editing is toggled; the empty group keeps the group structure
          // balanced.
          if (editPermissions.isEditingEnabled()) {
            composer.startReplaceGroup(-1183482198);
            final SpacingKey spacing = SpacingValues.INSTANCE;
            final Modifier2 paddedModifier = androidx.compose.foundation.layout.a.l(modifier, 16.0F);
            // The section gets the same pressure state as the list, together with the item list,
            // the device key and the action callback.
            final SectionContent sectionContent = new SectionContent(0);
            sectionContent.first = pressureState;
            sectionContent.second = itemList;
            sectionContent.third = deviceKey;
            sectionContent.fourth = onAction;
            VarHandle.storeStoreFence();
            ObjectUtils.AddDeviceLabel(paddedModifier,
                ComposableLambdaFactory.composableLambda(-1735183717, sectionContent, composer), composer, 48);
            composer.endReplaceableGroup(false);
          } else {
            composer.startReplaceGroup(-1183040138);
            composer.endReplaceableGroup(false);
          }
          composer.endReplaceableGroup(true);
        } else {
          // Nothing changed for this scope, so the composer jumps past the whole group and result
          // stays the unit value.
          composer.skipToGroupEnd();
        }
        return result;
      }
      case 1: {
        final ArrayList areaInfo = (ArrayList) this.slot1;
        final String lang = (String) this.slot3;
        final ActionCallback onExact = (ActionCallback) this.slot4;
        final Modifier2 mod = (Modifier2) this.slot5;
        final ActionCallback onDismiss = (ActionCallback) this.slot6;
        final OneArgFunction onAction = (OneArgFunction) this.slot2;
        final ComposeScope2 scope = (ComposeScope2) a;
        ((Integer) b).intValue();
        // The incoming flags are unboxed but not used; the callee receives a fixed changed value
        // from argumentOf instead.
        DataActAreaList.show(areaInfo, lang, onExact, mod, onDismiss, onAction, scope, BindingAdapterUtil.argumentOf(1));
        return result;
      }
      case 2: {
        final String text = (String) this.slot3;
        final NoArgFunction action = (NoArgFunction) this.slot4;
        final String label = (String) this.slot5;
        final String right = (String) this.slot1;
        final NoArgFunction button = (NoArgFunction) this.slot6;
        final String left = (String) this.slot2;
        final ComposeScope2 scope = (ComposeScope2) a;
        ((Integer) b).intValue();
        // Four of these arguments are strings and two are functions, so swapping slot assignments
        // at the creation site reorders the section's texts and actions without any cast failing.
        ChallengeComposables.ChallengeSection(text, action, label, right, button, left, scope, BindingAdapterUtil.argumentOf(7));
        return result;
      }
      case 3: {
        final MoreLegalEUDataActFragment outer = (MoreLegalEUDataActFragment) this.slot3;
        final String section = (String) this.slot4;
        final NoArgFunction safeOnExact = (NoArgFunction) this.slot5;
        final NoArgFunction onAction = (NoArgFunction) this.slot1;
        final NoArgFunction onDismiss = (NoArgFunction) this.slot6;
        final Modifier2 mod = (Modifier2) this.slot2;
        final ComposeScope2 scope = (ComposeScope2) a;
        ((Integer) b).intValue();
        // Renders through the fragment instance held in slot3, so this lambda keeps that fragment
        // referenced for as long as the lambda lives.
        outer.DataActSection(section, safeOnExact, onAction, onDismiss, mod, scope, BindingAdapterUtil.argumentOf(1));
        return result;
      }
      default: {
        final SignInEvent event = (SignInEvent) this.slot3;
        final NoArgFunction onEventAction = (NoArgFunction) this.slot4;
        String link = (String) this.slot5;
        final NoArgFunction function_link = (NoArgFunction) this.slot1;
        final NoArgFunction dismiss = (NoArgFunction) this.slot6;
        final NoArgFunction dismissClick = (NoArgFunction) this.slot2;
        final ComposeScope2 scope = (ComposeScope2) a;
        final int flags = (Integer) b;
        final Composer composer = (Composer) scope;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
          // Each event type opens a replace group with its own key, so moving from loading to
          // ready or to an error replaces the earlier content instead of reusing its slots.
          if (event instanceof LoadingEvent) {
            composer.startReplaceGroup(-1379502567);
            ComposableLambdaFactory.showLabel(0, 6, composer, onEventAction, null, false);
            composer.endReplaceableGroup(false);
          } else if (event instanceof ReadyEvent) {
            composer.startReplaceGroup(-1379284048);
            final Modifier2 paddedModifier = androidx.compose.foundation.layout.a.l(
                androidx.compose.foundation.layout.d.e(modifier, 1.0F), 32.0F);
            final HorizontalAlignment center = Alignments.CENTER;
            final AlignmentState columnPolicy = ColumnPolicies.columnPolicy(MediaDecoderFactory.VERTICAL_TOP, center, composer, 48);
            final int hash = Long.hashCode(composer.compoundKeyHash);
            final PersistentHashMap2 localMap = composer.currentCompositionLocalMap();
            final Modifier2 materialized = Modifiers.materialize(composer, paddedModifier);
            final FallbackLambda constructor = ComposeNodeKeys.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
              composer.createNode(constructor);
            } else {
              composer.useNode();
            }
            ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.SET_ALIGNMENT, columnPolicy);
            ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.SET_DENSITY, localMap);
            final NodeKey key = ComposeNodeKeys.KEY;
            if (composer.inserting || !ObjectUtils.equals(composer.rememberedValue(), hash)) {
              ComposeHelpers.applyCompoundKey(hash, composer, hash, key);
            }
            ViewUtilsKt.setIfChanged(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
            ComposeRuntime.spacer(composer, androidx.compose.foundation.layout.d.f(modifier, 32.0F));
            // The string is read outside remember and compared with changedInstance, so the click
            // action is rebuilt whenever a different string instance comes back.
            final String str = SydalioStrings.getString(2132019669);
            final long color = ColorValues.PRIMARY_TEXT;
            final boolean strChanged = composer.changedInstance(str);
            Object rememberedAction = composer.rememberedValue();
            if (strChanged || rememberedAction == empty) {
              final ActionFunction actionFunction = new ActionFunction(9);
              rememberedAction = actionFunction;
              actionFunction.first = str;
              VarHandle.storeStoreFence();
              composer.updateRememberedValue(rememberedAction);
            }
            Drawing.draw(SelectableModifier.clickable(modifier, false, (OneArgFunction) rememberedAction), color, 0.0F, 0L, 0, 0.0F, composer, 0, 60);
            // Closes the node first and then the ready group, the reverse of the order in which
            // they were opened.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(false);
          } else if (event instanceof EmailSent) {
            composer.startReplaceGroup(-1378482326);
            final String email = ((EmailSent) event).email;
            // When no link is supplied, a default string is read inside its own group; the other
            // branch opens an empty group under a different key, so both paths keep a matching
            // group structure.
            if (link == null) {
              link = ComposeHelpers.groupedString(-183009293, 2132017836, composer, false);
            } else {
              composer.startReplaceGroup(-183010223);
              composer.endReplaceableGroup(false);
            }
            // Clicking the link falls back to dismiss when no link action was supplied.
            ComposableLambdaFactory.text(email, link, function_link == null ? dismiss : function_link, dismissClick, null, composer, 0);
            composer.endReplaceableGroup(false);
          } else if (event instanceof ErrorEvent) {
            composer.startReplaceGroup(-1378053937);
            // Same label call as in the loading case, but with different numeric arguments and the
            // final flag set to true.
            ComposableLambdaFactory.showLabel(384, 2, composer, onEventAction, null, true);
            composer.endReplaceableGroup(false);
          } else {
            composer.startReplaceGroup(-183048008);
            composer.endReplaceableGroup(false);
            // Any other event type is logged and makes invoke return null instead of the unit
            // value.
            Logger2.log();
            result = null;
          }
        } else {
          composer.skipToGroupEnd();
        }
        return result;
      }
    }
  }
}
