/*
 * A two-argument callback that forwards its captured fields to one of two binding calls, chosen by
 * kind, and always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DispatchInvoker implements Function2 {
    public Object fieldValue;
    public boolean fieldName;
    public final int kind;
    public boolean showSummary;
    public Object versionInfo;

    public DispatchInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Kind 0 binds a field and every other kind binds a challenge. The fields change type with
        // the branch, so they must be filled to match kind or the casts throw.
        switch (kind) {
            case 0:
                String text = (String) this.fieldValue;
                boolean flag = this.fieldName;
                boolean summary = this.showSummary;
                ValueTransform valueTransform = (ValueTransform) this.versionInfo;
                ((Integer) changed).intValue();
                BindingAdapters.bindField(text, flag, summary, valueTransform, (ComposeScope) composer, BindingAdapterUtil.changedFlags(1));
                break;
            default:
                boolean checked = this.fieldName;
                Modifier2 modifier = (Modifier2) this.fieldValue;
                boolean highlighted = this.showSummary;
                ChallengeColors challengeColors = (ChallengeColors) this.versionInfo;
                ((Integer) changed).intValue();
                MiscUtils2.bindChallenge(checked, modifier, highlighted, challengeColors, (ComposeScope) composer, BindingAdapterUtil.changedFlags(49));
                break;
        }
        return unit;
    }
}
