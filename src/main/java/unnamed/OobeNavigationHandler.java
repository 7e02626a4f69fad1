/*
 * Drives the OAuth part of an onboarding flow by mapping flow events to back stack navigation
 * among intro, terms, GDPR, email and login destinations. Stored preferences and the device locale
 * decide which consent screens can be skipped. Back events pop the stack and report completion to
 * the parent. Close and dismiss events close the host. While a child handler is set, all events
 * and canHandle checks go to the child instead.
 */
package unnamed;

public final class OobeNavigationHandler extends NavigationHandler {
    public NavigationHandler next;

    public final boolean isFromOobe;
    public final boolean isLogin;
    public final StateHolder3 settingsHolder;

    public OobeNavigationHandler(
            NavBackStackEntry backstack,
            NavigationHandler parent,
            boolean isFromOobe,
            boolean isLogin,
            StateHolder3 settings
    ) {
        super(backstack, parent);
        backstack.getClass();
        settings.getClass();

        this.isFromOobe = isFromOobe;
        this.isLogin = isLogin;
        this.settingsHolder = settings;
    }

    @Override
    public final NavigationHandler getChild() {
        return next;
    }

    @Override
    public final void onEvent(FlowKt flowKt) {
        NavigationHandler parentHandler = (NavigationHandler) this.parent;
        flowKt.getClass();
        ConfigHolder4 event = flowKt.getEvent();

        if (next != null) {
            next.onEvent(flowKt);
            return;
        }

        if (event instanceof OAuthFlowEvent) {
            OAuthFlowEvent second = (OAuthFlowEvent) event;

            if (second.equals(OAuthNavigationEvents.OPEN_INTRO)) {
                ((NavBackStackEntry) host).navigate(
                        2131362069,
                        MathUtils.bundleOf(new ValuePair3(
                                "isFromOOBE",
                                isFromOobe
                        )),
                        null
                );
            } else if (second.equals(OAuthConsentEvents.TERMS)) {
                // Terms are shown whenever the flow started from OOBE, or when
                // OAUTH_AGREED_TO_TERMS is false or absent. Otherwise the step is skipped. For
                // example, with isFromOobe false and terms already agreed, control goes straight
                // to showGdprOrContinue.
                if (isFromOobe
                        || !settingsHolder.store.preferences.getBoolean("OAUTH_AGREED_TO_TERMS", false)) {
                    ((NavBackStackEntry) host).navigate(
                            2131362071,
                            MathUtils.bundleOf(new ValuePair3(
                                    "isFromOOBE",
                                    isFromOobe
                            )),
                            null
                    );
                } else {
                    showGdprOrContinue();
                }
            } else if (second.equals(OAuthConsentEvents.GDPR)) {
                showGdprOrContinue();
            } else if (second.equals(OAuthConsentEvents.CONTINUE)) {
                openLogin();
            } else if (second.equals(OAuthNavigationEvents.BACK)) {
                ((NavBackStackEntry) host).popBackStack();
                parentHandler.getClass();
                // The screen is popped before the parent is told this handler finished. A null
                // parent throws at getClass before any notification.
                parentHandler.onChildFinished(this);
            } else if (second.equals(OAuthNavigationEvents.OPEN_EMAIL)) {
                // The email is taken only when the flow object itself is an EmailEvent with a
                // non-null email. Otherwise userEmail is passed as an empty string.
                EmailEvent emailEvent = flowKt instanceof EmailEvent ? (EmailEvent) flowKt : null;
                String eventMail = (emailEvent == null || emailEvent.email == null) ? "" : emailEvent.email;

                ((NavBackStackEntry) host).navigate(
                        2131362019,
                        MathUtils.bundleOf(
                                new ValuePair3("userEmail", eventMail),
                                new ValuePair3("isFromOOBE", isFromOobe)
                        ),
                        null
                );
            } else {
                // Any other OAuthFlowEvent is reported through Logger2 and causes no navigation.
                Logger2.unexpectedBranch();
            }
        } else if (event instanceof FlowExitEvent && event.equals(FlowExitEvents.BACK)) {
            ((NavBackStackEntry) host).popBackStack();
            parentHandler.getClass();
            parentHandler.onChildFinished(this);
        } else if (event instanceof FlowExitEvent
                && (event.equals(FlowCloseEvents.CLOSE) || event.equals(FlowExitEvents.DISMISS))) {
            ((NavBackStackEntry) host).close();
        }
    }

    /**
     * Shows the GDPR screen only when the default locale is a GDPR region and OAUTH_GDPR is not
     * stored as true. In every other case it opens login directly.
     */
    public final void showGdprOrContinue() {
        StateHolder3 settings = settingsHolder;
        settings.getClass();
        boolean countryRequiresGdpr = Modifiers.isGdprRegion(LocaleUtils.getDefaultLocale());

        if (!countryRequiresGdpr || settings.store.preferences.getBoolean("OAUTH_GDPR", false)) {
            openLogin();
            return;
        }

        ((NavBackStackEntry) host).navigate(
                2131362068,
                MathUtils.bundleOf(new ValuePair3("isFromOOBE", isFromOobe)),
                null
        );
    }

    @Override
    public final boolean canHandle(Integer arg) {
        // With no child present, every argument is accepted.
        if (next != null) {
            return next.canHandle(arg);
        }
        return true;
    }

    /**
     * Opens the login destination with both isFromOOBE and isLogin. It is reached from CONTINUE
     * and from showGdprOrContinue.
     */
    public final void openLogin() {
        ((NavBackStackEntry) host).navigate(
                2131362070,
                MathUtils.bundleOf(
                        new ValuePair3("isFromOOBE", isFromOobe),
                        new ValuePair3("isLogin", isLogin)
                ),
                null
        );
    }

    @Override
    public final void setChild(NodeHolder handler) {
        // Setting null returns event handling to this handler.
        this.next = handler;
    }
}
