package unnamed;

/** Kind 1: replies with the merged video's path. */
public final class FfmpegResultPost implements Runnable {
    public final PlatformResult result;
    public final String path;
    public final int kind;

    public FfmpegResultPost(PlatformResult result, String path, int kind) {
        this.result = result;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind replies with the path alone.
        result.success(path);
    }
}
