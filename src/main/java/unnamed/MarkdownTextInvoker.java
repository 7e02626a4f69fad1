/*
 * Holds the arguments of one MarkdownText call so it can be replayed as a Function2. invoke passes
 * the stored fields plus the scope and Integer it receives, in the order MarkdownText expects
 * rather than in declaration order.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.challenges.MarkdownTextKt;
import kotlin.jvm.functions.Function2;

public final class MarkdownTextInvoker implements Function2 {
    public String markdown;
    public AlignmentHolder alignment;
    public ValueTransform modifier;
    public FontFamilyHolder fontFamily;
    public Modifier2 style;
    public int changed;
    public int changed2;
    public int changed3;
    public int changed4;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return MarkdownTextKt.MarkdownText(this.markdown, this.changed, this.changed2, this.alignment, this.modifier, this.fontFamily, this.style, this.changed3, this.changed4, (ComposeScope) obj, (Integer) obj2);
    }
}
