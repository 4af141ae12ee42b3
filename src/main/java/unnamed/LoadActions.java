/*
 * Two shared LoadAction instances, one answer each, so callers reuse them.
 */
package unnamed;

/** The two load-error actions. */
public final class LoadActions {
    public static final LoadAction RETRY = new LoadAction(true);
    public static final LoadAction DONT_RETRY = new LoadAction(false);
}
