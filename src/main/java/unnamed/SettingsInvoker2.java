/*
 * Function2 that captures fourteen values and, when invoked with a scope, passes them together
 * with that scope to ClipDataFactoryKt.h, always returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SettingsInvoker2 implements Function2
{
    public String name;
    public Modifier2 type;
    public int size;
    public String label;
    public int count;
    public String tag;
    public boolean enabled;
    public boolean visible;
    public String title;
    public ModeType mode;
    public ValueTransform listener;
    public int flagsA;
    public int flagsB;
    public int flagsC;

    @Override
    public final Object invoke(final Object scope, final Object changed) {
        // flagsA is passed with bit 0x1 forced on before BindingAdapterUtil.P, so flagsA 6 goes in
        // as P(7); flagsB goes through P unchanged and flagsC goes in raw.
        ClipDataFactoryKt.h(this.name, this.type, this.size, this.label, this.count, this.tag, this.enabled, this.visible, this.title, this.mode, this.listener, (ComposeScope)scope, BindingAdapterUtil.P(this.flagsA | 0x1), BindingAdapterUtil.P(this.flagsB), this.flagsC);
        return kotlin.Unit.INSTANCE;
    }
}
