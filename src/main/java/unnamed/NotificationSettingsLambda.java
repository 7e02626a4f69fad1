/*
 * Two-purpose callback for the notification settings fragment, chosen by the opcode given at
 * construction. Opcode 0 acts as composable content: it renders a composable built around the
 * fragment when the composer asks for it and skips the content otherwise. Any other opcode takes a
 * notification category and opens the system notification settings. It opens the per-channel
 * settings when they are supported and the app details page otherwise.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.pg.oralb.oralbapp.ui.more.MoreNotificationsFragment;

import java.lang.invoke.VarHandle;

public final
class NotificationSettingsLambda implements PairTransform {

    /**
     * Must be set before invoke is called, because both branches read it.
     */
    public MoreNotificationsFragment fragment;
    public final int opcode;

    public NotificationSettingsLambda(int icon_size) {
        this.opcode = icon_size;
    }

    @Override
    public final Object invoke(Object param0, Object param1) {
        int opcode = this.opcode;
        switch ( opcode ) {
            case 0: {
                UiComposer composer = (UiComposer) param0;
                int n1 = (Integer) param1;
                MoreNotificationsFragment moreNotificationsFragment = this.fragment;
                DelegatedProperty[] properties = MoreNotificationsFragment.delegatedProperties;
                // changed is false only when the low two bits equal 2: n1 = 2 gives false, while
                // n1 = 0 or 3 gives true.
                boolean changed = (n1 & 3) != 2;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldRender(n1 & 1, changed)) {
                    AnimatedNumberLambda animatedNumberLambda = new AnimatedNumberLambda(22);
                    animatedNumberLambda.receiver = moreNotificationsFragment;
                    VarHandle.storeStoreFence();
                    ScreenHost.render(ComposableLambdaFactory.create(466431137, animatedNumberLambda, composerImpl), composerImpl, 6);
                } else {
                    composerImpl.skipContent();
                }
                UnitResult unit = UnitResult.INSTANCE;
                return unit;
            }
            default: {
                NotificationCategory notificationCategory = (NotificationCategory) param0;
                ((Boolean)param1).booleanValue();
                MoreNotificationsFragment moreNotificationsFragment = this.fragment;
                DelegatedProperty[] properties = MoreNotificationsFragment.delegatedProperties;
                MoreNotificationsViewModel viewModel = moreNotificationsFragment.getViewModel();
                Contacts contacts = viewModel.contacts;
                boolean channelSettingsSupported = contacts.channelSettingsSupported;
                // Channel settings need the channel and package extras, while the app details
                // screen needs a package URI, so the branch below tests the same flag.
                String string = channelSettingsSupported ? "android.settings.CHANNEL_NOTIFICATION_SETTINGS" : "android.settings.APPLICATION_DETAILS_SETTINGS";
                Intent intent = new Intent(string);
                intent.addFlags(268435456);
                intent.addFlags(1073741824);
                intent.addFlags(8388608);
                if (channelSettingsSupported) {
                    // The channel id is taken from notificationCategory.name(), so it matches only
                    // a channel created under that same string.
                    intent.putExtra("android.provider.extra.CHANNEL_ID", notificationCategory.name());
                    intent.putExtra("android.provider.extra.APP_PACKAGE", "com.pg.oralb.oralbapp");
                } else {
                    intent.setData(Uri.fromParts("package", "com.pg.oralb.oralbapp", null));
                }
                contacts.application.startActivity(intent);
                UnitResult unit = UnitResult.INSTANCE;
                return unit;
            }
        }
    }
}
