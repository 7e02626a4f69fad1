/*
 * Compose content lambda that passes its four captured fields to one of two renderers chosen by
 * kind. Kind 0 calls UiUtils.drawLoadingRing and any other kind calls MutableStateKt.render. The
 * incoming flags are only unboxed. The change flags come from the fixed value 3511, or from offset
 * with bit 0 set.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentCallback implements Function2 {
    public int key;
    public Modifier2 state;
    public int offset;
    public int index;
    public final int kind;

    public ContentCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object flags) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    int key = this.key;
                    int offset = this.offset;
                    int index = this.index;
                    Modifier2 state = this.state;
                    ComposeScope composeScope = (ComposeScope) scope;
                    ((Integer) flags).getClass();
                    UiUtils.drawLoadingRing(key, offset, index, state, composeScope, BindingAdapterUtil.changedFlags(3511));
                    return unit;
                }
            default:
                {
                    int key = this.key;
                    Modifier2 state = this.state;
                    int offset = this.offset;
                    int index = this.index;
                    ComposeScope composeScope = (ComposeScope) scope;
                    ((Integer) flags).getClass();
                    // Bit 0 is forced on before the conversion, so an offset of 4 is passed as 5.
                    MutableStateKt.render(state, key, BindingAdapterUtil.changedFlags(offset | 1), composeScope, index);
                    return unit;
                }
        }
    }
}
