/*
 * Turns challenge navigation events into UI actions on a bottom navigation fragment.
 * onNavigationEvent casts each event to ChallengeEvent and branches on it. An earned tier opens a
 * tier-up dialog that carries the tier ordinal. The EmptyDestination singleton enqueues a
 * low-priority tracked event whose completion callback holds the fragment, and the EmptyDescriptor
 * singleton opens the completed-challenge dialog. Any other event only triggers Logger2.report(),
 * and the fragment field must be set before a handled event arrives.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager;
import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;

import java.lang.invoke.VarHandle;

public final class ChallengeEventHandler implements NavigationEventObserver {

    /**
     * Read once per event; all three handled branches dereference it, so a null here fails with a
     * NullPointerException, while the fallback branch never touches it.
     */
    public BottomNavigationFragment fragment;

    @Override
    public final void onNavigationEvent(Object eventObject) {
        // An argument that is not a ChallengeEvent fails this cast with a ClassCastException
        // before any branch runs.
        ChallengeEvent event = (ChallengeEvent) eventObject;

        BottomNavigationFragment fragment = this.fragment;
        if (event instanceof ChallengeTierEarned) {
            ChallengeTierEarned challengeTierEarned = (ChallengeTierEarned) event;
            ChallengeManager.ChallengeTier challengeTier = challengeTierEarned.tier;
            DelegatedProperty[] properties = BottomNavigationFragment.delegatedProperties;
            ComposeFragment3 thirtyDayChallengeTierUpDialogFragment = new ComposeFragment3();
            Bundle bundle = new Bundle();
            // The tier travels as its ordinal under the "tierExtra" key, so the dialog must read
            // it back from its arguments with that same key.
            bundle.putInt("tierExtra", challengeTier.getOrdinal());
            thirtyDayChallengeTierUpDialogFragment.setArguments(bundle);
            thirtyDayChallengeTierUpDialogFragment.showDialog(fragment.getChildFragmentManager(), "ThirtyDayChallengeTierUpDialogFragment");
        } else if (event.equals(EmptyDestination.INSTANCE)) {
            DelegatedProperty[] properties = BottomNavigationFragment.delegatedProperties;
            EventTracker builder = fragment.getTracker();
            EventPriority priority = EventPriority.LOW;
            BottomNavigationAction2 onComplete = new BottomNavigationAction2(4);
            onComplete.fragment = fragment;
            // The fence orders the write of the fragment into the callback before the callback is
            // handed to the tracker inside the new event.
            VarHandle.storeStoreFence();
            builder.enqueue(new TrackedEvent("power_up_challenge", priority, 0L, onComplete));
        } else if (event.equals(EmptyDescriptor.INSTANCE)) {
            DelegatedProperty[] properties = BottomNavigationFragment.delegatedProperties;
            CompletedThirtyDayChallengeFragment completedThirtyDayChallengeFragment = new CompletedThirtyDayChallengeFragment();
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            completedThirtyDayChallengeFragment.showDialog(fragmentManager, "CompletedThirtyDayChallengeFragment");
        } else {
            Logger2.report();
        }
    }
}
