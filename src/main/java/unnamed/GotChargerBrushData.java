/*
 * Value holder whose equality and hash depend on brushData alone. equals checks identity first,
 * then needs another GotChargerBrushData with equal brushData, and both methods throw if brushData
 * is null.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.BrushData;

public final class GotChargerBrushData extends BrushDataHolder {
    public BrushData brushData;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof GotChargerBrushData) && brushData.equals(((GotChargerBrushData) obj).brushData);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return brushData.hashCode();
    }

    @Override
    public final String toString() {
        return "GotChargerBrushData(brushData=" + brushData + ")";
    }
}
