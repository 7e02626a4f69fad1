/*
 * Adapts the muted challenge card content to a three-argument call. The caller supplies content
 * scope, composer and change flags, while the fields, set beforehand, supply subtitle, size,
 * label, icon name and click action.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.challenges.ChallengeMutedCardKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ChallengeMutedCardAction implements Function3 {
    public String subtitle;
    public String label;
    public String iconName;
    public Function0 onClick;
    public float size;
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ChallengeMutedCardKt.MutedCardContent(this.subtitle, this.size, this.label, this.iconName, this.onClick, (ContentScope) obj, (ComposeScope) obj2, (Integer) obj3);
    }
}
