/*
 * Bound callable with no arguments whose kind, fixed at construction, selects one action on the
 * receiver, which is cast to the type that branch expects. Most branches forward a UI event to a
 * view model and return Unit. They do this by sending to or updating its flows, launching a
 * coroutine job in its viewModelScope, or tracking an analytics event. Other branches return a
 * value such as a flag, a configured limit, a consent text or an argument array. A receiver of the
 * wrong type for its kind fails with ClassCastException.
 */
package unnamed;

import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues;
import com.pg.oralb.oralbapp.application.featureflags.countryconfig.AdvertisingConsentOpt;
import com.pg.oralb.oralbapp.ui.onboarding.OOBEWelcomeFragment;

import io.embrace.android.embracesdk.internal.config.remote.LogRemoteConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.koin.core.error.MissingPropertyException;
import kotlin.jvm.functions.Function0;

public final class ReceiverFunction extends FunctionReference implements Function0 {
  public final int kind;

  public ReceiverFunction(
          int arity,
          Object receiver,
          Class owner,
          String name,
          String signature,
          int template,
          int kind
  ) {
    // Passes template to the superclass ahead of owner and receiver, unlike the order of this
    // constructor's parameters.
    super(arity, template, owner, receiver, name, signature);
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0:
        // True while the incremented counter is at most 5: starting from 0, calls one to five
        // return true and the sixth returns false.
        return ((ResettableCounter) this.receiver).counter.incrementAndGet() <= 5;
      case 1:
        ((FlagViewModel) this.receiver).events.send(new NextScreen(null, 3));
        return unit;
      case 2: {
        FlagViewModel model = (FlagViewModel) this.receiver;
        // Launches the same job type as kind 5, but with 5 as its last constructor argument
        // instead of 2.
        ObjectUtils.launch(BindingAdapterUtil.viewModelScope(model), null, null, new PermissionPromptJob(model, null, 5), 3);
        return unit;
      }
      case 3: {
        FlagViewModel model = (FlagViewModel) this.receiver;
        // Unlike the other launches, this one runs on the model's own dispatcher; the cancellation
        // is then logged as a handle_connect event carrying the message.
        ObjectUtils.launch(BindingAdapterUtil.viewModelScope(model), model.dispatcher, null, new ConnectCancelJob(model, null, 0), 2);
        EmbraceAnalyticsReporter reporter = model.reporter;
        Map map = Collections.singletonMap("message", "User cancelled");
        EmbraceAnalyticsReporter.logEvent(reporter, "handle_connect", map, 2);
        return unit;
      }
      case 4:
        ((FlagViewModel) this.receiver).events.update(ClosePromptEvent.INSTANCE);
        return unit;
      case 5: {
        FlagViewModel model = (FlagViewModel) this.receiver;
        ObjectUtils.launch(BindingAdapterUtil.viewModelScope(model), null, null, new PermissionPromptJob(model, null, 2), 3);
        return unit;
      }
      case 6: {
        BrushingJourneyViewModel model = (BrushingJourneyViewModel) this.receiver;
        ObjectUtils.launch(BindingAdapterUtil.viewModelScope(model), null, null, new ResumableLambda(model, null, 3), 3);
        CalendarViewModel calendar = model.calendar;
        BrushSyncRepository repository = calendar.repository;
        BrushDataSource dataSource = calendar.dataSource;
        BrushSession latest = (BrushSession) dataSource.brushFlow.current();
        SessionSummary latestSummary;
        int duration;
        if (latest != null && (latestSummary = latest.summary) != null) {
          duration = latestSummary.duration;
        } else {
          duration = 0;
        }
        // The long-session flag is recomputed only when the latest session's duration exceeds 120,
        // no sync is running and lastSyncTime is still 0. A missing session or summary counts as
        // duration 0.
        if (duration > 120 && !repository.isSyncing() && repository.brushStore.lastSyncTime == 0L) {
          List sessions = (List) dataSource.guidedSessionsFlow.current();
          int count;
          if (sessions != null) {
            ArrayList longSessions = new ArrayList<>();
            for (Object session : (Iterable) sessions) {
              SessionSummary summary = ((BrushSession) session).summary;
              // A guided session counts when its duration is at least 120 and its type is not
              // OFFLINE, and a null summary gives duration 0, so it never counts. With durations
              // 130, 120 and 90, two sessions count and the flag becomes true.
              if ((summary != null ? summary.duration : 0) >= 120
                      && (summary != null ? summary.sessionType : null) != DeviceKind.OFFLINE) {
                longSessions.add(session);
              }
            }
            count = longSessions.size();
          } else {
            count = 0;
          }
          calendar.multipleLongSessions.update(count >= 2);
        }
        // These two updates run whether or not the flag was recomputed.
        model.timeProvider.refreshEvents.send(EmptyList2.INSTANCE);
        model.eventChannel.update(DefaultBrushes.SECONDARY);
        return unit;
      }
      case 7: {
        ReminderViewModel model = (ReminderViewModel) this.receiver;
        EmbraceAnalyticsReporter.trackEvent(model.analytics, FirmwareUpdateEvent.CONTINUE_TAPPED, null, null, null, 14);
        model.proceed();
        return unit;
      }
      case 8: {
        ReminderViewModel model = (ReminderViewModel) this.receiver;
        EmbraceAnalyticsReporter.trackEvent(model.analytics, FirmwareUpdateEvent.REMIND_ME_LATER, null, null, null, 14);
        // Tracks REMIND_ME_LATER and offers ERROR_DISMISSED to reminderState instead of calling
        // proceed.
        model.reminderState.offer(ReminderState.ERROR_DISMISSED);
        return unit;
      }
      case 9: {
        String threadName = Thread.currentThread().getName();
        // Returns whether the current thread's name starts with the fixed prefix.
        return StringUtils.startsWith(threadName, "Firebase Blocking Thread #", false);
      }
      case 10: {
        ConnectionViewModel model = (ConnectionViewModel) this.receiver;
        ObjectUtils.launch(BindingAdapterUtil.viewModelScope(model), null, null, new CoroutineStep(model, null, 20), 3);
        return unit;
      }
      case 11:
        return ((ProviderHolder) this.receiver).provider.get();
      case 12: {
        LogRemoteConfig config = ((LogConfigHolder) this.receiver).config;
        Integer limit;
        int intValue;
        // Uses the remote config's value when both the config and its field b are present, and 100
        // otherwise; kind 13 does the same with field d and 250.
        if (config != null && (limit = config.b) != null) {
          intValue = limit;
        } else {
          intValue = 100;
        }
        return intValue;
      }
      case 13: {
        LogRemoteConfig config = ((LogConfigHolder) this.receiver).config;
        Integer limit;
        int intValue;
        if (config != null && (limit = config.d) != null) {
          intValue = limit;
        } else {
          intValue = 250;
        }
        return intValue;
      }
      case 14: {
        NodeInvalidator invalidator = (NodeInvalidator) this.receiver;
        TrackingSet pendingNodes = invalidator.pendingNodes;
        TrackingSet focusTargets = invalidator.focusTargets;
        ComposeViewFocus focusOwner = invalidator.focusOwner;
        FocusNode activeTarget = focusOwner.activeTarget;
        // With no active target, every target still in focusTargets is notified Inactive.
        if (activeTarget == null) {
          // walks the occupied slots of the packed hash set
          Object[] elements = focusTargets.elements;
          // Each metadata word holds eight one-byte slot tags. A slot is occupied when the top bit
          // of its tag is clear, and its element sits at group * 8 + slot.
          long[] metadata = focusTargets.metadata;
          int lastGroup = metadata.length - 2;
          if (lastGroup >= 0) {
            int group = 0;
            while (true) {
              long word = metadata[group];
              if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                // slotCount is 8 for each group before lastGroup and 7 for lastGroup. With
                // lastGroup 2, group 0 gives ~(-2) >>> 31 = 0, and group 2 gives ~0 >>> 31 = 1.
                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                  if ((word & 0xffL) < 128L) {
                    ((FrameListener) elements[(group << 3) + slot]).onFrame(FocusState.Inactive);
                  }
                  word >>= 8;
                }
                // Only the last group has fewer than 8 slots, so the sweep ends there.
                if (slotCount != 8) {
                  break;
                }
              }
              if (group == lastGroup) {
                break;
              }
              group++;
            }
          }
        } else if (activeTarget.isAttached) {
          // Refreshes the active target first if it is still pending, then reads the state that
          // will be handed to its ancestors.
          if (pendingNodes.contains(activeTarget)) {
            activeTarget.refresh();
          }
          FocusState state = activeTarget.getFocusState();
          if (!activeTarget.node.isAttached) {
            Preconditions.fail("visitAncestors called on an unattached node");
          }
          // Walks up from the active target's node through node.parent links, then through each
          // parent layout node starting at its tail, until the root is passed.
          AnimatedValueBase node = activeTarget.node;
          LayoutNode layoutNode = ComposeUtils.requireLayoutNode(activeTarget);
          int depth = 0;
          while (layoutNode != null) {
            // A layout node whose head childKinds shares no bit with 0x1400 is not walked node by
            // node.
            if ((((AnimatedValueBase) layoutNode.nodes.head).childKinds & 0x1400) != 0) {
              for (; node != null; node = node.parent) {
                int kinds = node.kinds;
                if ((kinds & 0x1400) != 0) {
                  if ((kinds & 0x400) != 0) {
                    // depth counts the nodes with bit 0x400 met so far, including the starting
                    // node. Tracked listeners met while depth is at most 1 get the target's own
                    // state; those further up get ActiveParent.
                    depth++;
                  }
                  if (node instanceof FrameListener && focusTargets.contains(node)) {
                    if (depth <= 1) {
                      ((FrameListener) node).onFrame(state);
                    } else {
                      ((FrameListener) node).onFrame(FocusState.ActiveParent);
                    }
                    // Removing each notified ancestor stops the sweep below from marking it
                    // Inactive.
                    focusTargets.remove(node);
                  }
                }
              }
            }
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
              NodeChain nodes = layoutNode.nodes;
              if (nodes != null) {
                node = (ModifierTail) nodes.tail;
                continue;
              }
            }
            node = null;
          }
          // Same slot sweep as above: targets that were not reached as ancestors of the active
          // target become Inactive.
          Object[] elements = focusTargets.elements;
          long[] metadata = focusTargets.metadata;
          int lastGroup = metadata.length - 2;
          if (lastGroup >= 0) {
            int group = 0;
            while (true) {
              long word = metadata[group];
              if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                  if ((word & 0xffL) < 128L) {
                    ((FrameListener) elements[(group << 3) + slot]).onFrame(FocusState.Inactive);
                  }
                  word >>= 8;
                }
                if (slotCount != 8) {
                  break;
                }
              }
              if (group == lastGroup) {
                break;
              }
              group++;
            }
          }
        }
        // Focus is reset when there is no active target or the root target reports Inactive. Both
        // sets are then cleared and scheduled is reset on every path, including the one for an
        // unattached active target.
        if (focusOwner.activeTarget == null || focusOwner.rootTarget.getFocusState() == FocusState.Inactive) {
          focusOwner.resetFocus();
        }
        pendingNodes.clear();
        focusTargets.clear();
        invalidator.scheduled = false;
        return unit;
      }
      case 15:
        return FocusNode.focusFor(((FocusRequester) this.receiver).target);
      case 16:
        ((PresetViewModel) this.receiver).actions.update(PresetAction.CONFIRMED);
        return unit;
      case 17: {
        PresetViewModel model = (PresetViewModel) this.receiver;
        // Skip (kind 17) and dismiss (kind 18) are ignored while the model is locked, but confirm
        // and close (kinds 16 and 19) are not.
        if (!model.isLocked) {
          model.actions.update(PresetSingleton.SKIPPED);
        }
        return unit;
      }
      case 18: {
        PresetViewModel model = (PresetViewModel) this.receiver;
        if (!model.isLocked) {
          model.actions.update(PresetAction.DISMISSED);
        }
        return unit;
      }
      case 19:
        ((PresetViewModel) this.receiver).actions.update(PresetSingleton.CLOSED);
        return unit;
      case 20:
        ((LiveBrushingViewModel) this.receiver).restart();
        return unit;
      case 21:
        ((LiveBrushingViewModel) this.receiver).isPausedFlow.update(Boolean.FALSE);
        return unit;
      case 22:
        ((LiveBrushingViewModel) this.receiver).eventSink.update(SinkState.DISMISSED);
        return unit;
      case 23:
        return ((LegalTextBuilder) this.receiver).getEmailMarketingText();
      case 24: {
        ProgressUiState consentConfig = ((LegalTextBuilder) this.receiver).consentConfig;
        EmbraceAnalyticsReporter reporter = consentConfig.reporter;
        FeatureFlagsAndValues featureFlags = consentConfig.featureFlags;
        // When advertising consent is disabled, the error is logged and then thrown, so no text is
        // built.
        if (!featureFlags.isAdvertisingConsentEnabled()) {
          String message = "Trying to build an AdvertisingConsent string in locale where advertising consent is not enabled ("
                  + LocaleUtils.currentLocale() + ")";
          reporter.logError(message, null);
          throw new MissingPropertyException(message);
        }
        AdvertisingConsentOpt consentToAdvertisingOpt = featureFlags.getConsentToAdvertisingOpt();
        String optText;
        if (consentToAdvertisingOpt != null) {
          optText = consentToAdvertisingOpt.getOptText();
        } else {
          optText = null;
        }
        // Non-blank opt text is returned. A missing or blank text is logged as a warning and
        // reported, and the call yields null.
        if (optText != null && !StringUtils.isBlank(optText)) {
          return optText;
        }
        String message = "AdvertisingConsent text may not be null or blank (locale: " + LocaleUtils.currentLocale() + ")";
        reporter.logWarning(message, EmptyMaps.INSTANCE);
        ErrorReporter.report(message);
        return null;
      }
      case 25: {
        NavCoordinator coordinator = ((OOBEWelcomeFragment) this.receiver).findNavCoordinator();
        Destination destination = Destination.NEXT;
        NavigationRequest request = new NavigationRequest();
        request.destination = destination;
        coordinator.navigate(request);
        return unit;
      }
      case 26:
        ((BackDispatcher) this.receiver).dispatch();
        return unit;
      case 27:
        return ((RemoteConfigHolder) this.receiver).provider();
      default: {
        CallableMember callable = (CallableDescriptor2) this.receiver;
        List parameters = callable.getParameters();
        int size = parameters.size();
        // The number of argument slots is the parameter count, plus one when the callable is
        // suspend.
        int argumentCount = (callable.isSuspend() ? 1 : 0) + size;
        Iterable iterable = (Iterable) parameters;
        int valueParameters;
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
          valueParameters = 0;
        } else {
          valueParameters = 0;
          for (PropertyBase parameter : (Iterable<PropertyBase>) iterable) {
            // Only VALUE and CONTEXT parameters count toward the masks, and an int overflow of the
            // count throws.
            if ((parameter.getKind() == ParameterKind.VALUE || parameter.getKind() == ParameterKind.CONTEXT)
                    && ++valueParameters < 0) {
              AppUtils3.throwCountOverflow();
              throw null;
            }
          }
        }
        valueParameters += 31;
        // one default-mask slot per 32 value parameters
        int maskCount = valueParameters / 32;
        Object[] arguments = new Object[argumentCount + maskCount + 1];
        for (PropertyBase parameter : (Iterable<PropertyBase>) iterable) {
          // An optional parameter whose type is not an inline class gets the default value of its
          // Java type at its index, and then skips the declaresDefault check.
          if (parameter.isOptional() && !CollectionUtils.isInlineClassType(parameter.getType())) {
            int index = parameter.getIndex();
            TypeRef typeRef = parameter.getType();
            Type type;
            // A TypeHolder's computeType result is preferred, and javaTypeOf is the fallback when
            // computeType is absent or returns null.
            if (typeRef instanceof TypeHolder) {
              TypeProvider computeType = ((TypeHolder) typeRef).computeType;
              if (computeType != null) {
                type = (Type) computeType.invoke();
              } else {
                type = null;
              }
              if (type == null) {
                type = BindingAdapterUtil.javaTypeOf(typeRef, false);
              }
            } else {
              type = BindingAdapterUtil.javaTypeOf(typeRef, false);
            }
            arguments[index] = CollectionUtils.defaultValueFor(type);
            continue;
          }
          if (parameter.declaresDefault()) {
            arguments[parameter.getIndex()] = MathUtils.defaultArrayFor(parameter.getType());
          }
        }
        // The mask slots, placed right after the regular argument slots, start as 0.
        for (int i = 0; i < maskCount; i++) {
          arguments[argumentCount + i] = 0;
        }
        return arguments;
      }
    }
  }
}
