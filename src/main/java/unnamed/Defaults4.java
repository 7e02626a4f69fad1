/*
 * Exposes the shared StorageProvider instance as a default configuration constant.
 */
package unnamed;

public interface Defaults4 {
   StorageProvider DEFAULT_CONFIG = StorageProvider.INSTANCE;
}
