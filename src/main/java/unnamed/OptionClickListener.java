/*
 * On a click, passes the item's isEnabled value and the stored position to the handler's
 * clickListener; the clicked view itself is not used.
 */
package unnamed;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    public ItemAdapter handler;
    public WifiModalListItem item;
    public int position;

    @Override
    public void onClick(View view) {
        this.handler.clickListener.invoke(this.item.isEnabled, this.position);
    }
}
