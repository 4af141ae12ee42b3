/*
 * Finds how far a timeline graph reaches before or after a node placed at a given time by
 * recursing through each node's dependents. computeMinStart follows dependents and, at a run's end
 * node, steps back to that run's start node. computeMaxEnd mirrors this forward, from a start node
 * to its end node. A node owned by a FixedRun stops the walk and returns the given time. The
 * segments and timeline fields are not read by either static method.
 */
package unnamed;

import java.util.ArrayList;

public final class TimelineCalculator {
  public ArrayList segments;
  public TimelineRun timeline;

  /**
   * Returns the earliest time reachable from composition placed at time; since minStart starts at
   * time and only ever decreases, the result is never later than time.
   */
  public static long computeMinStart(TimelineNode composition, long time) {
    TimelineRun timelineStart = composition.owner;
    if (timelineStart instanceof FixedRun) {
        return time;
    }
    long minStart = time;
    ArrayList children = composition.dependents;
    int n = children.size();
    for (int j = 0; j < n; j++) {
        TimelineDependency child = (TimelineDependency) children.get(j);
        if (child instanceof TimelineNode) {
            TimelineNode c = (TimelineNode) child;
            // Dependents in the same run are skipped, so recursion only crosses into other runs;
            // each such child is placed at the parent time plus its own offset.
            if (c.owner != timelineStart) {
                minStart = Math.min(minStart, computeMinStart(c, time + c.offset));
            }
        }
    }
    if (composition == timelineStart.end) {
        // From the end node, step back over the run's length to its start node.
        long endOffset = timelineStart.getLength();
        TimelineNode startEndpoint = timelineStart.start;
        long startTime = time - endOffset;
        // With time 100, run length 30 and start node offset 5, startTime is 70 and
        // startEndpointStart is 65, and the result is the least of minStart, the recursion from
        // the start node at 70, and 65.
        long startEndpointStart = startTime - startEndpoint.offset;
        return Math.min(
                Math.min(minStart, computeMinStart(startEndpoint, startTime)), startEndpointStart);
    } else {
        return minStart;
    }
  }

  /**
   * Mirror of computeMinStart: the result is never earlier than time, because maxEnd starts at
   * time and only ever grows.
   */
  public static long computeMaxEnd(TimelineNode composition, long time) {
    TimelineRun timelineEnd = composition.owner;
    if (timelineEnd instanceof FixedRun) {
        return time;
    }
    long maxEnd = time;
    ArrayList children = composition.dependents;
    int n = children.size();
    for (int j = 0; j < n; j++) {
        TimelineDependency child = (TimelineDependency) children.get(j);
        if (child instanceof TimelineNode) {
            TimelineNode c = (TimelineNode) child;
            if (c.owner != timelineEnd) {
                maxEnd = Math.max(maxEnd, computeMaxEnd(c, time + c.offset));
            }
        }
    }
    if (composition == timelineEnd.start) {
        // From the start node, step forward over the run's length to its end node.
        long endOffset = timelineEnd.getLength();
        TimelineNode endNode = timelineEnd.end;
        long endTime = time + endOffset;
        // With time 10, run length 30 and end node offset 5, endTime is 40 and endNodeStart is 35,
        // and the result is the largest of maxEnd, the recursion from the end node at 40, and 35.
        long endNodeStart = endTime - endNode.offset;
        return Math.max(
                Math.max(maxEnd, computeMaxEnd(endNode, endTime)), endNodeStart);
    } else {
        return maxEnd;
    }
  }
}
