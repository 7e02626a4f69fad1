/*
 * A node with a count and kp9 head and tail, taken from the shared POOL when one is available.
 */
package unnamed;

public final class PooledNode {
    public static final hc0 POOL = new hc0(20, 6);
    public int count;
    public kp9 head;
    public kp9 tail;

    public static PooledNode obtain() {
        // When POOL.a() yields null, a fresh node is created instead.
        PooledNode pooledNode = (PooledNode) POOL.a();
        return pooledNode == null ? new PooledNode() : pooledNode;
    }
}
