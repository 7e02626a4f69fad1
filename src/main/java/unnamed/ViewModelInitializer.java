/*
 * Builds a value on demand from an owner and a source, with kind choosing one of thirty branches
 * in invoke. Most branches get a store from the source, either by invoking it or by reading its
 * owner field. They then pick creation extras and pass a class through hx9.a.b, together with the
 * store, the extras and oz0.c0 of the fragment, to b36.b0, returning its result. Other branches
 * build an l33, fetch a logger inside a trace section, call k0d.t with a derived name, or walk a
 * node chain. Nothing is cached, so each invoke repeats its work.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.os.Trace;

import com.pg.oralb.oralbapp.ui.brushing.LiveBrushingFragment;
import com.pg.oralb.oralbapp.ui.home.HomeFragment;
import com.pg.oralb.oralbapp.ui.journey.JourneyQuestionFragment;
import com.pg.oralb.oralbapp.ui.journey.JourneySelfAssessFragment;
import com.pg.oralb.oralbapp.ui.journey.JourneySetupCompleteFragment;
import com.pg.oralb.oralbapp.ui.journey.JourneySplashFragment;
import com.pg.oralb.oralbapp.ui.migration.MigrationAccountUpdateFragment;
import com.pg.oralb.oralbapp.ui.more.LibraryMenuFragment;
import com.pg.oralb.oralbapp.ui.more.LibraryQuickGuideFragment;
import com.pg.oralb.oralbapp.ui.more.MoreAccountFragment;
import com.pg.oralb.oralbapp.ui.more.MoreAppPrivacySettingsFragment;
import com.pg.oralb.oralbapp.ui.more.MoreBrushHeadTrackerSetupNotListedFragment;
import com.pg.oralb.oralbapp.ui.more.MoreBrushHeadTrackerSetupSetAgeFragment;
import com.pg.oralb.oralbapp.ui.more.MoreChangeNameFragment;
import com.pg.oralb.oralbapp.ui.more.MoreLegalEUDataActFragment;
import com.pg.oralb.oralbapp.ui.more.MoreNotificationsFragment;
import com.pg.oralb.oralbapp.ui.more.MoreOAuthDeleteAccountFragment;
import com.pg.oralb.oralbapp.ui.more.MoreOTAUpdateFragment;
import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;
import com.pg.oralb.oralbapp.ui.onboarding.LocationPermissionFragment;
import com.pg.oralb.oralbapp.ui.onboarding.LoginFragment;
import com.pg.oralb.oralbapp.ui.onboarding.QuickGuideFragment;
import com.pg.oralb.oralbapp.ui.onboarding.RegisterFragment;
import com.pg.oralb.oralbapp.ui.onboarding.oauth.OAuthTermsOfServiceFragment;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class ViewModelInitializer extends go6 implements Function0 {
    /**
     * Fixed at construction, kind picks the branch; any value outside 0 to 28 runs the default
     * branch.
     */
    public final int kind;
    /**
     * Each branch casts owner and source to its own expected types, so a kind paired with other
     * types fails with ClassCastException.
     */
    public final Object owner;
    public final Object source;

    public ViewModelInitializer(int kind, Object owner, Object source) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // creationExtras starts null and is shared by every branch, but each branch reads it only
        // after its own assignment or null check.
        int kind = this.kind;
        ps2 creationExtras = null;
        Object source = this.source;
        Object owner = this.owner;
        switch (kind) {
            // HomeFragment with the fallback pattern: the invoked producer yields the store owner,
            // and that owner's extras are used when it is a v72. The fragment's own extras apply
            // only when the owner is not a v72 or returns null.
            case 0:
                HomeFragment homeFragment = (HomeFragment) owner;
                goc viewModelStoreOwner = (goc) ((ViewModelFactoryLambda) source).invoke();
                foc viewModelStore = viewModelStoreOwner.getViewModelStore();
                v72 extrasOwner = null;
                if (viewModelStoreOwner instanceof v72) {
                    extrasOwner = (v72) viewModelStoreOwner;
                }
                if (extrasOwner != null) {
                    creationExtras = extrasOwner.getDefaultViewModelCreationExtras();
                }
                // Example: a producer returning a goc that is not a v72 leaves creationExtras null
                // here, so the fragment's extras are taken, and getClass throws if even those are
                // null.
                if (creationExtras == null) {
                    creationExtras = homeFragment.getDefaultViewModelCreationExtras();
                    creationExtras.getClass();
                }
                // oz0.c0 always receives the fragment, never the store owner; this branch and case
                // 1 differ only in the class passed to hx9.a.b.
                return b36.b0(hx9.a.b(MissionViewModel.class), viewModelStore, creationExtras, null, oz0.c0(homeFragment), null);
            // Same steps as case 0 for the same fragment type, with BrushHeadViewModel2 as the
            // class.
            case 1:
                HomeFragment homeFragment2 = (HomeFragment) owner;
                goc viewModelStoreOwner2 = (goc) ((ViewModelFactoryLambda) source).invoke();
                foc viewModelStore2 = viewModelStoreOwner2.getViewModelStore();
                v72 extrasOwner2 = null;
                if (viewModelStoreOwner2 instanceof v72) {
                    extrasOwner2 = (v72) viewModelStoreOwner2;
                }
                if (extrasOwner2 != null) {
                    creationExtras = extrasOwner2.getDefaultViewModelCreationExtras();
                }
                if (creationExtras == null) {
                    creationExtras = homeFragment2.getDefaultViewModelCreationExtras();
                    creationExtras.getClass();
                }
                return b36.b0(hx9.a.b(BrushHeadViewModel2.class), viewModelStore2, creationExtras, null, oz0.c0(homeFragment2), null);
            // Cases 2 to 4 use the simpler pattern: the store still comes from the invoked
            // producer, but the extras always come from the fragment, and the store owner is never
            // asked for any.
            case 2:
                JourneyQuestionFragment journeyQuestionFragment = (JourneyQuestionFragment) owner;
                foc viewModelStore3 = ((goc) ((DependencyLookupLambda) source).invoke()).getViewModelStore();
                ps2 defaultViewModelCreationExtras = journeyQuestionFragment.getDefaultViewModelCreationExtras();
                // getClass fails fast with NullPointerException when the fragment returns no
                // extras.
                defaultViewModelCreationExtras.getClass();
                return b36.b0(hx9.a.b(JourneyViewModel.class), viewModelStore3, defaultViewModelCreationExtras, null, oz0.c0(journeyQuestionFragment), null);
            // Like case 2 with a self-assess fragment; cases 2 to 4 all key with JourneyViewModel.
            case 3:
                JourneySelfAssessFragment journeySelfAssessFragment = (JourneySelfAssessFragment) owner;
                foc viewModelStore4 = ((goc) ((DependencyLookupLambda) source).invoke()).getViewModelStore();
                ps2 defaultViewModelCreationExtras2 = journeySelfAssessFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras2.getClass();
                return b36.b0(hx9.a.b(JourneyViewModel.class), viewModelStore4, defaultViewModelCreationExtras2, null, oz0.c0(journeySelfAssessFragment), null);
            // Like case 2 with the setup-complete fragment.
            case 4:
                JourneySetupCompleteFragment journeySetupCompleteFragment = (JourneySetupCompleteFragment) owner;
                foc viewModelStore5 = ((goc) ((DependencyLookupLambda) source).invoke()).getViewModelStore();
                ps2 defaultViewModelCreationExtras3 = journeySetupCompleteFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras3.getClass();
                return b36.b0(hx9.a.b(JourneyViewModel.class), viewModelStore5, defaultViewModelCreationExtras3, null, oz0.c0(journeySetupCompleteFragment), null);
            // Simple pattern with EventHolder2 as the class.
            case 5:
                JourneySplashFragment journeySplashFragment = (JourneySplashFragment) owner;
                foc viewModelStore6 = ((goc) ((DependencyLookupLambda) source).invoke()).getViewModelStore();
                ps2 defaultViewModelCreationExtras4 = journeySplashFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras4.getClass();
                return b36.b0(hx9.a.b(EventHolder2.class), viewModelStore6, defaultViewModelCreationExtras4, null, oz0.c0(journeySplashFragment), null);
            // Walks the node chain of the pp6 owner. Each node with bit 8 in c is handed to a step
            // that shares one value slot, the a field of the uu9 source. The branch returns Unit,
            // so only side effects matter.
            case 6:
                qg0 nodeChain = ((pp6) owner).E;
                uu9 serializableValue = (uu9) source;
                // When bit 8 is clear in d of the g node, no node is visited and Unit is returned
                // at once.
                if ((((hr7) nodeChain.g).d & 8) != 0) {
                    // Follows nodes through e, starting at f, until e is null; each node with bit
                    // 8 in c starts its own inner walk.
                    for (hr7 animatedValueBase = (gmb) nodeChain.f; animatedValueBase != null; animatedValueBase = animatedValueBase.e) {
                        if ((animatedValueBase.c & 8) != 0) {
                            hr7 animatedValueBase2 = animatedValueBase;
                            // objectList is created only when a s63 has two or more matching
                            // children, so a straight chain allocates nothing.
                            v18 objectList = null;
                            while (animatedValueBase2 != null) {
                                // For a vla, a true L puts a fresh sla with d set into the shared
                                // slot, and a true B0 sets c on whatever value is current. y then
                                // receives that value.
                                if (animatedValueBase2 instanceof vla) {
                                    vla matchingNode = (vla) animatedValueBase2;
                                    if (matchingNode.L()) {
                                        sla newValue = new sla();
                                        serializableValue.a = newValue;
                                        newValue.d = true;
                                    }
                                    if (matchingNode.B0()) {
                                        ((sla) serializableValue.a).c = true;
                                    }
                                    matchingNode.y((sla) serializableValue.a);
                                } else if ((animatedValueBase2.c & 8) != 0 && (animatedValueBase2 instanceof s63)) {
                                    hr7 animatedValueBase3 = ((s63) animatedValueBase2).p;
                                    int matchCount = 0;
                                    while (animatedValueBase3 != null) {
                                        if ((animatedValueBase3.c & 8) != 0) {
                                            matchCount++;
                                            // The first match becomes the next node directly. From
                                            // the second match on, the pending first match and
                                            // each later match are pushed onto objectList.
                                            // Example: with children A, B and C where A and C
                                            // match, matchCount reaches 2, objectList holds A then
                                            // C, and the current node becomes null.
                                            if (matchCount == 1) {
                                                animatedValueBase2 = animatedValueBase3;
                                            } else {
                                                if (objectList == null) {
                                                    hr7[] animatedValueBaseArr = new hr7[16];
                                                    objectList = new v18(animatedValueBaseArr);
                                                }
                                                if (animatedValueBase2 != null) {
                                                    objectList.b(animatedValueBase2);
                                                    animatedValueBase2 = null;
                                                }
                                                objectList.b(animatedValueBase3);
                                            }
                                        }
                                        animatedValueBase3 = animatedValueBase3.f;
                                    }
                                    // A single matching child is visited next without touching the stack
                                    if (matchCount == 1) {
                                        continue;
                                    }
                                }
                                // This is reached after a vla, after a s63 with zero or several
                                // matches, or after any other node; the inner loop ends only when
                                // aod.E yields null.
                                animatedValueBase2 = aod.E(objectList);
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            // Cases 7, 8, 9, 14, 17, 19, 20 and 21 do not invoke the source. They read its owner
            // field, cast it to the same fragment type as owner, and take the store from it
            // directly.
            case 7:
                LibraryMenuFragment libraryMenuFragment = (LibraryMenuFragment) owner;
                foc viewModelStore7 = ((LibraryMenuFragment) ((DependencyLookupLambda) source).owner).getViewModelStore();
                ps2 defaultViewModelCreationExtras5 = libraryMenuFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras5.getClass();
                // ProfileState is the class here; a source whose owner is not a
                // LibraryMenuFragment throws ClassCastException before any store is read.
                return b36.b0(hx9.a.b(ProfileState.class), viewModelStore7, defaultViewModelCreationExtras5, null, oz0.c0(libraryMenuFragment), null);
            // Direct owner read as in case 7, keyed with LibraryQuickGuideViewModel.
            case 8:
                LibraryQuickGuideFragment libraryQuickGuideFragment = (LibraryQuickGuideFragment) owner;
                foc viewModelStore8 = ((LibraryQuickGuideFragment) ((DependencyLookupLambda) source).owner).getViewModelStore();
                ps2 defaultViewModelCreationExtras6 = libraryQuickGuideFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras6.getClass();
                return b36.b0(hx9.a.b(LibraryQuickGuideViewModel.class), viewModelStore8, defaultViewModelCreationExtras6, null, oz0.c0(libraryQuickGuideFragment), null);
            // Direct owner read, keyed with LiveBrushingViewModel.
            case 9:
                LiveBrushingFragment liveBrushingFragment = (LiveBrushingFragment) owner;
                foc viewModelStore9 = ((LiveBrushingFragment) ((DependencyLookupLambda) source).owner).getViewModelStore();
                ps2 defaultViewModelCreationExtras7 = liveBrushingFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras7.getClass();
                return b36.b0(hx9.a.b(LiveBrushingViewModel.class), viewModelStore9, defaultViewModelCreationExtras7, null, oz0.c0(liveBrushingFragment), null);
            // Fallback pattern as in case 0, but with a DependencyLookupLambda producer and
            // LoadStateHolder as the class.
            case 10:
                LocationPermissionFragment locationPermissionFragment = (LocationPermissionFragment) owner;
                goc viewModelStoreOwner3 = (goc) ((DependencyLookupLambda) source).invoke();
                foc viewModelStore10 = viewModelStoreOwner3.getViewModelStore();
                v72 extrasOwner3 = null;
                if (viewModelStoreOwner3 instanceof v72) {
                    extrasOwner3 = (v72) viewModelStoreOwner3;
                }
                if (extrasOwner3 != null) {
                    creationExtras = extrasOwner3.getDefaultViewModelCreationExtras();
                }
                if (creationExtras == null) {
                    creationExtras = locationPermissionFragment.getDefaultViewModelCreationExtras();
                    creationExtras.getClass();
                }
                return b36.b0(hx9.a.b(LoadStateHolder.class), viewModelStore10, creationExtras, null, oz0.c0(locationPermissionFragment), null);
            // Fallback pattern with a LoginOwnerProducer source; the produced owner's extras win
            // over the LoginFragment's whenever it is a v72 that returns non-null.
            case 11:
                LoginFragment loginFragment = (LoginFragment) owner;
                goc viewModelStoreOwner4 = (goc) ((LoginOwnerProducer) source).invoke();
                foc viewModelStore11 = viewModelStoreOwner4.getViewModelStore();
                v72 extrasOwner4 = null;
                if (viewModelStoreOwner4 instanceof v72) {
                    extrasOwner4 = (v72) viewModelStoreOwner4;
                }
                if (extrasOwner4 != null) {
                    creationExtras = extrasOwner4.getDefaultViewModelCreationExtras();
                }
                if (creationExtras == null) {
                    creationExtras = loginFragment.getDefaultViewModelCreationExtras();
                    creationExtras.getClass();
                }
                return b36.b0(hx9.a.b(LoginViewModel.class), viewModelStore11, creationExtras, null, oz0.c0(loginFragment), null);
            // Fallback pattern keyed with PecHolder for the migration fragment.
            case 12:
                MigrationAccountUpdateFragment migrationAccountUpdateFragment = (MigrationAccountUpdateFragment) owner;
                goc viewModelStoreOwner5 = (goc) ((DependencyLookupLambda) source).invoke();
                foc viewModelStore12 = viewModelStoreOwner5.getViewModelStore();
                v72 extrasOwner5 = null;
                if (viewModelStoreOwner5 instanceof v72) {
                    extrasOwner5 = (v72) viewModelStoreOwner5;
                }
                if (extrasOwner5 != null) {
                    creationExtras = extrasOwner5.getDefaultViewModelCreationExtras();
                }
                if (creationExtras == null) {
                    creationExtras = migrationAccountUpdateFragment.getDefaultViewModelCreationExtras();
                    creationExtras.getClass();
                }
                return b36.b0(hx9.a.b(PecHolder.class), viewModelStore12, creationExtras, null, oz0.c0(migrationAccountUpdateFragment), null);
            // Simple pattern: the producer is invoked for the store, fragment extras are always
            // used, and PasswordViewModel is the class.
            case 13:
                MoreAccountFragment moreAccountFragment = (MoreAccountFragment) owner;
                foc viewModelStore13 = ((goc) ((DependencyLookupLambda) source).invoke()).getViewModelStore();
                ps2 defaultViewModelCreationExtras8 = moreAccountFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras8.getClass();
                return b36.b0(hx9.a.b(PasswordViewModel.class), viewModelStore13, defaultViewModelCreationExtras8, null, oz0.c0(moreAccountFragment), null);
            // Direct owner read, keyed with EditorStateHolder.
            case 14:
                MoreAppPrivacySettingsFragment moreAppPrivacySettingsFragment = (MoreAppPrivacySettingsFragment) owner;
                foc viewModelStore14 = ((MoreAppPrivacySettingsFragment) ((DependencyLookupLambda) source).owner).getViewModelStore();
                ps2 defaultViewModelCreationExtras9 = moreAppPrivacySettingsFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras9.getClass();
                return b36.b0(hx9.a.b(EditorStateHolder.class), viewModelStore14, defaultViewModelCreationExtras9, null, oz0.c0(moreAppPrivacySettingsFragment), null);
            // Cases 15 and 16 both key with BrushHeadViewModel but expect different source types,
            // DispatchTask and StateChangeListener; passing one where the other is expected fails
            // at the cast.
            case 15:
                MoreBrushHeadTrackerSetupNotListedFragment moreBrushHeadTrackerSetupNotListedFragment = (MoreBrushHeadTrackerSetupNotListedFragment) owner;
                foc viewModelStore15 = ((goc) ((DispatchTask) source).invoke()).getViewModelStore();
                ps2 defaultViewModelCreationExtras10 = moreBrushHeadTrackerSetupNotListedFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras10.getClass();
                return b36.b0(hx9.a.b(BrushHeadViewModel.class), viewModelStore15, defaultViewModelCreationExtras10, null, oz0.c0(moreBrushHeadTrackerSetupNotListedFragment), null);
            case 16:
                MoreBrushHeadTrackerSetupSetAgeFragment moreBrushHeadTrackerSetupSetAgeFragment = (MoreBrushHeadTrackerSetupSetAgeFragment) owner;
                foc viewModelStore16 = ((goc) ((StateChangeListener) source).invoke()).getViewModelStore();
                ps2 defaultViewModelCreationExtras11 = moreBrushHeadTrackerSetupSetAgeFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras11.getClass();
                return b36.b0(hx9.a.b(BrushHeadViewModel.class), viewModelStore16, defaultViewModelCreationExtras11, null, oz0.c0(moreBrushHeadTrackerSetupSetAgeFragment), null);
            // Direct owner read, keyed with PipelineState.
            case 17:
                MoreChangeNameFragment moreChangeNameFragment = (MoreChangeNameFragment) owner;
                foc viewModelStore17 = ((MoreChangeNameFragment) ((DependencyLookupLambda) source).owner).getViewModelStore();
                ps2 defaultViewModelCreationExtras12 = moreChangeNameFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras12.getClass();
                return b36.b0(hx9.a.b(PipelineState.class), viewModelStore17, defaultViewModelCreationExtras12, null, oz0.c0(moreChangeNameFragment), null);
            // Fallback pattern with a DevSettingsOwnerProducer, keyed with
            // TestNotificationViewModel.
            case 18:
                MoreDevFragment moreDevFragment = (MoreDevFragment) owner;
                goc viewModelStoreOwner6 = (goc) ((DevSettingsOwnerProducer) source).invoke();
                foc viewModelStore18 = viewModelStoreOwner6.getViewModelStore();
                v72 extrasOwner6 = null;
                if (viewModelStoreOwner6 instanceof v72) {
                    extrasOwner6 = (v72) viewModelStoreOwner6;
                }
                if (extrasOwner6 != null) {
                    creationExtras = extrasOwner6.getDefaultViewModelCreationExtras();
                }
                if (creationExtras == null) {
                    creationExtras = moreDevFragment.getDefaultViewModelCreationExtras();
                    creationExtras.getClass();
                }
                return b36.b0(hx9.a.b(TestNotificationViewModel.class), viewModelStore18, creationExtras, null, oz0.c0(moreDevFragment), null);
            // Direct owner read, keyed with FeatureFlagsViewModel.
            case 19:
                MoreLegalEUDataActFragment moreLegalEUDataActFragment = (MoreLegalEUDataActFragment) owner;
                foc viewModelStore19 = ((MoreLegalEUDataActFragment) ((DependencyLookupLambda) source).owner).getViewModelStore();
                ps2 defaultViewModelCreationExtras13 = moreLegalEUDataActFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras13.getClass();
                return b36.b0(hx9.a.b(FeatureFlagsViewModel.class), viewModelStore19, defaultViewModelCreationExtras13, null, oz0.c0(moreLegalEUDataActFragment), null);
            // Direct owner read, keyed with NotificationsViewModel.
            case 20:
                MoreNotificationsFragment moreNotificationsFragment = (MoreNotificationsFragment) owner;
                foc viewModelStore20 = ((MoreNotificationsFragment) ((DependencyLookupLambda) source).owner).getViewModelStore();
                ps2 defaultViewModelCreationExtras14 = moreNotificationsFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras14.getClass();
                return b36.b0(hx9.a.b(NotificationsViewModel.class), viewModelStore20, defaultViewModelCreationExtras14, null, oz0.c0(moreNotificationsFragment), null);
            // Direct owner read, keyed with DeleteAccountViewModel.
            case 21:
                MoreOAuthDeleteAccountFragment moreOAuthDeleteAccountFragment = (MoreOAuthDeleteAccountFragment) owner;
                foc viewModelStore21 = ((MoreOAuthDeleteAccountFragment) ((DependencyLookupLambda) source).owner).getViewModelStore();
                ps2 defaultViewModelCreationExtras15 = moreOAuthDeleteAccountFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras15.getClass();
                return b36.b0(hx9.a.b(DeleteAccountViewModel.class), viewModelStore21, defaultViewModelCreationExtras15, null, oz0.c0(moreOAuthDeleteAccountFragment), null);
            // Simple pattern with an invoked producer, keyed with OtaSettingsViewModel.
            case 22:
                MoreOTAUpdateFragment moreOTAUpdateFragment = (MoreOTAUpdateFragment) owner;
                foc viewModelStore22 = ((goc) ((DependencyLookupLambda) source).invoke()).getViewModelStore();
                ps2 defaultViewModelCreationExtras16 = moreOTAUpdateFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras16.getClass();
                return b36.b0(hx9.a.b(OtaSettingsViewModel.class), viewModelStore22, defaultViewModelCreationExtras16, null, oz0.c0(moreOTAUpdateFragment), null);
            // Direct owner read like case 7, but the source is a DispatchingSupplier whose owner
            // must be an OAuthTermsOfServiceFragment; keyed with OnboardingFlags.
            case 23:
                OAuthTermsOfServiceFragment oAuthTermsOfServiceFragment = (OAuthTermsOfServiceFragment) owner;
                foc viewModelStore23 = ((OAuthTermsOfServiceFragment) ((DispatchingSupplier) source).owner).getViewModelStore();
                ps2 defaultViewModelCreationExtras17 = oAuthTermsOfServiceFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras17.getClass();
                return b36.b0(hx9.a.b(OnboardingFlags.class), viewModelStore23, defaultViewModelCreationExtras17, null, oz0.c0(oAuthTermsOfServiceFragment), null);
            // Builds and returns a new l33 holding the a77 sink, the list from v12.m1 over g, and
            // the i field of the iy8 source.
            case 24:
                a77 logSink = (a77) owner;
                iy8 resourceState = (iy8) source;
                List list = v12.m1(resourceState.g);
                hy8 enabledCheck = resourceState.i;
                // i is null-checked before use, while g goes to v12.m1 with no such check.
                enabledCheck.getClass();
                l33 otelLogExporter = new l33();
                otelLogExporter.a = logSink;
                otelLogExporter.b = list;
                otelLogExporter.c = enabledCheck;
                // The fence orders the three field writes before any later store that publishes
                // the object.
                VarHandle.storeStoreFence();
                return otelLogExporter;
            // Returns a logger reached through a() then c() on the ly8 owner; the iy8 source is
            // only null-checked.
            case 25:
                ly8 openTelemetryComponents = (ly8) owner;
                iy8 resourceState2 = (iy8) source;
                try {
                    // The section opened here is closed in finally, so Trace begin and end stay
                    // paired on this thread even when a(), c() or h throws.
                    Trace.beginSection(ydb.n0(127, "emb-".concat("otel-logger-init")));
                    o77 provider = openTelemetryComponents.a().c();
                    resourceState2.getClass();
                    l77 logger = provider.h("io.embrace.android.embracesdk.core", "7.9.3", null);
                    return logger;
                } finally {
                    Trace.endSection();
                }
            // Passes the context in owner and a name built from the gf9 source to k0d.t; for
            // example, an a of "user" gives "user.preferences_pb".
            case 26:
                return k0d.t((Context) owner, ((gf9) source).a.concat(".preferences_pb"));
            // Simple pattern with an invoked DispatchingSupplier, keyed with
            // RingSettingsViewModel.
            case 27:
                QuickGuideFragment quickGuideFragment = (QuickGuideFragment) owner;
                foc viewModelStore24 = ((goc) ((DispatchingSupplier) source).invoke()).getViewModelStore();
                ps2 defaultViewModelCreationExtras18 = quickGuideFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras18.getClass();
                return b36.b0(hx9.a.b(RingSettingsViewModel.class), viewModelStore24, defaultViewModelCreationExtras18, null, oz0.c0(quickGuideFragment), null);
            // Uses the same source type and class as case 27, but with the fallback pattern and a
            // page fragment as owner.
            case 28:
                QuickGuidePageFragment quickGuidePageFragment = (QuickGuidePageFragment) owner;
                goc viewModelStoreOwner7 = (goc) ((DispatchingSupplier) source).invoke();
                foc viewModelStore25 = viewModelStoreOwner7.getViewModelStore();
                v72 extrasOwner7 = null;
                if (viewModelStoreOwner7 instanceof v72) {
                    extrasOwner7 = (v72) viewModelStoreOwner7;
                }
                if (extrasOwner7 != null) {
                    creationExtras = extrasOwner7.getDefaultViewModelCreationExtras();
                }
                if (creationExtras == null) {
                    creationExtras = quickGuidePageFragment.getDefaultViewModelCreationExtras();
                    creationExtras.getClass();
                }
                return b36.b0(hx9.a.b(RingSettingsViewModel.class), viewModelStore25, creationExtras, null, oz0.c0(quickGuidePageFragment), null);
            // Every kind outside 0 to 28 lands here, so owner must be a RegisterFragment and
            // source a RegisterFragmentLazy; fallback pattern keyed with DeviceState.
            default:
                RegisterFragment registerFragment = (RegisterFragment) owner;
                goc viewModelStoreOwner8 = (goc) ((RegisterFragmentLazy) source).invoke();
                foc viewModelStore26 = viewModelStoreOwner8.getViewModelStore();
                v72 extrasOwner8 = null;
                if (viewModelStoreOwner8 instanceof v72) {
                    extrasOwner8 = (v72) viewModelStoreOwner8;
                }
                if (extrasOwner8 != null) {
                    creationExtras = extrasOwner8.getDefaultViewModelCreationExtras();
                }
                if (creationExtras == null) {
                    creationExtras = registerFragment.getDefaultViewModelCreationExtras();
                    creationExtras.getClass();
                }
                return b36.b0(hx9.a.b(DeviceState.class), viewModelStore26, creationExtras, null, oz0.c0(registerFragment), null);
        }
    }
}
