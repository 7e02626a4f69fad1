/*
 * Function object that renders a challenge's content text with the given composer. Kind 0 uses the
 * challenge-details version and any other kind uses the rewards version.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.challenges.ChallengeDetailsScreenKt;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeInformation;
import com.pg.oralb.oralbapp.ui.challenges.RewardsKt;

public final class ChallengeScreenLambda2 implements TwoArgFunction {
   public final int kind;
   public ChallengeInformation challenge;

   public ChallengeScreenLambda2(int kind) {
      this.kind = kind;
      super();
   }

   public Object invoke(Object p1, Object p2) {
      ChallengeInformation challenge = this.challenge;
      ComposeScope composer = (ComposeScope)p1;
      // p2 must be an Integer; a null value throws on unboxing.
      int changed = (Integer)p2;
      return switch(this.kind) {
         case 0 -> ChallengeDetailsScreenKt.showContentText(challenge, composer, changed);
         default -> RewardsKt.showContentText2(challenge, composer, changed);
      };
   }
}
