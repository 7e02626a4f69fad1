/*
 * provider is initialised once from createProvider, which touches c88.b and returns b88.b.
 */
package unnamed;

public interface ProviderHolder3 {
    d88 provider = createProvider();

    static d88 createProvider() {
        c88.b.getClass();
        return b88.b;
    }
}
