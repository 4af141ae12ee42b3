package unnamed;

/** Information recorded about an item; held by a PooledNode. */
public class GraphNode {
}
