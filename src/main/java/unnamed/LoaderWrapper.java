package unnamed;

/** A running load of one track and how far its data is buffered. */
public final class LoaderWrapper {
    public final LoadInfo loadInfo;
    public long bufferedPositionUs;
    public boolean canceled;

    public LoaderWrapper(LoadInfo loadInfo) {
        this.loadInfo = loadInfo;
    }

    /**
     * This only sets the flag; nothing here stops work already running.
     */
    public void cancelLoad() {
        canceled = true;
    }
}
