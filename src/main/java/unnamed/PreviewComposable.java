/*
 * Function2 that calls ChargerScreens.ChargerStatusCard again with the arguments held in its
 * fields. invoke takes the composer from its first argument and only checks that the second is a
 * non-null Integer. It passes flags with its lowest bit set through v7c.P and changedFlags
 * unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import codes.alchemy.oralb.blesdk.devices.model.Charger;

// Composable lambda $composite wrapper for ChargerStatusCard()
public final class PreviewComposable implements Function2 {
    public boolean isAnimated;
    public Charger.BodyColor bodyColor;
    public boolean isSelected;
    public String title;
    public Function0 onClick;
    public String subtitle;
    public Function0 onLongClick;
    public Function2 content;
    public int flags;
    public int changedFlags;

    @Override
    public final Object invoke(Object scope, Object changed) {
        boolean isAnimated = this.isAnimated;
        Charger.BodyColor bodyColor = this.bodyColor;
        boolean isSelected = this.isSelected;
        String title = this.title;
        Function0 onClick = this.onClick;
        String subtitle = this.subtitle;
        Function0 onLongClick = this.onLongClick;
        Function2 content = this.content;
        int flags = this.flags;
        int changedFlags = this.changedFlags;
        y92 composer = (y92) scope;
        ((Integer) changed).getClass();
        // Example: flags 4 becomes 4 | 1 = 5 before it reaches v7c.P.
        ChargerScreens.ChargerStatusCard(isAnimated, bodyColor, isSelected, title, onClick, subtitle, onLongClick, content, composer, v7c.P(flags | 1), changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
