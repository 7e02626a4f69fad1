/*
 * Contract for a Wi-Fi password view: attaching to a Context and Menu2, checking network items and
 * password validity, saving and restoring Parcelable state, and handling events, input and a
 * listener.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

public interface WifiPasswordView {
    void attachNetwork(Context context, Menu2 menu);

    boolean canConnect(NetworkItem item);

    int getId();

    boolean isNetworkSupported(NetworkItem item);

    boolean isPasswordValid();

    void restoreState(Parcelable parcelable);

    Parcelable saveState();

    boolean consumeEvent(ViewEvent event);

    void setInputEnabled(boolean enabled);

    void setListener(MenuPresenterCallback listener);

    void showNetwork(Menu2 menu, boolean enabled);
}
