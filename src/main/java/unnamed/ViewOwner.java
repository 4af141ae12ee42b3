package unnamed;

/** The menu a ViewAttachState's view shows. */
public interface ViewOwner {
}
