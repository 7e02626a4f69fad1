/*
 * Runs one of twelve two-argument callbacks, selected by caseId, each casting the captured field
 * to the receiver type that its branch expects. Case 0 folds context elements into a count while
 * checking that flow emissions come from the collector's job. Cases 1, 3, 4, 8 and 9 are
 * composable bodies that either emit their content or skip the group based on the change flags.
 * Case 2 merges snapshot change sets atomically, case 5 searches text for the first of several
 * strings, case 6 and the default derive layout values from a packed size, case 7 renders wrapped
 * content, and case 10 completes a job. The captured field must hold the right type before invoke
 * runs, otherwise the cast fails.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.brushing.TongueCleanCelebrationFragment;
import com.pg.oralb.oralbapp.ui.challenges.thirtydc.ThirtyDayChallengeTier;
import com.pg.oralb.oralbapp.ui.onboarding.StatePrivacyFragment;
import com.pg.oralb.oralbapp.ui.web.SimpleWebPageFragment;
import com.pg.oralb.usermanagement.data.User;
import com.pg.oralb.usermanagement.state.UserLoginState;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction2 implements Function2 {

    /**
     * Fixed at construction; any value above 10 takes the default branch.
     */
    public final int caseId;
    /**
     * Read once at the start of each invoke, so it must not change while a call is running.
     */
    public Object captured;

    public DispatchFunction2(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // rememberedValue returns this sentinel when no value has been stored yet, and the
        // composable branches compare against it to decide whether to create a new callback.
        ContextKeyRef EMPTY = ComposeConstants.EMPTY;
        Unit instance = Unit.INSTANCE;
        Object capture = captured;
        switch(caseId) {
            case 0: {
                // Here arg1 is the count so far and arg2 is one context element; the collector's
                // map gives the element it expects under the same key.
                CollectorContext collector = (CollectorContext) capture;
                int num = (Integer) arg1;
                MapEntry element = (MapEntry) arg2;
                MapKey key = element.getKey();
                MapEntry collectElement = collector.map.get(key);
                // For the job key, the emitting job must be the collector's job or one of its
                // descendants.
                if (key == ContextKeyRef.JOB_KEY) {
                    CoroutineJob job = (CoroutineJob) collectElement;
                    CoroutineJob job2 = (CoroutineJob) element;
                    // Walk up the parents of the emitting job, skipping scoped children
                    while (true) {
                        // Reaching the top of the parent chain means the emitting job is not under
                        // the collector's job.
                        if (job2 == null) {
                            job2 = null;
                            break;
                        } else if (job2 == job || !(job2 instanceof ChildNode)) {
                            break;
                        } else {
                            ChildNode child = (ChildNode) job2;
                            // The parent handle is read with a volatile read so that a parent link
                            // written by another thread is seen.
                            ChildHandle parentHandle = (ChildHandle) UnsafeHolder.unsafe.getObjectVolatile(child, JobImpl.PARENT_HANDLE_OFFSET);
                            if (parentHandle != null) {
                                job2 = parentHandle.getParent();
                            } else {
                                job2 = null;
                            }
                        }
                    }
                    if (job2 != job) {
                        ErrorUtils.raise("Flow invariant is violated:\n\t\tEmission" +
                                        " from another coroutine is detected.\n\t\tChild of ", job2, ", expected" +
                                        " child of ",
                                job,
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are" +
                                        " prohibited.\n\t\tTo mitigate this restriction please use" +
                                        " 'channelFlow' builder instead of 'flow'");
                        return null;
                    }
                    // When the collector has no job, the check passes only if the walk ends at
                    // null, and the count stays the same.
                    if (job != null) {
                        ++num;
                    }
                } else if (element != collectElement) {
                    // A non-job element that is not the same instance as the collector's sets the
                    // count to Integer.MIN_VALUE, while an identical one adds one; for example, a
                    // count of 2 becomes 3.
                    num = -2147483648;
                } else {
                    ++num;
                }
                return Integer.valueOf(num);
            } case 1: {
                // Composable body for the web page screen, with arg1 as the composer and arg2 as
                // the change flags.
                SimpleWebPageFragment fragment = (SimpleWebPageFragment) capture;
                int flags = (Integer) arg2;
                // If the low two bits of the flags equal 2, the group counts as unchanged: flags 2
                // give false and 3 give true. shouldExecute takes this value plus bit 0 to decide
                // whether the body runs.
                boolean changed = (flags & 3) != 2;
                ComposeContextImpl composer = (ComposeContextImpl) arg1;
                if (composer.shouldExecute(flags & 1, changed)) {
                    String url = ((SimpleWebPageFragmentArgs) fragment.viewModel.getValue()).getUrl();
                    // Throws a NullPointerException here if the view model gives no url.
                    url.getClass();
                    // The callback is rebuilt only when the fragment instance changed or nothing
                    // has been stored yet, so recompositions reuse the same callback object.
                    boolean fragmentChanged = composer.changedInstance(fragment);
                    Object callback = composer.rememberedValue();
                    if (fragmentChanged || callback == EMPTY) {
                        FragmentCallback newCallback = new FragmentCallback(10);
                        callback = newCallback;
                        newCallback.fragment = fragment;
                        // The fence orders the field store before the callback is handed to the
                        // composer.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(callback);
                    }

                    WebPageContent.apply(url, (Action) callback, composer, 0);
                } else {
                    // Skipping keeps whatever this group emitted last time.
                    composer.skipToGroupEnd();
                }

                return instance;
            } case 2: {
                // Here arg1 is a set of changed objects, which is added to the observer's pending
                // value.
                SnapshotObserver observer = (SnapshotObserver) capture;
                Set set = (Set) arg1;
                AtomicReference ref = observer.ref;
                Object current;
                Collection collection;
                // The pending value grows from null to the set itself, then to a list of sets. The
                // loop retries whenever another thread replaced the value between get and
                // compareAndSet, so no set is lost.
                do {
                    current = ref.get();
                    if (current == null) {
                        collection = (Collection) set;
                    } else if (current instanceof Set) {
                        collection = (Collection) ListBuilders.arrayToList(new Set[]{(Set) current, set});
                    } else {
                        // Any pending value that is neither null, a Set nor a List is reported as
                        // an unexpected notification.
                        if (!(current instanceof List)) {
                            ComposeErrors.runtimeError("Unexpected notification");
                            UnreachableCode.throwUnsupported();
                            return null;
                        }
                        collection = CollectionUtils2.plus((Collection) current, (Iterable) ListBuilders.singletonList(set));
                    }
                } while (!ref.compareAndSet(current, collection));

                // Listeners are notified only after the set is stored, through an action whose
                // receiver is the observer.
                if (observer.hasListeners()) {
                    Function1 function1 = observer.callback;
                    ActionHandler handler = new ActionHandler(3);
                    handler.receiver = observer;
                    VarHandle.storeStoreFence();
                    function1.invoke(handler);
                }

                return instance;
            } case 3: {
                // Composable body for the privacy screen: it builds content from the fragment's
                // dark-logo decorator, the fragment itself and the policy state, then sets that as
                // themed content.
                StatePrivacyFragment fragment = (StatePrivacyFragment) capture;
                int flags = (Integer) arg2;
                boolean changed = (flags & 3) != 2;
                ComposeContextImpl composer = (ComposeContextImpl) arg1;
                if (composer.shouldExecute(flags & 1, changed)) {
                    ComposableContent decorator = fragment.setPreferredDarkLogo();
                    ChangeTracker state = SnapshotStates.rememberSnapshotState(((PrivacyState) fragment.viewModel.getValue()).policy, composer);
                    // All three captured fields are assigned before the fence, so the lambda is
                    // complete when the composable factory receives it.
                    ComposeContentLambda6 content = new ComposeContentLambda6(22);
                    content.firstArg = decorator;
                    content.secondArg = fragment;
                    content.thirdArg = state;
                    VarHandle.storeStoreFence();
                    ThemedContent.setContent(ComposableLambdaFactory.create(-1719179581, content, composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }

                return instance;
            }
            case 4: {
                // Composable body that renders the profile item's full name as text, leaving every
                // other text argument null, zero or false.
                UserProfileItem item = (UserProfileItem) capture;
                int flags = (Integer) arg2;
                boolean focused = (flags & 3) != 2;
                ComposeContextImpl composer = (ComposeContextImpl) arg1;
                if (composer.shouldExecute(flags & 1, focused)) {
                    TextComposable.renderLayout(item.getFullName(),
                            null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            ColorPalette.DEFAULT, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }

                return instance;
            }
            case 5: {
                // Receives arg1 as the text and arg2 as the start index, and returns a pair of the
                // match position and the matched string's length, or null when no candidate
                // occurs.
                List candidates = (List) capture;
                CharSequence sequence = (CharSequence) arg1;
                int startIndex = (Integer) arg2;
                // Throws a NullPointerException here if the text is null.
                sequence.getClass();
                Collection collection = (Collection) candidates;
                // Finds the first of the strings occurring in the sequence at or after the start index
                ColorStop match;
                search: {
                    // With exactly one candidate, a single indexOf search is used instead of
                    // testing every position.
                    if (collection.size() == 1) {
                        String single = (String) CollectionUtils2.single((Iterable) collection);
                        int index = StringSearch.indexOf(sequence, single, startIndex, false, 4);
                        if (index >= 0) {
                            Integer position = index;
                            match = new ColorStop(position, single);
                        } else {
                            match = null;
                        }
                    } else {
                        // Negative start indices are clamped to 0 before the range of positions is
                        // built.
                        IntStepRange range = new IntProgressionForward(startIndex = startIndex < 0 ? 0 : startIndex, sequence.length(), 1);
                        boolean isString = sequence instanceof String;
                        int step = range.step;
                        int last = range.last;
                        // String input uses String.regionMatches directly; other character
                        // sequences go through StringSearch.regionMatches.
                        if (isString) {
                            // When the start lies past the last position, the range is empty and
                            // the result is no match.
                            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    // At each position the candidates are tried in collection
                                    // order, so the earlier one wins a tie; for example, with
                                    // candidates ab then abc and text abc at that position, the
                                    // result is ab.
                                    Iterator iterator = ((Iterable) collection).iterator();
                                    Object candidate;
                                    String prefix;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        prefix = (String) candidate;
                                    } while (!prefix.regionMatches(0, (String) sequence, startIndex, prefix.length()));
                                    String found = (String) candidate;
                                    if (found != null) {
                                        Integer position = startIndex;
                                        match = new ColorStop(position, found);
                                        break search;
                                    }
                                    // The loop stops after the last position has been tested.
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                // Same position-by-position scan as the String branch, for other
                                // CharSequence types.
                                Iterator iterator = ((Iterable) collection).iterator();
                                Object candidate;
                                String prefix;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    prefix = (String) candidate;
                                } while (!StringSearch.regionMatches(prefix, 0, sequence, startIndex, prefix.length(), false));
                                String found = (String) candidate;
                                if (found != null) {
                                    Integer position = startIndex;
                                    match = new ColorStop(position, found);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                // The matched string is replaced by its length, so a match of abc at position 4
                // returns the pair (4, 3).
                if (match != null) {
                    Object first = match.first;
                    Integer length = ((String) match.second).length();
                    return new ColorStop(first, length);
                }
                return null;
            } case 6: {
                // Builds the drag anchors for the sheet from the packed size in arg1 and pairs
                // them with the sheet's current anchor value.
                DraggableSheet sheet = (DraggableSheet) capture;
                RoundedPairPacker size = (RoundedPairPacker) arg1;
                LayoutArgs layoutArgs = new LayoutArgs(13);
                layoutArgs.receiver = size;
                VarHandle.storeStoreFence();
                DraggableAnchorSet anchors = androidx.compose.foundation.gestures.a.a(layoutArgs);
                AnchorValue value = (AnchorValue) sheet.anchoredDraggable.currentValue.getValue();
                return new ColorStop(anchors, value);
            } case 7: {
                // Renders the captured content, using arg1 as the composer and fixed update flags.
                ComposeContentLambda10 content = (ComposeContentLambda10) capture;
                content.render((ComposeContext) arg1, ChangedFlags.update(1));
                return instance;
            } case 8: {
                // Composable body for the challenge tier dialog: it reads the current tier,
                // remembers two callbacks bound to the dialog, and shows the tier content with
                // both.
                ThirtyDayChallengeDialog dialog = (ThirtyDayChallengeDialog) capture;
                int flags = (Integer) arg2;
                boolean changed = (flags & 3) != 2;
                ComposeContextImpl composer = (ComposeContextImpl) arg1;
                if (composer.shouldExecute(flags & 1, changed)) {
                    ThirtyDayChallengeTier tier = (ThirtyDayChallengeTier) dialog.composeContent.getValue();
                    // The first callback is rebuilt only when the dialog instance changed or
                    // nothing has been stored yet.
                    boolean dialogChanged = composer.changedInstance(dialog);
                    Object dismissAction = composer.rememberedValue();
                    if (dialogChanged || dismissAction == EMPTY) {
                        ThirtyDayTierDialogAction action = new ThirtyDayTierDialogAction(1);
                        dismissAction = action;
                        action.dialog = dialog;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(dismissAction);
                    }

                    Action firstAction = (Action) dismissAction;
                    // The second callback follows the same check-and-store pattern with a separate
                    // remembered value, so both are rebuilt whenever the dialog changes.
                    boolean dialogChangedAgain = composer.changedInstance(dialog);
                    Object secondAction = composer.rememberedValue();
                    if (dialogChangedAgain || secondAction == EMPTY) {
                        ActionHandler handler = new ActionHandler(12);
                        secondAction = handler;
                        handler.receiver = dialog;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(secondAction);
                    }

                    TierDialogContent.show(tier, firstAction, (Action) secondAction, composer, ThirtyDayChallengeTier.$stable);
                } else {
                    composer.skipToGroupEnd();
                }

                return instance;
            }
            case 9: {
                // Composable body for the celebration screen, which sets themed content built from
                // the fragment and its light-logo decorator.
                BrandedFragment fragment = (TongueCleanCelebrationFragment) capture;
                int flags = (Integer) arg2;
                boolean changed = (flags & 3) != 2;
                ComposeContextImpl composer = (ComposeContextImpl) arg1;
                if (composer.shouldExecute(flags & 1, changed)) {
                    // The decorator is taken before the lambda is built, because the lambda
                    // captures it alongside the fragment.
                    ComposableContent func = fragment.setPreferredLightLogo();
                    ScreenContentLambda3 content = new ScreenContentLambda3(8);
                    content.receiver = fragment;
                    content.capture = func;
                    VarHandle.storeStoreFence();
                    ThemedContent.setContent(ComposableLambdaFactory.create(244490362, content, composer),
                            composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }

                return instance;
            }
            case 10: {
                // Completes the captured job with a pair made of the login state in arg1 and the
                // user in arg2.
                JobImpl job = (CompletableValue) capture;
                UserLoginState state = (UserLoginState) arg1;
                User user = (User) arg2;
                job.complete(new ColorStop(state, user));
                return instance;
            }
            default: {
                // The low 32 bits of the packed size in arg1 become num, which is passed to
                // arrange; the low 32 bits of the result are then wrapped as a packed point. For
                // example, a packed value of 0x0000006400000032 gives num 50.
                ArrangementBase arrangement = (ArrangementBase) capture;
                RoundedPairPacker size = (RoundedPairPacker) arg1;
                int num = (int) (size.packed & 4294967295L);
                return PackedPoint.of(((ArrangementValue) arrangement).arrange(0, num) & 4294967295L);
            }
        }
    }
}
