/*
 * One focus listener class serving two kinds of target chosen by variant: 0 treats target as a
 * DropdownMenuEndIconDelegate, and any other value treats it as a FocusWatcher for a TextView.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
   public Object target;
   public final int variant;

   public FocusChangeHandler(int variant) {
      this.variant = variant;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      int variant = this.variant;
      Object target = this.target;
      switch(variant) {
      case 0:
         {
            DropdownMenuEndIconDelegate delegate = (DropdownMenuEndIconDelegate) target;
            delegate.dropdownFlag = hasFocus;
            delegate.refreshState();
            // Losing focus also closes the popup and clears popupShownByEvent; gaining focus only
            // refreshes the state.
            if (!hasFocus) {
               delegate.setPopupOpen(false);
               delegate.popupShownByEvent = false;
            }
            return;
         }
      default:
         {
            FocusWatcher watcher = (FocusWatcher) target;
            view.getClass();
            TextView textView = (TextView) view;
            if (hasFocus) {
               // Gaining focus empties the text; a null watcher is tolerated here, unlike the
               // target in variant 0.
               SydalioStrings.setTextValue(textView, "");
            } else if (watcher != null) {
               watcher.onFocusLost();
            }
            return;
         }
      }

   }
}
