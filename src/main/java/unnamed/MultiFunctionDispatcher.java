/*
 * Packs many small transforms into one ValueTransform. The branch fixed at construction chooses
 * which one invoke runs. Each branch casts the argument to the type it expects, so a mismatched
 * argument throws ClassCastException. Branches cover a fallback for corrupted session configs, a
 * fan-out to registered observers under a lock, field extraction from challenges and users, bit
 * packing, and a shared animation spec. Many branches only null-check the argument and return
 * UnitResult.INSTANCE.
 */
package unnamed;

import android.util.Log;

import androidx.datastore.core.CorruptionException;

import com.pg.oralb.oralbapp.data.model.journeys.Journey;
import com.pg.oralb.oralbapp.ui.challenges.Challenge;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeManager;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeStatus;
import com.pg.oralb.usermanagement.data.User;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

public final class MultiFunctionDispatcher implements ValueTransform {
    /**
     * Branches 0 to 28 are matched explicitly; any other value falls through to the user-email
     * branch.
     */
    public final int branch;

    public MultiFunctionDispatcher(int branch) {
        this.branch = branch;
    }

    @Override
    public final Object invoke(Object arg) {
        int branch = this.branch;
        Object nullValue = null;
        // Only case 6 changes i, and that case returns. So in cases 8, 9 and 11 the i != 0 terms
        // are false, and the result depends on the argument alone.
        int i = 0;
        switch (branch) {
            case 0:
                final CorruptionException exception = (CorruptionException)arg;
                exception.getClass();
                // A corrupted session-config store is logged as a warning and replaced by
                // SessionConfigsData.DEFAULT rather than rethrown.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
                return SessionConfigsData.DEFAULT;
            case 1:
                final LayoutScope assignmentValue = (LayoutScope)arg;
                return UnitResult.INSTANCE;
            case 2:
                final ValuePair3 valuePair3 = (ValuePair3)arg;
                valuePair3.getClass();
                // Returns the pair's first component, which must be a String or the cast throws.
                return (String)valuePair3.first;
            case 3:
                final CreationContext context = (CreationContext)arg;
                context.getClass();
                return new ValueFactory.Builder();
            case 4:
                final BottomSheetNavDialogFragment bottomSheetNavDialogFragment = (BottomSheetNavDialogFragment)arg;
                bottomSheetNavDialogFragment.getClass();
                return UnitResult.INSTANCE;
            case 5:
                final NavDialogFragment navDialogFragment = (NavDialogFragment)arg;
                navDialogFragment.getClass();
                return UnitResult.INSTANCE;
            case 6:
                // Every registered observer receives arg in list order while SnapshotRegistry.lock
                // is held. The size is read once before the loop starts.
                synchronized (SnapshotRegistry.lock) {
                    final List observers;
                    for (int size = (observers = SnapshotRegistry.observers).size(); i < size; ++i) {
                        ((ValueTransform) observers.get(i)).invoke(arg);
                    }
                    return UnitResult.INSTANCE;
                }
            case 7:
                final ChallengeManager.ChallengeData challengeData = (ChallengeManager.ChallengeData)arg;
                challengeData.getClass();
                return challengeData.getCompletedSessions();
            case 8:
                final Journey journey = (Journey)arg;
                // True for any non-null journey and false for null.
                return (journey != null) ? true : (i != 0);
            case 9:
                final Challenge challenge = (Challenge)arg;
                return (challenge != null) ? true : (i != 0);
            case 10:
                final Challenge challenge2 = (Challenge)arg;
                // The pattern uses the default locale and gives an abbreviated month, an unpadded
                // day and a four-digit year. A null challenge or end date yields an empty string.
                final DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("MMM d, yyyy");
                String s;
                if (challenge2 != null) {
                    final ZonedDateTime endDate = challenge2.getEndDate();
                    if (endDate != null) {
                        final String format;
                        if ((format = endDate.format(ofPattern)) != null) {
                            return format;
                        }
                    }
                }
                s = "";
                return s;
            case 11:
                final Challenge challenge3 = (Challenge)arg;
                // True only for a non-null challenge whose status is Completed or Canceled; null
                // or any other status gives false.
                return (challenge3 != null && challenge3.getStatus() instanceof ChallengeStatus.Completed) || (challenge3 != null && challenge3.getStatus() instanceof ChallengeStatus.Canceled) || i != 0;
            case 12:
                final Boolean b = (Boolean)arg;
                // Unboxing throws on null; otherwise the same Boolean is returned unchanged.
                b.booleanValue();
                return b;
            case 13:
                final FlagPair flags = (FlagPair)arg;
                flags.getClass();
                // Both flags are set to true regardless of their previous values.
                flags.secondary = true;
                flags.primary = true;
                return UnitResult.INSTANCE;
            case 14:
                final BrushConnectionState brushConnectionState = (BrushConnectionState)arg;
                brushConnectionState.getClass();
                return UnitResult.INSTANCE;
            case 15:
                // Keeps the high 32 bits of packedValue and zeroes the low 32. For example,
                // 0x0000000300000007 becomes 0x0000000300000000. The int cast's sign extension is
                // shifted out.
                return PackedPoint.of((long) (int) (((RoundedPairPacker)arg).packedValue >> 32) << 32);
            case 16:
                final List list = (List)arg;
                // The list must hold at least two Numbers, which become RetryPolicy2's two ints in
                // order. A shorter list throws IndexOutOfBoundsException.
                return new RetryPolicy2(((Number)list.get(0)).intValue(), ((Number)list.get(1)).intValue());
            case 17:
                final Result2 result2 = (Result2)arg;
                return UnitResult.INSTANCE;
            case 18:
                final CopyResult copyResult = (CopyResult)arg;
                return UnitResult.INSTANCE;
            case 19:
                final List list2 = (List)arg;
                return UnitResult.INSTANCE;
            case 20:
                final BrushConnectionState brushConnectionState2 = (BrushConnectionState)arg;
                brushConnectionState2.getClass();
                // Unlike cases 14, 22 and 23, which only null-check the state, this branch also
                // passes it to ConnectionHelper.apply.
                ConnectionHelper.apply(brushConnectionState2);
                return UnitResult.INSTANCE;
            case 21:
                final ScopeNode node = (ScopeNode)arg;
                node.getClass();
                final ComposeUtils2 parent = node.parent;
                // Returns the node's parent only when that parent is itself a ScopeNode; otherwise
                // it returns null.
                if (parent instanceof ScopeNode) {
                    nullValue = parent;
                }
                return nullValue;
            case 22:
                final BrushConnectionState brushConnectionState3 = (BrushConnectionState)arg;
                brushConnectionState3.getClass();
                return UnitResult.INSTANCE;
            case 23:
                final BrushConnectionState brushConnectionState4 = (BrushConnectionState)arg;
                brushConnectionState4.getClass();
                return UnitResult.INSTANCE;
            case 24:
                final ValueProvider3 valueProvider3 = (ValueProvider3)arg;
                valueProvider3.getClass();
                // Cases 24 to 26 build identical specs: an enter and an exit transition from the
                // same default config arguments, plus a size transform.
                ComponentBundle d = androidx.compose.animation.a.i(TransitionDefaults.enterTransition(AppUtils3.createDefaultConfig(250, 6, nullValue), 2), TransitionDefaults.exitTransition(AppUtils3.createDefaultConfig(250, 6, nullValue), 2));
                d.sizeTransform = androidx.compose.animation.a.g(2);
                return d;
            case 25:
                final ValueProvider3 valueProvider4 = (ValueProvider3)arg;
                valueProvider4.getClass();
                ComponentBundle d2 = androidx.compose.animation.a.i(TransitionDefaults.enterTransition(AppUtils3.createDefaultConfig(250, 6, nullValue), 2), TransitionDefaults.exitTransition(AppUtils3.createDefaultConfig(250, 6, nullValue), 2));
                d2.sizeTransform = androidx.compose.animation.a.g(2);
                return d2;
            case 26:
                final ValueProvider3 valueProvider5 = (ValueProvider3)arg;
                valueProvider5.getClass();
                ComponentBundle d3 = androidx.compose.animation.a.i(TransitionDefaults.enterTransition(AppUtils3.createDefaultConfig(250, 6, nullValue), 2), TransitionDefaults.exitTransition(AppUtils3.createDefaultConfig(250, 6, nullValue), 2));
                d3.sizeTransform = androidx.compose.animation.a.g(2);
                return d3;
            case 27:
                final FeatureNode featureNode = (FeatureNode)arg;
                featureNode.getClass();
                return UnitResult.INSTANCE;
            case 28:
                final String s2 = (String)arg;
                s2.getClass();
                return UnitResult.INSTANCE;
            default:
                final User user = (User)arg;
                user.getClass();
                String email;
                // Returns the user's email, or an empty string when it is null; a null user throws
                // first.
                if ((email = user.getEmail()) == null) {
                    email = "";
                }
                return email;
        }
    }
}
