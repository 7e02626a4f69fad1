/*
 * Describes an audio format together with its supported channel masks and the largest channel
 * count that any mask encodes. The two-argument constructor copies the mask set into an immutable
 * list and derives maxChannelCount from it. equals, hashCode and toString all cover the same three
 * fields.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class AudioProfile {
    /**
     * Format 2 paired with the masks that Constants2.channelMask returns for the arguments 1
     * through 10.
     */
    public static final AudioProfile DEFAULT;
    public int format;
    public ImmutableLists channelMasks;
    public int maxChannelCount;

    static {
        ImmutableSetBuilder builder = new ImmutableSetBuilder(4);
        for (int i = 1; i <= 10; i++) {
            builder.add(Constants2.channelMask(i));
        }
        DEFAULT = new AudioProfile(2, builder.build());
    }

    /**
     * Leaves channelMasks null, which Objects.equals and the null check in hashCode both handle.
     */
    public AudioProfile() {
    }

    public AudioProfile(int i, Set set) {
        this.format = i;
        ImmutableLists copyOf = ImmutableLists.copyOf(set);
        this.channelMasks = copyOf;
        Iterator it = copyOf.iterator();
        // Highest bit count across the masks. For example, masks 0b11 and 0b111 give 3, and an
        // empty set leaves 0.
        int i2 = 0;
        while (it.hasNext()) {
            i2 = Math.max(i2, Integer.bitCount(((Integer) it.next()).intValue()));
        }
        this.maxChannelCount = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioProfile)) {
            return false;
        }
        AudioProfile audioProfile = (AudioProfile) obj;
        return this.format == audioProfile.format && this.maxChannelCount == audioProfile.maxChannelCount && Objects.equals(this.channelMasks, audioProfile.channelMasks);
    }

    @Override
    public final int hashCode() {
        return ((((this.format * 31) + this.maxChannelCount) * 31) + (this.channelMasks == null ? 0 : this.channelMasks.hashCode()));
    }

    @Override
    public final String toString() {
        return "AudioProfile[format=" + this.format + ", maxChannelCount=" + this.maxChannelCount + ", channelMasks=" + String.valueOf(this.channelMasks) + "]";
    }
}
