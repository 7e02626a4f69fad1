/*
 * Derives a fixed set of display flags and resource ids from one view-state value. Every field is
 * computed once in the constructor and stored as final. Each field is chosen either by comparing
 * the state with singleton brush instances through equals, or by instanceof checks against state
 * classes. A state kind that no check names falls through to each field's default. Equality, hash
 * and string form depend only on the wrapped state, so two instances built from equal states
 * compare equal.
 */
package unnamed;

public final class BrushConnectUiState {
    public final ComposeAppUtils viewState;
    public final boolean isFlatBrush;
    public final boolean isTexturedBrush;
    public final int titleRes;
    public final int primaryButtonRes;
    public final boolean showPrimaryButton;
    public final int descriptionRes;
    public final boolean showSecondaryButton;
    public final boolean showSkipButton;
    public final boolean showPairingHint;
    public final int messageRes;
    public final Integer hintRes;
    public final boolean showProgress;
    public final boolean showBrushImage;
    public final boolean showCloseButton;
    public final int headlineRes;
    public final int subtitleRes;
    public final boolean showRetryButton;
    public final boolean showIllustration;
    public final boolean showAnimation;

    /**
     * viewState must not be null: the instanceof tests just yield false, but the first
     * viewState.equals call then throws NullPointerException.
     */
    public BrushConnectUiState(ComposeAppUtils viewState) {
        TexturedBrush texturedBrush = TexturedBrush.INSTANCE;
        SensitiveBrush sensitiveBrush = SensitiveBrush.INSTANCE;
        FlatBrush flatBrush = FlatBrush.INSTANCE;
        ProBrush proBrush = ProBrush.INSTANCE;
        GenericBrush genericBrush = GenericBrush.INSTANCE;
        this.viewState = viewState;
        // This is tested by type, so it also holds for any FlatBrush subclass, while the title
        // check below compares against the FlatBrush singleton with equals.
        boolean isFlatBrush = viewState instanceof FlatBrush;
        this.isFlatBrush = isFlatBrush;
        this.isTexturedBrush = viewState instanceof TexturedBrush;
        boolean isSyncEvent = viewState instanceof BrushSyncEvent;
        if (!isSyncEvent) {
            boolean isIoSenseBundle = viewState instanceof ShowIOSenseBundle;
        }
        DisconnectedBrush disconnectedBrush = DisconnectedBrush.INSTANCE;
        boolean isDisconnected = viewState.equals(disconnectedBrush);
        // Title choice: the disconnected or flat singleton keeps this default. A non-PD model,
        // unknown event, disconnected event, sync event or IO Sense bundle gets the second id. An
        // error state gets the third id. Anything else keeps the default. For example, a
        // BrushSyncEvent takes 2132017472.
        int titleRes = 2132017461;
        if (!isDisconnected && !viewState.equals(flatBrush)) {
            if (!(viewState instanceof ShowBrushModelNonPd) && !(viewState instanceof BrushUnknownEvent)
                    && !(viewState instanceof BrushDisconnected) && !isSyncEvent && !(viewState instanceof ShowIOSenseBundle)) {
                if (viewState instanceof BrushErrorState) {
                    titleRes = 2132019511;
                }
            } else {
                titleRes = 2132017472;
            }
        }
        this.titleRes = titleRes;
        SmartBrush smartBrush = SmartBrush.INSTANCE;
        // Smart and generic singletons each get their own button text; every other state shares
        // the third id.
        this.primaryButtonRes = viewState.equals(smartBrush) ? 2132017465 : viewState.equals(genericBrush) ? 2132017468 : 2132018058;
        ProfileBrush profileBrush = ProfileBrush.INSTANCE;
        boolean isProfileBrush = viewState.equals(profileBrush);
        boolean enabled = true;
        // True for exactly four singletons: profile, pro, smart and generic.
        this.showPrimaryButton = isProfileBrush || viewState.equals(proBrush) || viewState.equals(smartBrush) || viewState.equals(genericBrush);
        this.descriptionRes = viewState.equals(smartBrush) ? 2132017469 : viewState.equals(genericBrush) ? 2132017484 : 2132017483;
        this.showSecondaryButton = viewState.equals(smartBrush) || viewState.equals(genericBrush);
        this.showSkipButton = viewState.equals(genericBrush) || viewState.equals(smartBrush);
        PenBrush penBrush = PenBrush.INSTANCE;
        this.showPairingHint = viewState.equals(penBrush) || viewState.equals(sensitiveBrush);
        boolean isChargerFound = viewState instanceof ChargerFoundEvent;
        // Trace of the nested choice: a charger-found event or the pen singleton gives 2132017468.
        // Otherwise, generic or any BrushStatusB gives 2132017470, BrushStatusC gives 2132017486,
        // BrushStatusD gives 2132017485, and everything else gives 2132017465. For example, a
        // BrushStatusC value gives 2132017486.
        this.messageRes = !isChargerFound && !viewState.equals(penBrush)
                ? viewState.equals(genericBrush) || viewState instanceof BrushStatusB ? 2132017470
                : viewState instanceof BrushStatusC ? 2132017486 : viewState instanceof BrushStatusD ? 2132017485 : 2132017465 : 2132017468;
        // Nullable: only the pen and textured singletons carry a hint, and every other state
        // yields null, which readers must handle.
        this.hintRes = viewState.equals(penBrush) ? Integer.valueOf(2132017484) : viewState.equals(texturedBrush) ? Integer.valueOf(2132017471) : null;
        this.showProgress = viewState.equals(smartBrush) || viewState instanceof BrushStatusA || viewState.equals(genericBrush) || isSyncEvent
                || viewState instanceof ShowIOSenseBundle || isChargerFound || viewState instanceof BrushStatusB
                || viewState instanceof BrushStatusD;
        if (!viewState.equals(disconnectedBrush) && !viewState.equals(flatBrush) && !isChargerFound && !(viewState instanceof ShowIOSenseBundle)
                && !viewState.equals(sensitiveBrush) && !(viewState instanceof BrushStatusA) && !(viewState instanceof BrushDisconnected)
                && !isSyncEvent && !(viewState instanceof ShowBrushModelNonPd) && !(viewState instanceof BrushUnknownEvent)
                && !viewState.equals(texturedBrush) && !viewState.equals(penBrush) && !viewState.equals(proBrush)
                && !viewState.equals(smartBrush)) {
            viewState.equals(genericBrush);
        }
        if (!viewState.equals(texturedBrush)) {
            viewState.equals(penBrush);
        }
        // Error states, sync events and the disconnected, non-PD and unknown events all show the
        // brush image, alongside four singletons.
        this.showBrushImage = viewState.equals(disconnectedBrush) || viewState.equals(proBrush) || viewState.equals(smartBrush)
                || viewState.equals(genericBrush) || viewState instanceof ShowIOSenseBundle || isSyncEvent
                || viewState instanceof BrushDisconnected || viewState instanceof ShowBrushModelNonPd
                || viewState instanceof BrushUnknownEvent || viewState instanceof BrushErrorState;
        // The close button shows for the flat, textured and pen singletons and for the event and
        // error state types listed.
        this.showCloseButton = viewState.equals(flatBrush) || viewState.equals(texturedBrush) || viewState.equals(penBrush) || isChargerFound
                || viewState instanceof ShowIOSenseBundle || viewState instanceof BrushDisconnected || isSyncEvent
                || viewState instanceof ShowBrushModelNonPd || viewState instanceof BrushUnknownEvent || viewState instanceof BrushErrorState;
        // Headline trace: flat or any DisconnectedBrush gives 2132017488. Otherwise, any generic,
        // pro or smart brush (by type, not by singleton) gives 2132017459. Otherwise an error
        // state gives 2132019513, and the rest give 2132017475.
        this.headlineRes = !isFlatBrush && !(viewState instanceof DisconnectedBrush)
                ? !(viewState instanceof GenericBrush) && !(viewState instanceof ProBrush) && !(viewState instanceof SmartBrush)
                ? viewState instanceof BrushErrorState ? 2132019513 : 2132017475 : 2132017459 : 2132017488;
        // Textured, pen, charger-found and flat share one subtitle; otherwise error states get
        // their own id, and the rest get the default.
        this.subtitleRes = !viewState.equals(texturedBrush) && !viewState.equals(penBrush) && !isChargerFound && !isFlatBrush
                ? viewState instanceof BrushErrorState ? 2132019512 : 2132017473 : 2132017740;
        this.showRetryButton = viewState.equals(disconnectedBrush) || viewState.equals(smartBrush) || viewState.equals(genericBrush)
                || viewState.equals(proBrush);
        // Here the BrushStatusB, C and D cases match only their INSTANCE singletons by equals,
        // unlike the instanceof checks used for messageRes and showProgress.
        this.showIllustration = viewState.equals(disconnectedBrush) || viewState.equals(flatBrush) || viewState instanceof BrushStatusA
                || viewState.equals(proBrush) || isChargerFound || viewState.equals(sensitiveBrush) || viewState.equals(texturedBrush)
                || viewState.equals(penBrush) || viewState.equals(BrushStatusC.INSTANCE) || viewState.equals(BrushStatusB.INSTANCE)
                || viewState.equals(profileBrush) || viewState.equals(BrushStatusD.INSTANCE) || viewState instanceof BrushErrorState
                || viewState.equals(smartBrush) || viewState.equals(genericBrush) || viewState instanceof ShowIOSenseBundle;
        // enabled is always true, so animation is on exactly for flat brushes, sync events, non-PD
        // models, disconnected events and unknown events, and off for everything else.
        this.showAnimation = !isFlatBrush && !isSyncEvent && !(viewState instanceof ShowBrushModelNonPd)
                && !(viewState instanceof BrushDisconnected) && !(viewState instanceof BrushUnknownEvent) ? false : enabled;
    }

    /**
     * Only viewState is compared, because every other field is derived from it.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrushConnectUiState)) {
            return false;
        }
        BrushConnectUiState that = (BrushConnectUiState) other;
        return this.viewState.equals(that.viewState);
    }

    @Override
    public final int hashCode() {
        return this.viewState.hashCode();
    }

    @Override
    public final String toString() {
        return "BrushConnectUI(viewState=" + this.viewState + ")";
    }
}
