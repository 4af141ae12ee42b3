package unnamed;

/** A run whose place is fixed: the timeline walk stops at it. */
public class FixedRun extends TimelineRun {
}
