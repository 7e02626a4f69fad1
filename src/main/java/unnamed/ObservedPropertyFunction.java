/*
 * Function reference whose branch picks one of three behaviours for a two-argument call on the
 * stored receiver. Branch 0 reacts to a focus change on a FocusTarget, keeping its pinned handle,
 * focus-owner node and interaction effect in step with the new focus. Branch 1 forwards to
 * DataSourceFlows.collectFlow. The default compares two MappedItems one way.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ObservedPropertyFunction extends CallableReferenceBase implements BiValueTransform {

    public final int branch;

    public ObservedPropertyFunction(int arity, Object receiver, Class owner,
                                     String name, String signature, int flags, int branch) {
        super(arity, flags, owner, receiver, name, signature);
        this.branch = branch;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (this.branch) {
            case 0: {
            FocusStatus previousState = (FocusStatus) param1;
            FocusStatus newState = (FocusStatus) param2;
            FocusTarget owner = (FocusTarget) this.receiver;

            // Inactive owners and updates that leave focus unchanged return at once without side
            // effects.
            if (owner.active) {
               boolean nodeFocused = newState.isFocused();
               if (nodeFocused != previousState.isFocused()) {
                  ValueTransform callbackOwner = owner.focusCallback;
                  if (callbackOwner != null) {
                     // The callback runs before any handle or effect changes, so it sees the
                     // previous state.
                     callbackOwner.invoke(nodeFocused);
                  }

                  if (nodeFocused) {
                     CoroutineLauncher.launch(owner.getScope(), null, null,
                             new CoroutineStep(owner, null, 23), 3);
                     // The observer writes the entry into this holder; it stays null if nothing is
                     // produced.
                     MutableRef mutableRef = new MutableRef();
                     ClosureDispatcher closureDispatcher =
                             new ClosureDispatcher(14);
                     closureDispatcher.input = mutableRef;
                     closureDispatcher.argument = owner;
                     VarHandle.storeStoreFence();
                     DiffCallbackBase.observe(owner, closureDispatcher);
                     RefCountedEntry entry =
                             (RefCountedEntry) mutableRef.value;
                     if (entry != null) {
                        // Pinning holds the entry while focused; the loss path releases the same
                        // handle.
                        entry.pin();
                     } else {
                        entry = null;
                     }

                     owner.focusHandle = entry;
                     LayoutCoordinator coordinator = owner.coordinator;
                     // The focus owner learns of the coordinator only if it is attached; otherwise
                     // the handle is still stored.
                     if (coordinator != null && coordinator.getLayoutState().attached) {
                        FocusNodeObserver observer = owner.getFocusOwner();
                        if (observer != null) {
                           observer.setNode(owner.coordinator);
                        }
                     }
                  } else {
                     RefCountedEntry handle = owner.focusHandle;
                     if (handle != null) {
                        handle.release();
                     }

                     // Cleared after release so a later loss cannot release it twice.
                     owner.focusHandle = null;
                     FocusNodeObserver observer = owner.getFocusOwner();
                     if (observer != null) {
                        observer.setNode(null);
                     }
                  }

                  // Invalidation runs on both gain and loss.
                  NodeInvalidation.invalidate(owner);
                  InteractionChannel interactions = owner.job;
                  if (interactions != null) {
                     FocusEffect currentEffect = owner.effect;
                     if (nodeFocused) {
                        if (currentEffect != null) {
                           // The old effect is wrapped as detached and sent first, so each new
                           // FocusEffect follows its predecessor's detachment.
                           owner.attachEffect(interactions, new DetachedFocusEffect(currentEffect));
                           owner.effect = null;
                        }

                        FocusEffect newEffect = new FocusEffect();
                        owner.attachEffect(interactions, newEffect);
                        owner.effect = newEffect;
                     } else if (currentEffect != null) {
                        owner.attachEffect(interactions, new DetachedFocusEffect(currentEffect));
                        owner.effect = null;
                     }
                  }
               }
            }

            return UnitValue.INSTANCE;
            }

            case 1 : {
                ValueTransform transform = (ValueTransform) param1;
                ResumableContinuation continuation = (ResumableContinuation) param2;
                // Collection is delegated with the receiver as the data-source config; its result,
                // possibly a suspension marker, is returned as is.
                return DataSourceFlows.collectFlow((DataSourceConfig) this.receiver, transform, continuation);
            }

            default : {
            MappedItem first = (MappedItem) param1;
            MappedItem second = (MappedItem) param2;
            first.getClass();
            second.getClass();
            ((DiffContext) this.receiver).getClass();
            SettingsHolder.defaults.getClass();
            EqualityChecker checker = EqualityHolder.instance;
            // True only when the checker holds from first to second but not back; if both
            // directions hold, it returns false.
            return Boolean.valueOf(checker.test(first, second)
                    && !checker.test(second, first));
            }
        }
    }
}
