/*
 * Empty abstract base that only marks subclasses as ConfigHolder4 implementations.
 */
package unnamed;

public abstract class BaseFlowHandler implements ConfigHolder4 {
}
