package unnamed;

public final class SettingsInvoker implements d95 {
    public boolean active;
    public n85 endTime;
    public boolean paused;
    public n85 reminderTime;
    public int retries;
    public n85 snoozeTime;
    public boolean sound;
    public Modifier2 state;
    public n85 startTime;
    public n85 warningTime;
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
        // Every field is copied into a local and passed unchanged to MiscUtils.ShowItem in this
        // fixed order. The order must match that call's parameters.
        Super versionInfo = this.versionInfo;
        boolean vibrate = this.vibrate;
        boolean sound = this.sound;
        String title = this.title;
        String subtitle = this.subtitle;
        boolean active = this.active;
        String tag = this.tag;
        ValueTransform transform = this.transform;
        n85 startTime = this.startTime;
        n85 endTime = this.endTime;
        n85 snoozeTime = this.snoozeTime;
        n85 reminderTime = this.reminderTime;
        n85 warningTime = this.warningTime;
        Modifier2 state = this.state;
        ItemOptions options = this.options;
        boolean paused = this.paused;
        ((Integer) changed).intValue();
        // retries is ORed with 1, so the lowest bit of the first flag word is always set. timeout
        // is passed as is.
        MiscUtils.ShowItem(versionInfo, vibrate, sound, title, subtitle, active, tag, transform, startTime, endTime, snoozeTime, reminderTime, warningTime, state, options, paused, (ComposeScope) composer, BindingAdapterUtil.changedFlags(this.retries | 1), BindingAdapterUtil.changedFlags(this.timeout));
        return u9c.a;
    }
}
