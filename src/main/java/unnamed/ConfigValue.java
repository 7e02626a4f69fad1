/*
 * Value object holding two long settings and a set of flags, with equality and hashing that cover
 * all three fields.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue {
    public long delta;
    public long maxAllowedDelay;
    public Set flags;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ConfigValue) {
            ConfigValue configValue = (ConfigValue) obj;
            // Flags are compared with equals, so a null flags set throws here instead of returning
            // false.
            if (this.delta == configValue.delta && this.maxAllowedDelay == configValue.maxAllowedDelay && this.flags.equals(configValue.flags)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long delta = this.delta;
        long maxDelay = this.maxAllowedDelay;
        // Each long is folded into an int by XOR-ing its high and low 32 bits. The results are
        // mixed with the prime 1000003, and the flags hash is XOR-ed in, so equal values always
        // give equal hashes.
        return this.flags.hashCode() ^ (((((int) (delta ^ (delta >>> 32))) ^ 1000003) * 1000003 ^ ((int) (maxDelay ^ (maxDelay >>> 32)))) * 1000003);
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
