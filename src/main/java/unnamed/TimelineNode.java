package unnamed;

import java.util.ArrayList;

/** The start or end point of a timeline run, offset from the node it hangs on. */
public final class TimelineNode implements TimelineDependency {
    public final TimelineRun owner;
    public final ArrayList dependents = new ArrayList();
    /**
     * Distance from the node this one hangs on, 0 until set.
     */
    public int offset;

    public TimelineNode(TimelineRun owner) {
        this.owner = owner;
    }
}
