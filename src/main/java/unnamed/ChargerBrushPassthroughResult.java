/*
 * Holds the outcome of a passthrough operation identified by a short UUID, with value equality
 * over its key fields and a readable toString that also shows the result.
 */
package unnamed;

import java.util.Arrays;

public final class ChargerBrushPassthroughResult {
    public byte[] dataBytes;
    public Operation operation;
    public Result result;
    public ShortUuid shortUuid;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            Class<?> cls2 = obj != null ? obj.getClass() : null;
            // getClass must match exactly, so a subclass instance or null (cls2 is then null) is
            // never equal.
            if (ChargerBrushPassthroughResult.class.equals(cls2)) {
                ChargerBrushPassthroughResult chargerBrushPassthroughResult = (ChargerBrushPassthroughResult) obj;
                // result is not compared: two objects that differ only in result are equal, and
                // the byte arrays are compared by content, not by reference.
                if (this.shortUuid.equals(chargerBrushPassthroughResult.shortUuid) && this.operation == chargerBrushPassthroughResult.operation && Arrays.equals(this.dataBytes, chargerBrushPassthroughResult.dataBytes)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals with the 31 multiplier: (shortUuid.value hash * 31
        // + operation hash) * 31 + array content hash; leaving result out keeps equal objects with
        // equal hashes.
        return Arrays.hashCode(this.dataBytes) + ((this.operation.hashCode() + (this.shortUuid.value.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        ShortUuid shortUuid = this.shortUuid;
        Operation operation = this.operation;
        Result result = this.result;
        String arrays = Arrays.toString(this.dataBytes);
        return "ChargerBrushPassthroughResult(shortUUID=" + shortUuid + ", operation=" + operation + ", result=" + result + ", dataBytes=" + arrays + ")";
    }
}
