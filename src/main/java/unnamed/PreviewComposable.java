package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Charger;

// Composable lambda $composite wrapper for ChargerStatusCard()
public final class PreviewComposable implements d95 {
    public boolean isAnimated;
    public Charger.BodyColor bodyColor;
    public boolean isSelected;
    public String title;
    public n85 onClick;
    public String subtitle;
    public n85 onLongClick;
    public d95 content;
    public int flags;
    public int changedFlags;

    @Override
    public final Object invoke(Object scope, Object changed) {
        boolean isAnimated = this.isAnimated;
        Charger.BodyColor bodyColor = this.bodyColor;
        boolean isSelected = this.isSelected;
        String title = this.title;
        n85 onClick = this.onClick;
        String subtitle = this.subtitle;
        n85 onLongClick = this.onLongClick;
        d95 content = this.content;
        int flags = this.flags;
        int changedFlags = this.changedFlags;
        y92 composer = (y92) scope;
        ((Integer) changed).getClass();
        // The low bit is forced on in flags before it is passed along, while changedFlags goes
        // through unchanged.
        ChargerScreens.ChargerStatusCard(isAnimated, bodyColor, isSelected, title, onClick, subtitle, onLongClick, content, composer, v7c.P(flags | 1), changedFlags);
        return u9c.a;
    }
}
