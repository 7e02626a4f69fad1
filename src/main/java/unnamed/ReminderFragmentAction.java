/*
 * Runs one of two actions on its fragment field and returns Unit. Type 0 passes the fragment to
 * ChannelFactory.setFragmentStatePaused. Any other type creates an
 * EnableNotificationsDialogFragment and calls its h with the fragment's child fragment manager and
 * the tag "EnableNotificationsDialogFragment", so fragment must be set before invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

import com.pg.oralb.oralbapp.ui.brushhead.AddBrushHeadReminderFragment;

public final class ReminderFragmentAction implements Function0 {
  
  public final int type;
  public AddBrushHeadReminderFragment fragment;
  
  public ReminderFragmentAction(int type) {
	this.type = type;
  }
  
  @Override
  public final Object invoke() {
	int type = this.type;
	kotlin.Unit unit = kotlin.Unit.INSTANCE;
	Object obj = this.fragment;
	switch (type){
	  case 0:
		ChannelFactory.setFragmentStatePaused((Fragment) obj);
		break;
	  default:
		new EnableNotificationsDialogFragment().h(((Fragment) obj).getChildFragmentManager(), "EnableNotificationsDialogFragment");
		break;
	}
	return unit;
  }
}
