/*
 * Adds audio settings to AuthStep: enabled and encrypted flags, a channel count and a sample-rate
 * table.
 */
package unnamed;

public final class AudioCodecConfig extends AuthStep {
    public static final int[] SAMPLE_RATES = {5512, 11025, 22050, 44100};
    public boolean enabled;
    public boolean encrypted;
    public int channels;

    public AudioCodecConfig(int i, Object obj) {
        super(i, obj);
    }
}
