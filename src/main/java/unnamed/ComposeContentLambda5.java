/*
 * Function2 that holds a status banner's arguments in public fields. When invoked, it treats the
 * first argument as a compose scope and passes everything to PuffPuffUtilsKt.drawStatusBanner.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda5 implements Function2 {
    public String title;
    public Modifier2 style;
    public BannerOptions modifier;
    public boolean enabled;
    public int width;
    public int height;
    public int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.title;
        Modifier2 style = this.style;
        BannerOptions modifier = this.modifier;
        boolean z = this.enabled;
        int i = this.width;
        int i2 = this.flags;
        int i3 = this.height;
        ComposeScope scope = (ComposeScope) obj;
        // The stored flags are ORed with 1 before updateChangedFlags. The second invoke argument
        // is ignored, and Unit is returned.
        PuffPuffUtilsKt.drawStatusBanner(str, style, modifier, z, i, scope, BindingAdapterUtil.updateChangedFlags(i2 | 1), i3);
        return Unit.INSTANCE;
    }
}
