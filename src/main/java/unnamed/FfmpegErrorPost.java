package unnamed;

/** Replies with an ffmpeg error: step 1 is the reverse, 2 the merge. */
public final class FfmpegErrorPost implements Runnable {
    public final PlatformResult result;
    public final int code;
    public final int step;

    public FfmpegErrorPost(PlatformResult result, int code, int step) {
        this.result = result;
        this.code = code;
        this.step = step;
    }

    @Override
    public void run() {
        // Any step other than 1 is named merge, e.g. step 1 with code 1 gives "ffmpeg reverse
        // failed with code 1".
        String name = step == 1 ? "reverse" : "merge";
        result.error("FFMPEG_ERROR", "ffmpeg " + name + " failed with code " + code, code);
    }
}
