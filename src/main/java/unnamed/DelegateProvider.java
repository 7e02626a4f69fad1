/*
 * Exposes a Room DatabaseConfiguration through a single getter.
 */
package unnamed;

import androidx.room.DatabaseConfiguration;

public interface DelegateProvider {
  public DatabaseConfiguration getDelegate();
}
