/*
 * Maps ChallengeType ordinals to switch case numbers. Only POWER_HABITS gets 1 and every other
 * type stays 0, as does POWER_HABITS if it is missing at runtime.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.challenges.ChallengeType;

public abstract class ChallengeTypeSwitchMap {
    public static final int[] $SwitchMap$com$pg$oralb$oralbapp$ui$challenges$ChallengeType;

    static {
        int[] types = new int[ChallengeType.values().length];
        try {
            types[ChallengeType.POWER_HABITS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pg$oralb$oralbapp$ui$challenges$ChallengeType = types;
    }
}
