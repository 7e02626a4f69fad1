/*
 * Captures every argument of a settings row and replays them into SettingsRowScreen.row when
 * invoked with a composer, returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsRowContent2 implements Function2 {
    public SettingsRowState state;
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public Function0 firstAction;
    public Modifier2 modifier;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public String fifthText;
    public boolean fourthFlag;
    public String sixthText;
    /**
     * A nested composable slot passed through to row untouched.
     */
    public Function2 content;
    public boolean fifthFlag;
    public Function0 secondAction;
    public boolean sixthFlag;
    public String seventhText;
    public String eighthText;
    public Function0 thirdAction;
    public String ninthText;
    public String tenthText;
    public Function0 fourthAction;
    /**
     * Example for the two masks: a stored changed of 4 and changedHigh of 4 reach
     * ChangedFlags.update as 5 and 4.
     */
    public int changed;
    public int changedHigh;
    public int defaultFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every field is read into a local first, so row receives the values as they stood when
        // invoke began.
        SettingsRowState state = this.state;
        String firstText = this.firstText;
        String secondText = this.secondText;
        String thirdText = this.thirdText;
        String fourthText = this.fourthText;
        Function0 firstAction = this.firstAction;
        Modifier2 modifier = this.modifier;
        boolean firstFlag = this.firstFlag;
        boolean secondFlag = this.secondFlag;
        boolean thirdFlag = this.thirdFlag;
        String fifthText = this.fifthText;
        boolean fourthFlag = this.fourthFlag;
        String sixthText = this.sixthText;
        Function2 content = this.content;
        boolean fifthFlag = this.fifthFlag;
        Function0 secondAction = this.secondAction;
        boolean sixthFlag = this.sixthFlag;
        String seventhText = this.seventhText;
        String eighthText = this.eighthText;
        Function0 thirdAction = this.thirdAction;
        String ninthText = this.ninthText;
        String tenthText = this.tenthText;
        Function0 fourthAction = this.fourthAction;
        int changed = this.changed;
        int changedHigh = this.changedHigh;
        int defaultFlags = this.defaultFlags;
        // The caller's changedArg is only cast to Integer, which throws for any other type, and is
        // then discarded; the stored masks are what row receives.
        ComposeScope scope = (ComposeScope) composerArg;
        ((Integer) changedArg).getClass();
        // The argument order must match row's parameter list exactly, because many neighbouring
        // parameters share a type and a swap would still compile. Only the first mask has bit 1
        // ORed in before update. changedHigh goes to update as stored, and defaultFlags is passed
        // unchanged.
        SettingsRowScreen.row(state, firstText, secondText, thirdText, fourthText, firstAction, modifier, firstFlag, secondFlag, thirdFlag, fifthText, fourthFlag, sixthText, content, fifthFlag, secondAction, sixthFlag, seventhText, eighthText, thirdAction, ninthText, tenthText, fourthAction, scope, ChangedFlags.update(changed | 1), ChangedFlags.update(changedHigh),
                defaultFlags);
        return Unit.INSTANCE;
    }
}
