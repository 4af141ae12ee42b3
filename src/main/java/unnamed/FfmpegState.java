package unnamed;

/** The last ffmpeg status. */
public final class FfmpegState {
    /**
     * One static value shared by all callers, with no synchronization: the last writer wins.
     */
    public static int status;
}
