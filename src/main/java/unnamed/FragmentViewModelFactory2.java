/*
 * Resolves a view model or runs a side effect when invoked, with caseIndex choosing one of thirty
 * branches fixed at construction. Most branches cast owner to a fragment, get a ViewModelStore
 * from provider, pick creation extras, build a scope with oz0.c0 from the fragment, and return
 * what b36.b0 gives for a fixed view model class. The branches differ in how the store is reached:
 * either a field of provider is read, or provider is invoked and its result cast to
 * ViewModelStoreOwner. Case 4 writes into a shared reference and case 23 walks child nodes around
 * a call to E0().b(); both return Unit.INSTANCE.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.pg.oralb.oralbapp.ui.devices.DevicesPreferencesFragment;
import com.pg.oralb.oralbapp.ui.history.InsightBrushTimeFragment;
import com.pg.oralb.oralbapp.ui.history.InsightCoverageFragment;
import com.pg.oralb.oralbapp.ui.history.InsightGumGuardFragment;
import com.pg.oralb.oralbapp.ui.history.InsightPressureFragment;
import com.pg.oralb.oralbapp.ui.history.InsightRoutinesFragment;
import com.pg.oralb.oralbapp.ui.home.GoalsViewPagerFragment;
import com.pg.oralb.oralbapp.ui.home.HistoryFragment;
import com.pg.oralb.oralbapp.ui.journey.JourneyRoutineFragment;
import com.pg.oralb.oralbapp.ui.journey.JourneySetupFragment;
import com.pg.oralb.oralbapp.ui.migration.MigrationGdprFragment;
import com.pg.oralb.oralbapp.ui.migration.MigrationPasswordResetSentFragment;
import com.pg.oralb.oralbapp.ui.migration.MigrationTermsOfServiceFragment;
import com.pg.oralb.oralbapp.ui.migration.MigrationWebAccountCheckFragment;
import com.pg.oralb.oralbapp.ui.onboarding.EnableLocationFragment;
import com.pg.oralb.oralbapp.ui.onboarding.ForgotPasswordCodeFragment;
import com.pg.oralb.oralbapp.ui.test.GenerateBrushingSessionsFragment;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// =====================================================
// Lambdas that mostly resolve view models for fragments
// =====================================================
public final class FragmentViewModelFactory2 extends Lambda implements Function0 {
    /**
     * Cases 0 through 28 each have their own branch. Any other value, negative or above 28, falls
     * to the default branch, which casts owner to MigrationWebAccountCheckFragment.
     */
    public final int caseIndex;
    /**
     * Its expected type depends on caseIndex: a fragment in the view model branches, a uu9 in case
     * 4 and an na7 in case 23. A mismatch throws ClassCastException at the first cast.
     */
    public final Object owner;
    /**
     * Supplies the ViewModelStore in the view model branches. It is an au4 in case 4 and an ia7 in
     * case 23, and its expected class is likewise fixed by caseIndex.
     */
    public final Object provider;

    public FragmentViewModelFactory2(int caseIndex, Object owner, Object provider) {
        // Passing 0 to Lambda declares arity zero, matching the no-argument invoke of Function0.
        super(0);
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        // Every branch ends in a return, so no case falls through. Each call of invoke repeats its
        // casts and calls b36.b0 again, since nothing is cached in this object.
        switch (caseIndex) {
            // The store comes from the fragment in the supplier's receiver field, read directly
            // without invoking the supplier. Extras and scope come from owner, which need not be
            // the same object as that receiver.
            case 0: {
                final DevicesPreferencesFragment fragment = (DevicesPreferencesFragment) owner;
                DevicesPreferencesFragment actFragment = (DevicesPreferencesFragment) ((LazyInitializerSupplier) provider).receiver;
                ViewModelStore store = actFragment.getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                dia scope = oz0.c0(fragment);
                return b36.b0(hx9.a.b(DevicesPreferencesViewModel.class),
                        store, extras, null, scope, null);
            }
            // The provider's invoke result must be a ViewModelStoreOwner, or the cast throws.
            // Extras always come from owner; the store owner is never asked for its defaults.
            case 1: {
                final RemoveSystemDialogFragment fragment = (RemoveSystemDialogFragment) owner;
                ViewModelStore store = ((ViewModelStoreOwner) ((FragmentProvider) provider).invoke()).getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                dia scope = oz0.c0(fragment);
                return b36.b0(hx9.a.b(RemoveSystemViewModel.class),
                        store, extras, null, scope, null);
            }
            // Uses the same owner type as case 1, but reads the provider's fragment field without
            // invoking it and resolves a different class.
            case 2: {
                final RemoveSystemDialogFragment fragment = (RemoveSystemDialogFragment) owner;
                ViewModelStore store = ((FragmentProvider) provider).fragment.getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                dia scope = oz0.c0(fragment);
                return b36.b0(hx9.a.b(DeviceConnectionState.class),
                        store, extras, null, scope, null);
            }
            // Extras come from the invoked store owner when it implements
            // HasDefaultViewModelProviderFactory. For example, an owner that does not implement it
            // yields null here, so the fragment's own defaults are used instead.
            case 3: {
                final EnableLocationFragment fragment = (EnableLocationFragment) owner;
                // This local shadows the owner field for the rest of the block, which is why the
                // fragment is cast from the field on the line before.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyInitializerSupplier) provider).invoke();
                ViewModelStore store = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras = (factoryOwner != null) ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                // This single check handles both cases: an owner without the interface, and one
                // whose getDefaultViewModelCreationExtras returns null.
                if (extras == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                // The scope is always built from the fragment, even when the store and extras came
                // from another owner.
                dia scope = oz0.c0(fragment);
                return b36.b0(hx9.a.b(BrushStateViewModel.class),
                        store, extras, null, scope, null);
            }
            // The result of node.Q0() goes into resultRef.a rather than being returned, so a
            // caller must read the reference after invoke; the return value is just Unit.INSTANCE.
            case 4: {
                // Stores the computed value into the shared reference
                uu9 resultRef = (uu9) owner;
                au4 node = (au4) provider;
                resultRef.a = node.Q0();
                return Unit.INSTANCE;
            }
            case 5: {
                final ForgotPasswordCodeFragment fragment = (ForgotPasswordCodeFragment) owner;
                // Follows the same resolution as case 3, including the fallback to the fragment's
                // extras.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((LazyInitializerSupplier) provider).invoke();
                ViewModelStore store = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras = (factoryOwner != null) ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                if (extras == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                dia scope = oz0.c0(fragment);
                return b36.b0(hx9.a.b(AuthViewModel.class),
                        store, extras, null, scope, null);
            }
            case 6: {
                final GenerateBrushingSessionsFragment fragment = (GenerateBrushingSessionsFragment) owner;
                // Invokes the supplier for the store but, unlike case 5, always takes extras from
                // the fragment.
                ViewModelStore store = ((ViewModelStoreOwner) ((LazyInitializerSupplier) provider).invoke()).getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                dia scope = oz0.c0(fragment);
                return b36.b0(hx9.a.b(CacheRefreshOwner.class),
                        store, extras, null, scope, null);
            }
            // Cases 7 to 10 share one shape. The host lambda is invoked again in each, and only
            // the resolved class differs.
            case 7: {
                final GoalsFragment fragment = (GoalsFragment) owner;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((GoalsFragmentHostLambda) provider).invoke();
                ViewModelStore store = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras = (factoryOwner != null) ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                if (extras == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                dia scope = oz0.c0(fragment);
                return b36.b0(hx9.a.b(GoalsViewModel.class),
                        store, extras, null, scope, null);
            }
            case 8: {
                final GoalsFragment fragment = (GoalsFragment) owner;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((GoalsFragmentHostLambda) provider).invoke();
                ViewModelStore store = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras = (factoryOwner != null) ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                if (extras == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                dia scope = oz0.c0(fragment);
                return b36.b0(hx9.a.b(HomeViewModel.class),
                        store, extras, null, scope, null);
            }
            case 9: {
                final GoalsFragment fragment = (GoalsFragment) owner;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((GoalsFragmentHostLambda) provider).invoke();
                ViewModelStore store = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras = (factoryOwner != null) ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                if (extras == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                dia scope = oz0.c0(fragment);
                return b36.b0(hx9.a.b(JourneyViewModel.class),
                        store, extras, null, scope, null);
            }
            case 10: {
                final GoalsFragment fragment = (GoalsFragment) owner;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((GoalsFragmentHostLambda) provider).invoke();
                ViewModelStore store = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras = (factoryOwner != null) ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                if (extras == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                dia scope = oz0.c0(fragment);
                return b36.b0(hx9.a.b(ChallengeShareHandler.class),
                        store, extras, null, scope, null);
            }
            // Resolves the same class as case 7, but takes extras from the fragment alone, never
            // from the store owner.
            case 11: {
                final GoalsViewPagerFragment fragment = (GoalsViewPagerFragment) owner;
                ViewModelStore store = ((ViewModelStoreOwner) ((LazyInitializerSupplier) provider).invoke()).getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                dia scope = oz0.c0(fragment);
                return b36.b0(hx9.a.b(GoalsViewModel.class),
                        store, extras, null, scope, null);
            }
            case 12: {
                final HistoryFragment fragment = (HistoryFragment) owner;
                // Reads the receiver field, as case 0 does, instead of invoking the supplier.
                HistoryFragment actFragment = (HistoryFragment) ((LazyInitializerSupplier) provider).receiver;
                ViewModelStore store = actFragment.getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                dia scope = oz0.c0(fragment);
                return b36.b0(hx9.a.b(HistoryViewModel.class),
                        store, extras, null, scope, null);
            }
            case 13: {
                final InsightBrushTimeFragment fragment = (InsightBrushTimeFragment) owner;
                // Cases 13, 14 and 16 read the DispatchingLambda's target field, while cases 15
                // and 17 to 20 invoke it and cast the result. Here target is cast to the owner's
                // fragment type, so it must hold such a fragment.
                InsightBrushTimeFragment actFragment = (InsightBrushTimeFragment) ((DispatchingLambda) provider).target;
                ViewModelStore store = actFragment.getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                dia scope = oz0.c0(fragment);
                return b36.b0(hx9.a.b(PeriodSelectionState.class),
                        store, extras, null, scope, null);
            }
            case 14: {
                final InsightCoverageFragment fragment = (InsightCoverageFragment) owner;
                InsightCoverageFragment actFragment = (InsightCoverageFragment) ((DispatchingLambda) provider).target;
                ViewModelStore store = actFragment.getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                dia scope = oz0.c0(fragment);
                return b36.b0(hx9.a.b(DentitionViewModel.class),
                        store, extras, null, scope, null);
            }
            case 15: {
                final InsightGumGuardFragment fragment = (InsightGumGuardFragment) owner;
                ViewModelStore store = ((ViewModelStoreOwner) ((DispatchingLambda) provider).invoke()).getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                dia scope = oz0.c0(fragment);
                return b36.b0(hx9.a.b(RoutineChartViewModel2.class),
                        store, extras, null, scope, null);
            }
            case 16: {
                final InsightPressureFragment fragment = (InsightPressureFragment) owner;
                InsightPressureFragment actFragment = (InsightPressureFragment) ((DispatchingLambda) provider).target;
                ViewModelStore store = actFragment.getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                dia scope = oz0.c0(fragment);
                return b36.b0(hx9.a.b(PeriodViewModel.class),
                        store, extras, null, scope, null);
            }
            case 17: {
                // Cases 17 and 18 resolve RoutineChartViewModel for two different fragment types.
                // Cases 19 and 20 do the same for JourneyViewModel.
                final SelectionFragment fragment = (SelectionFragment) owner;
                ViewModelStore store = ((ViewModelStoreOwner) ((DispatchingLambda) provider).invoke()).getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                dia scope = oz0.c0(fragment);
                return b36.b0(hx9.a.b(RoutineChartViewModel.class),
                        store, extras, null, scope, null);
            }
            case 18: {
                final InsightRoutinesFragment fragment = (InsightRoutinesFragment) owner;
                ViewModelStore store = ((ViewModelStoreOwner) ((DispatchingLambda) provider).invoke()).getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                dia scope = oz0.c0(fragment);
                return b36.b0(hx9.a.b(RoutineChartViewModel.class),
                        store, extras, null, scope, null);
            }
            case 19: {
                final JourneyRoutineFragment fragment = (JourneyRoutineFragment) owner;
                ViewModelStore store = ((ViewModelStoreOwner) ((DispatchingLambda) provider).invoke()).getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                dia scope = oz0.c0(fragment);
                return b36.b0(hx9.a.b(JourneyViewModel.class),
                        store, extras, null, scope, null);
            }
            case 20: {
                final JourneySetupFragment fragment = (JourneySetupFragment) owner;
                ViewModelStore store = ((ViewModelStoreOwner) ((DispatchingLambda) provider).invoke()).getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                dia scope = oz0.c0(fragment);
                return b36.b0(hx9.a.b(JourneyViewModel.class),
                        store, extras, null, scope, null);
            }
            case 21: {
                final SelectionHostFragment fragment = (SelectionHostFragment) owner;
                // Cases 21 and 22 use only the invoke result of the TimeOffsetTracker, which must
                // be a ViewModelStoreOwner.
                ViewModelStore store = ((ViewModelStoreOwner) ((TimeOffsetTracker) provider).invoke()).getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                dia scope = oz0.c0(fragment);
                return b36.b0(hx9.a.b(SelectionViewModel.class),
                        store, extras, null, scope, null);
            }
            case 22: {
                final SelectionFragmentAlt fragment = (SelectionFragmentAlt) owner;
                ViewModelStore store = ((ViewModelStoreOwner) ((TimeOffsetTracker) provider).invoke()).getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                dia scope = oz0.c0(fragment);
                return b36.b0(hx9.a.b(SelectionViewModel.class),
                        store, extras, null, scope, null);
            }
            case 23: {
                // Resets per-child ordering and alignment flags around placing the children
                final na7 delegate = (na7) owner;
                // The owner's f field supplies the tp6 whose a node holds the children walked
                // below. That tp6's h is set to 0 before any child is touched.
                tp6 root = delegate.f;
                root.h = 0;
                // A() yields a container whose array a holds the children and whose c is the
                // count. Every loop stops at c rather than the array length, so slots past c are
                // ignored.
                v18 queue = root.a.A();
                Object[] items = queue.a;
                int size = queue.c;
                // Each child's old i moves into h, and i is set to Integer.MAX_VALUE. That
                // MAX_VALUE is exactly what the check after E0().b() looks for.
                for (int i = 0; i < size; ++i) {
                    na7 child = ((pp6) items[i]).F.q;
                    child.h = child.i;
                    child.i = Integer.MAX_VALUE;
                    if (child.j == np6.InLayoutBlock) {
                        child.j = np6.NotUsed;
                    }
                }
                pp6 rootNode = root.a;
                queue = rootNode.A();
                items = queue.a;
                size = queue.c;
                // Clears r.d on every child before the call; the final loop copies whatever r.d
                // holds after the call into r.e.
                for (int i = 0; i < size; ++i) {
                    na7 child = ((pp6) items[i]).F.q;
                    child.r.d = false;
                }
                // Only when e().P is non-null is its k flag copied onto each child's U0() result.
                // Children for which U0() returns null are skipped, and o() must return a z08 for
                // the get calls.
                ga7 lookaheadDelegate = delegate.e().P;
                if (lookaheadDelegate != null) {
                    boolean outMeasure = lookaheadDelegate.k;
                    Collection children = rootNode.o();
                    int childrenCount = children.size();
                    for (int i = 0; i < childrenCount; ++i) {
                        ga7 child = ((y88) ((pp6) ((z08) children).get(i)).E.e).U0();
                        if (child != null) {
                            child.k = outMeasure;
                        }
                    }
                }
                ((ia7) this.provider).E0().b();
                // This follows the E0().b() call on provider, which sits between the setup loops
                // and the checks below. P is read again here rather than reused, and when non-null
                // every child's k is reset to false.
                if (delegate.e().P != null) {
                    Collection children = rootNode.o();
                    int childrenCount = children.size();
                    for (int i = 0; i < childrenCount; ++i) {
                        ga7 child = ((y88) ((pp6) ((z08) children).get(i)).E.e).U0();
                        if (child != null) {
                            child.k = false;
                        }
                    }
                }
                queue = rootNode.A();
                items = queue.a;
                size = queue.c;
                for (int i = 0; i < size; ++i) {
                    na7 child = ((pp6) items[i]).F.q;
                    // Example: a child with i = 5 before the call ends the first loop with h = 5
                    // and i = MAX_VALUE. If i is still MAX_VALUE after the call, 5 differs from it
                    // and p0(true) runs. A child whose i was already MAX_VALUE has h equal to i
                    // and is skipped.
                    if (child.h != child.i && child.i == Integer.MAX_VALUE) {
                        child.p0(true);
                    }
                }
                queue = rootNode.A();
                items = queue.a;
                size = queue.c;
                // After this loop, each child's r.e equals the r.d value left by the call.
                for (int i = 0; i < size; ++i) {
                    na7 child = ((pp6) items[i]).F.q;
                    af oldAlignment = child.r;
                    oldAlignment.e = oldAlignment.d;
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // Resolves TermsState with the store owner's extras preferred; case 25 instead
                // reads the same host lambda's fragment field and uses only the fragment's extras.
                final MigrationGdprFragment fragment = (MigrationGdprFragment) owner;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((FragmentHostLambda) provider).invoke();
                ViewModelStore store = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras = (factoryOwner != null) ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                if (extras == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                dia scope = oz0.c0(fragment);
                return b36.b0(hx9.a.b(TermsState.class),
                        store, extras, null, scope, null);
            }
            case 25: {
                final MigrationGdprFragment fragment = (MigrationGdprFragment) owner;
                ViewModelStore store = ((FragmentHostLambda) provider).fragment.getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                dia scope = oz0.c0(fragment);
                return b36.b0(hx9.a.b(GdprViewModel.class),
                        store, extras, null, scope, null);
            }
            case 26: {
                // Cases 26, 27 and the default also resolve TermsState with the store owner's
                // extras preferred, each using its own fragment and provider types.
                final MigrationPasswordResetSentFragment fragment = (MigrationPasswordResetSentFragment) owner;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((DispatchingLambda) provider).invoke();
                ViewModelStore store = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras = (factoryOwner != null) ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                if (extras == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                dia scope = oz0.c0(fragment);
                return b36.b0(hx9.a.b(TermsState.class),
                        store, extras, null, scope, null);
            }
            case 27: {
                final MigrationTermsOfServiceFragment fragment = (MigrationTermsOfServiceFragment) owner;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((TermsFragmentLambda) provider).invoke();
                ViewModelStore store = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras = (factoryOwner != null) ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                if (extras == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                dia scope = oz0.c0(fragment);
                return b36.b0(hx9.a.b(TermsState.class),
                        store, extras, null, scope, null);
            }
            case 28: {
                final MigrationTermsOfServiceFragment fragment = (MigrationTermsOfServiceFragment) owner;
                // Reads the TermsFragmentLambda's fragment field without invoking it, as case 25
                // does.
                ViewModelStore store = ((TermsFragmentLambda) provider).fragment.getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                dia scope = oz0.c0(fragment);
                return b36.b0(hx9.a.b(OnboardingFlags.class),
                        store, extras, null, scope, null);
            }
            default: {
                // Reached for every caseIndex outside 0 to 28. Owner must then be a
                // MigrationWebAccountCheckFragment and provider a DispatchingLambda, or the casts
                // throw.
                final MigrationWebAccountCheckFragment fragment = (MigrationWebAccountCheckFragment) owner;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((DispatchingLambda) provider).invoke();
                ViewModelStore store = owner.getViewModelStore();
                HasDefaultViewModelProviderFactory factoryOwner = (owner instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras extras = (factoryOwner != null) ? factoryOwner.getDefaultViewModelCreationExtras() : null;
                if (extras == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                }
                dia scope = oz0.c0(fragment);
                return b36.b0(hx9.a.b(TermsState.class),
                        store, extras, null, scope, null);
            }
        }
    }
}
