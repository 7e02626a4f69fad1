/*
 * A two-argument callback that forwards sixteen captured fields, in a fixed order, to
 * MiscUtils.ShowItem together with the composer, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

public final class SettingsInvoker implements Function2 {
    public boolean active;
    public Function0 endTime;
    public boolean paused;
    public Function0 reminderTime;
    public int retries;
    public Function0 snoozeTime;
    public boolean sound;
    public Modifier2 state;
    public Function0 startTime;
    public Function0 warningTime;
    public String subtitle;
    public String tag;
    public String title;
    public int timeout;
    public ValueTransform transform;
    public boolean vibrate;
    public Super versionInfo;
    public ItemOptions options;

    @Override
    public Object invoke(Object composer, Object changed) {
        Super versionInfo = this.versionInfo;
        boolean vibrate = this.vibrate;
        boolean sound = this.sound;
        String title = this.title;
        String subtitle = this.subtitle;
        boolean active = this.active;
        String tag = this.tag;
        ValueTransform transform = this.transform;
        Function0 startTime = this.startTime;
        Function0 endTime = this.endTime;
        Function0 snoozeTime = this.snoozeTime;
        Function0 reminderTime = this.reminderTime;
        Function0 warningTime = this.warningTime;
        Modifier2 state = this.state;
        ItemOptions options = this.options;
        boolean paused = this.paused;
        ((Integer) changed).intValue();
        // The argument order must match ShowItem's parameter order exactly, since neighbouring
        // arguments share types (four booleans, three Strings, five Function0) and a swap would
        // still compile. retries is ORed with 1 so its low bit is always set: retries 4 gives 5,
        // and retries 5 stays 5.
        MiscUtils.ShowItem(versionInfo, vibrate, sound, title, subtitle, active, tag, transform, startTime, endTime, snoozeTime, reminderTime, warningTime, state, options, paused, (ComposeScope) composer, BindingAdapterUtil.changedFlags(this.retries | 1), BindingAdapterUtil.changedFlags(this.timeout));
        return kotlin.Unit.INSTANCE;
    }
}
