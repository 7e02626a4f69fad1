/*
 * Runs one of twenty-one small bodies from a single Function0, picked by the index stored in
 * $arity. Most resolve a view model for a fragment; the rest build an exporter, create a request
 * factory inside a trace section, or detach something and return Unit. Each view-model case gets a
 * store owner from the argument, takes that owner's view model store, takes creation extras and
 * the dependency scope from the receiver fragment, and passes them with the target class to
 * ViewModelResolver.resolveViewModel. Receiver and argument are held as Object and cast per case,
 * so the index and both objects must match or invoke throws ClassCastException.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.ui.platform.AbstractComposeView;

import com.pg.oralb.oralbapp.ui.brushing.ReminderFlossFragment;
import com.pg.oralb.oralbapp.ui.brushing.ReminderTongueCleanFragment;
import com.pg.oralb.oralbapp.ui.brushing.SelfAssessFragment;
import com.pg.oralb.oralbapp.ui.history.SessionSummaryFragment;
import com.pg.oralb.oralbapp.ui.home.MoreFragment;
import com.pg.oralb.oralbapp.ui.more.MoreBrushHeadTrackerFragment;
import com.pg.oralb.oralbapp.ui.more.MoreBrushHeadTrackerSetupTypeFragment;
import com.pg.oralb.oralbapp.ui.more.MoreChangePasswordFragment;
import com.pg.oralb.oralbapp.ui.more.MoreDashboardFragment;
import com.pg.oralb.oralbapp.ui.more.MoreOAuthResetPasswordFragment;
import com.pg.oralb.oralbapp.ui.more.MoreTermsOfUseFragment;
import com.pg.oralb.oralbapp.ui.onboarding.NewToIoFragment;
import com.pg.oralb.oralbapp.ui.onboarding.OOBEWelcomeFragment;
import com.pg.oralb.oralbapp.ui.onboarding.oauth.OAuthGdprFragment;
import com.pg.oralb.oralbapp.ui.splash.SplashFragment;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryLambda2 extends kotlin.jvm.internal.Lambda implements Function0 {
    /**
     * Holds the case index, not the lambda's arity; the arity handed to the base class is always
     * 0.
     */
    public final int $arity;
    /**
     * First input, cast to whatever type the selected case expects. In view-model cases it is the
     * fragment whose extras and scope are used.
     */
    public final Object receiver;
    /**
     * Second input. In view-model cases it supplies the store owner; elsewhere it is the state to
     * copy from or the object to remove.
     */
    public final Object argument;

    /**
     * caseIndex selects the case in invoke. Values without their own case fall through to the default
     * unregister branch. The base constructor gets 0, matching the no-argument invoke.
     */
    public ViewModelFactoryLambda2(int caseIndex, Object receiver, Object argument) {
        super(0);
        this.$arity = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Stays null unless case 2 finds that its owner implements VersionedParcelableCreator; no
        // other case reads it.
        VersionedParcelableCreator versionedParcelableCreator = null;
        // Returned by the cases that only perform a removal, since Function0 must yield an object.
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object receiver = this.receiver;
        // Each case is the body of a separate lambda sharing this class.
        switch (this.$arity) {
            // The owner comes from invoking the producer, so the store can belong to an object
            // other than the fragment, while extras and scope still come from the receiver
            // fragment itself.
            case 0:
                MoreBrushHeadTrackerFragment ours = (MoreBrushHeadTrackerFragment) receiver;
                StoreOwner ownerProducer = (StoreOwner) ((DispatchingLambda) argument).invoke();
                ClientState viewModelStore = ownerProducer.getViewModelStore();
                DspEvents defaultViewModelCreationExtras = ours.getDefaultViewModelCreationExtras();
                // In every view-model case the scope is looked up from the receiver fragment,
                // whichever owner supplies the store.
                DependencyScope scope = KotlinObjectCreator.getScope(ours);
                // The same call shape repeats in each view-model case; only the target class and
                // the way the owner is obtained differ.
                return ViewModelResolver.resolveViewModel(PlatformHolder.platform.getKotlinClass(DdiCalendarViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            case 1:
                MoreBrushHeadTrackerSetupTypeFragment ours2 = (MoreBrushHeadTrackerSetupTypeFragment) receiver;
                StoreOwner ownerProducer2 = (StoreOwner) ((StateChangeListener) argument).invoke();
                ClientState viewModelStore2 = ownerProducer2.getViewModelStore();
                DspEvents defaultViewModelCreationExtras2 = ours2.getDefaultViewModelCreationExtras();
                DependencyScope scope2 = KotlinObjectCreator.getScope(ours2);
                return ViewModelResolver.resolveViewModel(PlatformHolder.platform.getKotlinClass(BrushHeadViewModel.class), viewModelStore2, defaultViewModelCreationExtras2, null, scope2, null);
            // This is the only case that tries the owner's own extras before the fragment's.
            case 2:
                MoreChangePasswordFragment ours3 = (MoreChangePasswordFragment) receiver;
                StoreOwner ownerProducer3 = (StoreOwner) ((OwnerProvider) argument).invoke();
                ClientState viewModelStore3 = ownerProducer3.getViewModelStore();
                // Extras are taken from the owner only when it implements
                // VersionedParcelableCreator and returns a non-null value.
                if (ownerProducer3 instanceof VersionedParcelableCreator) {
                    VersionedParcelableCreator versionedParcelableCreator2 = (VersionedParcelableCreator) ownerProducer3;
                    versionedParcelableCreator = versionedParcelableCreator2;
                }
                DspEvents defaultViewModelCreationExtras3 = versionedParcelableCreator != null ? versionedParcelableCreator.getDefaultViewModelCreationExtras() : null;
                // Covers both an owner of another type and one whose extras are null; either way
                // the receiver fragment's extras are used.
                if (defaultViewModelCreationExtras3 == null) {
                    defaultViewModelCreationExtras3 = ours3.getDefaultViewModelCreationExtras();
                }
                DependencyScope scope3 = KotlinObjectCreator.getScope(ours3);
                return ViewModelResolver.resolveViewModel(PlatformHolder.platform.getKotlinClass(PasswordViewModel.class), viewModelStore3, defaultViewModelCreationExtras3, null, scope3, null);
            case 3:
                MoreDashboardFragment ours4 = (MoreDashboardFragment) receiver;
                StoreOwner ownerProducer4 = (StoreOwner) ((DispatchingLambda) argument).invoke();
                ClientState viewModelStore4 = ownerProducer4.getViewModelStore();
                DspEvents defaultViewModelCreationExtras4 = ours4.getDefaultViewModelCreationExtras();
                DependencyScope scope4 = KotlinObjectCreator.getScope(ours4);
                return ViewModelResolver.resolveViewModel(PlatformHolder.platform.getKotlinClass(DeviceViewModel.class), viewModelStore4, defaultViewModelCreationExtras4, null, scope4, null);
            // Unlike cases 0 to 3, the owner is read from the lambda's target field without
            // invoking it and cast to the fragment type.
            case 4:
                MoreFragment ours5 = (MoreFragment) receiver;
                MoreFragment ownerProducer5 = (MoreFragment) ((DispatchingLambda) argument).target;
                ClientState viewModelStore5 = ownerProducer5.getViewModelStore();
                DspEvents defaultViewModelCreationExtras5 = ours5.getDefaultViewModelCreationExtras();
                DependencyScope scope5 = KotlinObjectCreator.getScope(ours5);
                return ViewModelResolver.resolveViewModel(PlatformHolder.platform.getKotlinClass(SurveyViewModel.class), viewModelStore5, defaultViewModelCreationExtras5, null, scope5, null);
            case 5:
                MoreOAuthResetPasswordFragment ours6 = (MoreOAuthResetPasswordFragment) receiver;
                MoreOAuthResetPasswordFragment ownerProducer6 = (MoreOAuthResetPasswordFragment) ((DispatchingLambda) argument).target;
                ClientState viewModelStore6 = ownerProducer6.getViewModelStore();
                DspEvents defaultViewModelCreationExtras6 = ours6.getDefaultViewModelCreationExtras();
                DependencyScope scope6 = KotlinObjectCreator.getScope(ours6);
                return ViewModelResolver.resolveViewModel(PlatformHolder.platform.getKotlinClass(PasswordResetOwner.class), viewModelStore6, defaultViewModelCreationExtras6, null, scope6, null);
            case 6:
                MoreTermsOfUseFragment ours7 = (MoreTermsOfUseFragment) receiver;
                MoreTermsOfUseFragment ownerProducer7 = (MoreTermsOfUseFragment) ((DispatchingLambda) argument).target;
                ClientState viewModelStore7 = ownerProducer7.getViewModelStore();
                DspEvents defaultViewModelCreationExtras7 = ours7.getDefaultViewModelCreationExtras();
                DependencyScope scope7 = KotlinObjectCreator.getScope(ours7);
                return ViewModelResolver.resolveViewModel(PlatformHolder.platform.getKotlinClass(FeatureFlagsStore.class), viewModelStore7, defaultViewModelCreationExtras7, null, scope7, null);
            case 7:
                NewToIoFragment ours8 = (NewToIoFragment) receiver;
                NewToIoFragment ownerProducer8 = (NewToIoFragment) ((DispatchingLambda) argument).target;
                ClientState viewModelStore8 = ownerProducer8.getViewModelStore();
                DspEvents defaultViewModelCreationExtras8 = ours8.getDefaultViewModelCreationExtras();
                DependencyScope scope8 = KotlinObjectCreator.getScope(ours8);
                return ViewModelResolver.resolveViewModel(PlatformHolder.platform.getKotlinClass(NewToIoViewModel.class), viewModelStore8, defaultViewModelCreationExtras8, null, scope8, null);
            case 8:
                OAuthGdprFragment ours9 = (OAuthGdprFragment) receiver;
                OAuthGdprFragment ownerProducer9 = (OAuthGdprFragment) ((DispatchingLambda) argument).target;
                ClientState viewModelStore9 = ownerProducer9.getViewModelStore();
                DspEvents defaultViewModelCreationExtras9 = ours9.getDefaultViewModelCreationExtras();
                DependencyScope scope9 = KotlinObjectCreator.getScope(ours9);
                return ViewModelResolver.resolveViewModel(PlatformHolder.platform.getKotlinClass(OAuthGdprViewModel.class), viewModelStore9, defaultViewModelCreationExtras9, null, scope9, null);
            // The owner is read straight from the RequestPayload's owner field, not by invoking
            // the payload.
            case 9:
                OOBEWelcomeFragment ours10 = (OOBEWelcomeFragment) receiver;
                OOBEWelcomeFragment ownerProducer10 = (OOBEWelcomeFragment) ((RequestPayload) argument).owner;
                ClientState viewModelStore10 = ownerProducer10.getViewModelStore();
                DspEvents defaultViewModelCreationExtras10 = ours10.getDefaultViewModelCreationExtras();
                DependencyScope scope10 = KotlinObjectCreator.getScope(ours10);
                return ViewModelResolver.resolveViewModel(PlatformHolder.platform.getKotlinClass(StateHolder7.class), viewModelStore10, defaultViewModelCreationExtras10, null, scope10, null);
            // Builds a CompositeSpanExporter from the span sink receiver and the resource state's
            // listeners and options.
            case 10:
                SpanSink spanSink = (SpanSink) receiver;
                ResourceState resourceState = (ResourceState) argument;
                // The listeners are converted to a List before being stored on the exporter.
                List list = ListUtils.toList(resourceState.listeners);
                ExporterOptions options = resourceState.options;
                // The fields are assigned after construction, which is why the fence below comes
                // before the return.
                CompositeSpanExporter compositeSpanExporter = new CompositeSpanExporter();
                compositeSpanExporter.sink = spanSink;
                compositeSpanExporter.listeners = list;
                compositeSpanExporter.options = options;
                // Make the field writes visible before the object is published.
                VarHandle.storeStoreFence();
                return compositeSpanExporter;
            // The request factory is created between beginSection and endSection, so its setup
            // time appears under that label in a system trace.
            case 11:
                RequestFactory createRequestFactory;
                try {
                    // Android rejects trace section names longer than 127 characters, so the label
                    // is cut to that length before beginSection.
                    Trace.beginSection(StringUtils.truncate(127, "emb-otel-tracer-init"));
                    TracerSource value = ((OpenTelemetryComponents) receiver).getTracerProvider().getValue();
                    createRequestFactory = NullChecks.createRequestFactory(value, "7.9.3", null, 12);
                } finally {
                    Trace.endSection();
                }
                return createRequestFactory;
            case 12:
                SurveyDialogFragment ours11 = (SurveyDialogFragment) receiver;
                SurveyDialogFragment ownerProducer11 = (SurveyDialogFragment) ((RequestPayload) argument).owner;
                ClientState viewModelStore11 = ownerProducer11.getViewModelStore();
                DspEvents defaultViewModelCreationExtras11 = ours11.getDefaultViewModelCreationExtras();
                DependencyScope scope11 = KotlinObjectCreator.getScope(ours11);
                return ViewModelResolver.resolveViewModel(PlatformHolder.platform.getKotlinClass(SurveyDialogViewModel.class), viewModelStore11, defaultViewModelCreationExtras11, null, scope11, null);
            // Cases 13, 14 and 16 resolve the same BrushingJourneyViewModel class for three
            // different fragments. Whether they share an instance depends on the store each
            // invoked owner supplies.
            case 13:
                ReminderFlossFragment ours12 = (ReminderFlossFragment) receiver;
                StoreOwner ownerProducer12 = (StoreOwner) ((RequestPayload) argument).invoke();
                ClientState viewModelStore12 = ownerProducer12.getViewModelStore();
                DspEvents defaultViewModelCreationExtras12 = ours12.getDefaultViewModelCreationExtras();
                DependencyScope scope12 = KotlinObjectCreator.getScope(ours12);
                return ViewModelResolver.resolveViewModel(PlatformHolder.platform.getKotlinClass(BrushingJourneyViewModel.class), viewModelStore12, defaultViewModelCreationExtras12, null, scope12, null);
            case 14:
                ReminderTongueCleanFragment ours13 = (ReminderTongueCleanFragment) receiver;
                StoreOwner ownerProducer13 = (StoreOwner) ((RequestPayload) argument).invoke();
                ClientState viewModelStore13 = ownerProducer13.getViewModelStore();
                DspEvents defaultViewModelCreationExtras13 = ours13.getDefaultViewModelCreationExtras();
                DependencyScope scope13 = KotlinObjectCreator.getScope(ours13);
                return ViewModelResolver.resolveViewModel(PlatformHolder.platform.getKotlinClass(BrushingJourneyViewModel.class), viewModelStore13, defaultViewModelCreationExtras13, null, scope13, null);
            // Removes the candidate from the scheduler's blocked set and returns Unit.
            case 15:
                ((BackoffScheduler) receiver).blockedSet.remove((BackoffCandidate) argument);
                return unit;
            case 16:
                SelfAssessFragment ours14 = (SelfAssessFragment) receiver;
                StoreOwner ownerProducer14 = (StoreOwner) ((RequestPayload) argument).invoke();
                ClientState viewModelStore14 = ownerProducer14.getViewModelStore();
                DspEvents defaultViewModelCreationExtras14 = ours14.getDefaultViewModelCreationExtras();
                DependencyScope scope14 = KotlinObjectCreator.getScope(ours14);
                return ViewModelResolver.resolveViewModel(PlatformHolder.platform.getKotlinClass(BrushingJourneyViewModel.class), viewModelStore14, defaultViewModelCreationExtras14, null, scope14, null);
            // Cases 17 and 18 read the owner field like cases 9 and 12, each resolving its own
            // view model class.
            case 17:
                SessionSummaryFragment ours15 = (SessionSummaryFragment) receiver;
                SessionSummaryFragment ownerProducer15 = (SessionSummaryFragment) ((RequestPayload) argument).owner;
                ClientState viewModelStore15 = ownerProducer15.getViewModelStore();
                DspEvents defaultViewModelCreationExtras15 = ours15.getDefaultViewModelCreationExtras();
                DependencyScope scope15 = KotlinObjectCreator.getScope(ours15);
                return ViewModelResolver.resolveViewModel(PlatformHolder.platform.getKotlinClass(StargateViewModel.class), viewModelStore15, defaultViewModelCreationExtras15, null, scope15, null);
            case 18:
                SplashFragment ours16 = (SplashFragment) receiver;
                SplashFragment ownerProducer16 = (SplashFragment) ((RequestPayload) argument).owner;
                ClientState viewModelStore16 = ownerProducer16.getViewModelStore();
                DspEvents defaultViewModelCreationExtras16 = ours16.getDefaultViewModelCreationExtras();
                DependencyScope scope16 = KotlinObjectCreator.getScope(ours16);
                return ViewModelResolver.resolveViewModel(PlatformHolder.platform.getKotlinClass(AccountGateViewModel.class), viewModelStore16, defaultViewModelCreationExtras16, null, scope16, null);
            // Detaches the listener from the compose view and returns Unit.
            case 19:
                ((AbstractComposeView) receiver).removeOnAttachStateChangeListener((AttachStateListener2) argument);
                return unit;
            // Any index without its own case lands here. A wrong index therefore usually shows up
            // as a ClassCastException on the AutofillWrapper cast.
            default:
                ((CallbackRegistrar) ((AutofillWrapper) receiver).registrar).unregister((RegistrationCallback) argument);
                return unit;
        }
    }
}
