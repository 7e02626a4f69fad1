/*
 * Exposes one shared ObjectPool, built with 16, to every implementer.
 */
package unnamed;

public interface PoolHolder {

  ObjectPool POOL = new ObjectPool(16);
}
