/*
 * Value type of a name, a code and a long address, compared, hashed and printed by all three
 * fields.
 */
package unnamed;

public final class Signal extends SignalBase
{
    public String name;
    public String code;
    public long address;

    @Override
    public final boolean equals(final Object o) {
        return o == this || (o instanceof SignalBase && this.name.equals(((Signal)o).name) && this.code.equals(((Signal)o).code) && this.address == ((Signal)o).address);
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.name.hashCode();
        final int n = (this.code.hashCode() ^ (hashCode ^ 0xF4243) * 1000003) * 1000003;
        final long address = this.address;
        // The long is folded into 32 bits by XORing its high half into its low half: address
        // 0x100000002 gives 1 ^ 2 = 3.
        return (int)(address >>> 32 ^ address) ^ n;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Signal{name=");
        sb.append(this.name);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", address=");
        sb.append(this.address);
        sb.append("}");
        return sb.toString();
    }
}
