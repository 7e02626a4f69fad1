/*
 * Single enum instance holding one Ingestor in a static AtomicReference; getProvider returns null
 * until setProvider is called, and the last value set wins.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public enum ProviderHolder {
    INSTANCE;

    private static final AtomicReference provider = new AtomicReference<>(null);

    public final Ingestor getProvider(){
        return (Ingestor) provider.get();
    }

    public final void setProvider(Ingestor instance){
        provider.set(instance);
    }
}
