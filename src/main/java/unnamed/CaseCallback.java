/*
 * A Function2 used as a composable lambda: variant, fixed at construction, picks which composable
 * receives str and the composer. Every case except 3 ignores the incoming int and passes fixed
 * changed bits. Each case returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class CaseCallback implements Function2 {
    public final int variant;
    /**
     * Must be assigned before invoke runs, since every case passes it on unchanged.
     */
    public String str;

    public CaseCallback(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CollectionUtils.renderSection(this.str, composer, BindingAdapterUtil.changedBits(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ChargerScreens.TitleText(this.str, composer2, BindingAdapterUtil.changedBits(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ValueAdapter.showMarkdownCard(this.str, composer3, BindingAdapterUtil.changedBits(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue = (Integer) obj2;
                DefaultComposer defaultComposer = (DefaultComposer) composer4;
                // Only variant 3 uses the incoming int. It passes bit 0, and whether the low two
                // bits differ from 2, to shouldExecute. For example, 2 gives bit 0 = 0 and false.
                if (defaultComposer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Passes str, the composer and the trailing int values; every other argument
                    // is a null or zero default.
                    ComposeHelpersKt.renderLayout(this.str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, defaultComposer, 0, 0, 262142);
                } else {
                    // Skips to the end of the group without rendering when shouldExecute says no
                    // work is needed.
                    defaultComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike its siblings, this case passes changedBits(7) rather than changedBits(1).
                InfoText.render(this.str, composer5, BindingAdapterUtil.changedBits(7));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                BackPressedBinder.bindHandler(this.str, composer6, BindingAdapterUtil.changedBits(1));
                return Unit.INSTANCE;
            // Covers every variant other than 0 to 5.
            default:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                SpanFactory.buildSpan(this.str, composer7, BindingAdapterUtil.changedBits(1));
                return Unit.INSTANCE;
        }
    }
}
