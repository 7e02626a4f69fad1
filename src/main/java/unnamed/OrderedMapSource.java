/*
 * Event parameter source that exposes its ordered entries map; every kind value makes toMap return
 * the same entries field.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OrderedMapSource extends EventParams {
    public LinkedHashMap entries;
    public final int kind;

    public OrderedMapSource(EmbedKey embedKey, String str) {
        super(embedKey, str);
        // The key-and-string constructor fixes kind at 3, which falls to the default branch.
        this.kind = 3;
    }

    @Override
    public final Map toMap() {
        switch (this.kind) {
            case 0:
                // Returns the field itself, so the result is null until a caller assigns entries.
                return this.entries;
            case 1:
                return this.entries;
            case 2:
                return this.entries;
            default:
                return this.entries;
        }
    }

    /**
     * The key-only constructor takes kind from the caller.
     */
    public OrderedMapSource(EmbedKey embedKey, int i) {
        super(embedKey);
        this.kind = i;
    }
}
