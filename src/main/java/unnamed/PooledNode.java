/*
 * Holds two graph nodes and flags. Instances are recycled through one shared ObjectPool built with
 * 20, and obtain makes a new instance when the pool returns null.
 */
package unnamed;

public final class PooledNode {

  public static final ObjectPool pool =
      new ObjectPool(20);

  public GraphNode first;
  public int flags;
  public GraphNode second;

  public static PooledNode obtain() {
    PooledNode item = (PooledNode) pool.acquire();
    return (item == null) ? new PooledNode() : item;
  }
}
