/*
 * Value holder for a "Complete" state that exposes one body color. Equality, hashing and toString
 * all depend on that color alone.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Charger;

public final class CompleteState implements BodyColorProvider {
    public Charger.BodyColor bodyColor;

    @Override
    public final Charger.BodyColor getBodyColor() {
        return this.bodyColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CompleteState)) return false;
        // Colors are compared by reference, so two states match only when they hold the same color
        // object, or both hold null.
        if (this.bodyColor != ((CompleteState) other).bodyColor) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null bodyColor hashes to zero, as equals accepts two nulls.
        return this.bodyColor != null ? this.bodyColor.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Complete(bodyColor=" + this.bodyColor + ")";
    }
}
