package unnamed;

/** What a load is about: the task that loads. */
public final class LoadInfo {
    /**
     * This is the task whose load this info describes.
     */
    public final LoadTask loadable;

    public LoadInfo(LoadTask loadable) {
        this.loadable = loadable;
    }
}
