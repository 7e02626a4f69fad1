/*
 * Handles clicks on a registration screen by sending a navigation request through the fragment's
 * navigation coordinator. The index chosen at construction picks the destination.
 */
package unnamed;

import android.view.View;

import com.pg.oralb.oralbapp.ui.onboarding.RegisterFragment;

public final class RegisterNavigationClickListener implements View.OnClickListener {
   public RegisterFragment fragment;
   public final int index;

   public RegisterNavigationClickListener(int index) {
      this.index = index;
   }

   @Override
   public final void onClick(View view) {
      int index = this.index;
      // The fragment field must be set before the first click, or findNavCoordinator is called on
      // null.
      BaseFragment fragment = this.fragment;
      switch(index) {
      // Index 0 targets SentinelValue2.fourth, and every other index targets
      // VerificationStatus.verified. Both use AnimationOptions(2).
      case 0: {
         PropertyDescriptor[] properties = RegisterFragment.delegatedProperties;
         EventBus2 coordinator = fragment.findNavCoordinator();
         SentinelValue2 destination = SentinelValue2.fourth;
         AnimationOptions options = new AnimationOptions(2);
         options.target = destination;
         coordinator.dispatch(options);
         return;
      }
      default: {
         PropertyDescriptor[] properties = RegisterFragment.delegatedProperties;
         EventBus2 coordinator = fragment.findNavCoordinator();
         VerificationStatus destination = VerificationStatus.verified;
         AnimationOptions options = new AnimationOptions(2);
         options.target = destination;
         coordinator.dispatch(options);
         return;
      }
      }
   }
}
