/*
 * Creates a translation entry for a requested encoding only when the factory's supported set
 * contains it, copying the factory's shared config and options into the new entry. Otherwise it
 * logs a warning listing the supported encodings and returns null, so callers must handle a null
 * result.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Set;

public final class EncoderFactory implements EncoderFactoryApi {
    public Set supportedEncodings;
    public TranslationConfig config;
    public EncoderOptions options;

    /**
     * supportedEncodings must be assigned before the first call; a null set throws
     * NullPointerException at the contains check.
     */
    public final TranslationEntry createEncoder(String appKey, EncodingType encodingType, EncodingExtra extra) {
        Set supportedEncodings = this.supportedEncodings;
        if (supportedEncodings.contains(encodingType)) {
            TranslationConfig config = this.config;
            EncoderOptions options = this.options;
            TranslationEntry entry = new TranslationEntry(14);
            entry.config = config;
            entry.appKey = appKey;
            entry.encodingType = encodingType;
            entry.extra = extra;
            entry.options = options;
            // The fence orders all field stores before the reference is returned, so a reader on
            // another thread sees the fully populated entry.
            VarHandle.storeStoreFence();
            return entry;
        }
        Logger2.warn("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encodingType, supportedEncodings});
        return null;
    }
}
