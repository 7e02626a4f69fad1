/*
 * Takes a Boolean and reapplies the host dialog's window styling. The dim amount is the host's
 * enabled or disabled value, and both blur radii are taken from the host.
 */
package unnamed;

import java.util.function.Consumer;

public final class DialogDimListener implements Consumer {
    public SurveyDialogFragment host;

    @Override
    public final void accept(Object var1) {
        SurveyDialogFragment var4 = this.host;
        boolean var2 = (Boolean) var1;
        var4.getDialogWindow().setDimAmount(var2 ? var4.enabledDimAmount : var4.disabledDimAmount);
        var4.getDialogWindow().setBackgroundBlurRadius(var4.backgroundBlurRadius);
        var4.getDialogWindow().getAttributes().setBlurBehindRadius(var4.blurBehindRadius);
        // Passing the attributes back makes the window apply the blur-behind radius set on the
        // attributes object above.
        var4.getDialogWindow().setAttributes(var4.getDialogWindow().getAttributes());
    }
}
