/*
 * Accepts a scanned packet only when its bytes carry a fixed marker and a known brush type byte,
 * then leaves the decision to BrushKt.isCriteriaMet for that type.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.BrushKt;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class BrushPacketFilter implements PacketFilter {
    @Override
    public final boolean a(Packet packet) {
        byte[] scan = packet.b;
        // Rejects frames shorter than 6 bytes, because index 5 is read below, and frames whose
        // bytes 2 and 3 are not -36 and 0.
        if (scan.length < 6 || scan[2] != -36 || scan[3] != 0) {
            return false;
        }
        try {
            Iterator it = Brush.Type.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    // No Brush.Type matched byte 5; the catch below turns this into a rejection.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                Brush.Type next = (Brush.Type) it.next();
                if (next.getByte() == scan[5]) {
                    return BrushKt.isCriteriaMet(next, scan, true);
                }
            }
        } catch (NoSuchElementException unused) {
            return false;
        }
    }
}
