/*
 * Two dialog callbacks in one Function0, chosen by $case, and the dialog field must be set before
 * invoke. Case 0 reads a tier ordinal from the dialog's arguments and maps it to a
 * ThirtyDayChallengeTier. Any other case sends a primary-button result under a request key and
 * then dismisses the dialog.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import com.pg.oralb.oralbapp.ui.challenges.thirtydc.ThirtyDayChallengeTier;
import kotlin.jvm.functions.Function0;

public final class ThirtyDayTierDialogAction implements Function0 {
   public ComposeFragment3 dialog;
   public final int $case;

   public ThirtyDayTierDialogAction(int kind) {
      this.$case = kind;
   }

   @Override
   public final Object invoke() {
      int kind = this.$case;
      int defaultOrdinal = 0;
      ComposeFragment3 dialog = this.dialog;
      switch(kind){
         case 0:{
            ThirtyDayChallengeTier.Companion companion = ThirtyDayChallengeTier.Companion;
            BaseBundle arguments = dialog.getArguments();
            // Missing arguments fall back to ordinal 0, and Bundle.getInt also returns 0 when
            // tierExtra is absent.
            return companion.fromOrdinal(arguments != null ? arguments.getInt("tierExtra") : defaultOrdinal);
         }

         default:{
            Bundle bundle = new Bundle();
            bundle.putInt("buttonClickValue", TierDialogButton.PRIMARY.getButtonClickValue());
            // The result bundle is built and posted under tierDialogRequestKey before dismiss is
            // called.
            ComposableLambdaFactory.putRequestKey(bundle, dialog, "tierDialogRequestKey");
            dialog.dismiss(false, false);
            return Unit.INSTANCE;
         }
      }
   }
}
