/*
 * Packs many small no-argument actions into one function class, with id choosing the action and
 * owner supplying its input. invoke switches on id. Some cases return owner as is, some return a
 * fragment's hosting activity, and some look up a dependency from a scope. The rest change state
 * and return VoidResult.INSTANCE. Each id must be paired with an owner of the type its case casts
 * to, or the cast throws ClassCastException.
 */
package unnamed;

import com.pg.oralb.oralbapp.JourneyActivity;
import com.pg.oralb.oralbapp.ui.brushing.LiveBrushingFragment;
import com.pg.oralb.oralbapp.ui.history.HistoryMoreProgressFragment;
import com.pg.oralb.oralbapp.ui.home.MoreFragment;
import com.pg.oralb.oralbapp.ui.journey.JourneyQuestionFragment;
import com.pg.oralb.oralbapp.ui.journey.JourneySelfAssessFragment;
import com.pg.oralb.oralbapp.ui.journey.JourneySetupCompleteFragment;
import com.pg.oralb.oralbapp.ui.journey.JourneySplashFragment;
import com.pg.oralb.oralbapp.ui.migration.MigrationAccountUpdateFragment;
import com.pg.oralb.oralbapp.ui.more.LibraryMenuFragment;
import com.pg.oralb.oralbapp.ui.more.LibraryQuickGuideFragment;
import com.pg.oralb.oralbapp.ui.more.MoreAccountFragment;
import com.pg.oralb.oralbapp.ui.more.MoreAppPrivacySettingsFragment;
import com.pg.oralb.oralbapp.ui.more.MoreChangeNameFragment;
import com.pg.oralb.oralbapp.ui.more.MoreLegalEUDataActFragment;
import com.pg.oralb.oralbapp.ui.more.MoreNotificationsFragment;
import com.pg.oralb.oralbapp.ui.more.MoreOAuthDeleteAccountFragment;
import com.pg.oralb.oralbapp.ui.more.MoreOTAUpdateFragment;
import com.pg.oralb.oralbapp.ui.onboarding.ForgotPasswordFragment;
import com.pg.oralb.oralbapp.ui.onboarding.ForgotPasswordNewPasswordFragment;
import com.pg.oralb.oralbapp.ui.onboarding.GetNotificationsFragment;
import com.pg.oralb.oralbapp.ui.onboarding.LocationPermissionFragment;
import com.pg.oralb.oralbapp.ui.test.GenerateBrushingSessionFragment;

import java.io.File;

public final class DependencyLookupLambda extends kotlin.jvm.internal.Lambda implements NoArgFunction {
    public final int id;
    public final Object owner;

    /**
     * Ignores i and always selects case 16, so owner is an ExchangeState.
     */
    public DependencyLookupLambda(ExchangeState exchangeState, int i) {
        super(0);
        this.id = 16;
        this.owner = exchangeState;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                // The removal runs under ActiveFiles.lock so it is serialized with any other code
                // synchronizing on that object.
                Object e = ActiveFiles.lock;
                File file = (File) owner;
                synchronized (e) {
                    ActiveFiles.paths.remove(file.getAbsolutePath());
                }
                return VoidResult.INSTANCE;
            case 1:
                // mkdirs creates the directory and any missing parents, returning false when they
                // already exist; the file is returned either way.
                File file2 = (File) ((LazyValue) owner).getValue();
                file2.mkdirs();
                return file2;
            case 2:
                return ((ForgotPasswordFragment) owner).requireActivity();
            case 3:
                return ((ForgotPasswordNewPasswordFragment) owner).requireActivity();
            case 4:
                return ((GenerateBrushingSessionFragment) owner).requireActivity();
            case 5:
                return (GetNotificationsFragment) owner;
            case 6:
                return (HistoryMoreProgressFragment) owner;
            case 7:
                // Resolves an AppPreferenceStore from the activity's scope by its type, with null
                // for the other two arguments; case 25 does the same for ProgressTracker2 from a
                // MoreFragment.
                return Dimensions.scopeOf((JourneyActivity) owner).get(
                        null,
                        PlatformHolder.platform.typeOf(AppPreferenceStore.class),
                        null);
            case 8:
                return ((JourneyQuestionFragment) owner).requireActivity();
            case 9:
                return ((JourneySelfAssessFragment) owner).requireActivity();
            case 10:
                return ((JourneySetupCompleteFragment) owner).requireActivity();
            case 11:
                return ((JourneySplashFragment) owner).requireActivity();
            case 12:
                return (HostReference) owner;
            case 13:
                NodeDelegate delegate = ((UiNode) owner).delegate;
                // The primary pass is always marked, and the secondary pass only when one exists.
                delegate.primaryPass.needsUpdate = true;
                NodePass secondaryPass = delegate.secondaryPass;
                if (secondaryPass != null) {
                    secondaryPass.needsUpdate = true;
                }
                return VoidResult.INSTANCE;
            case 14:
                return (LibraryMenuFragment) owner;
            case 15:
                return (LibraryQuickGuideFragment) owner;
            case 16:
                ExchangeState exchange = (ExchangeState) owner;
                Object payload = exchange.payload;
                ((TimestampSource) exchange.clock).getTimestamp();
                return VoidResult.INSTANCE;
            case 17:
                return (LiveBrushingFragment) owner;
            case 18:
                return ((LocationPermissionFragment) owner).requireActivity();
            case 19:
                ObservableSettings observableSettings = (ObservableSettings) owner;
                Object color = observableSettings.colorState.getValue();
                Float valueOf = null;
                // A null color gives 0. Otherwise, while visibleState is empty, the sign of the
                // scale picks the value: scale -0.5 gives 0f, and scale 0 or 0.3 gives 1f, since
                // only values below zero take the first branch. When visibleState holds a value,
                // ThrowHelper is called, and null is returned if that call comes back.
                if (color != null) {
                    float scale = observableSettings.getScale();
                    MutableStateHolder visibleState = observableSettings.visibleState;
                    if (scale < 0.0f) {
                        if (visibleState.getValue() != null) {
                            ThrowHelper.throwClassCastException();
                            return valueOf;
                        }
                        valueOf = Float.valueOf(0.0f);
                    } else {
                        if (visibleState.getValue() != null) {
                            ThrowHelper.throwClassCastException();
                            return valueOf;
                        }
                        valueOf = Float.valueOf(1.0f);
                    }
                    return valueOf;
                }
                return Float.valueOf(0.0f);
            case 20:
                SubscriptionOwner subscriptionOwner = (SubscriptionOwner) owner;
                // Detaches this owner's listener from whatever registry.current() returns at the
                // moment of the call.
                subscriptionOwner.registry.current().detach(subscriptionOwner.listener);
                return VoidResult.INSTANCE;
            case 21:
                return ((MigrationAccountUpdateFragment) owner).requireActivity();
            case 22:
                return ((MoreAccountFragment) owner).requireActivity();
            case 23:
                return (MoreAppPrivacySettingsFragment) owner;
            case 24:
                return (MoreChangeNameFragment) owner;
            case 25:
                return Dimensions.scopeOf((MoreFragment) owner).get(
                        null,
                        PlatformHolder.platform.typeOf(ProgressTracker2.class),
                        null);
            case 26:
                return (MoreLegalEUDataActFragment) owner;
            case 27:
                return (MoreNotificationsFragment) owner;
            case 28:
                return (MoreOAuthDeleteAccountFragment) owner;
            // Every id not matched above, including any below 0 or above 28, lands here and
            // expects a MoreOTAUpdateFragment.
            default:
                return ((MoreOTAUpdateFragment) owner).requireActivity();
        }
    }

    public DependencyLookupLambda(int id, Object owner) {
        super(0);
        this.id = id;
        this.owner = owner;
    }
}
