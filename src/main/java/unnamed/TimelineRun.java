package unnamed;

/** A stretch of a timeline from its start node to its end node. */
public class TimelineRun {
    /**
     * Built with this, so each node's owner is always this run.
     */
    public final TimelineNode start = new TimelineNode(this);
    public final TimelineNode end = new TimelineNode(this);
    public long length;

    public long getLength() {
        return length;
    }
}
