package unnamed;

import android.os.Handler;

import java.io.IOException;
import java.util.ArrayList;

/** An RTSP stream period: its loads, transport, preparation and errors. */
public final class StreamPeriod {
    public final Handler handler;
    public final StreamClient client = new StreamClient();
    public final ArrayList loaderWrappers = new ArrayList();
    public boolean usingTcp;
    public boolean prepared;
    public int bindRetryCount;
    public IOException preparationError;
    public PlaybackError playbackError;

    public StreamPeriod(Handler handler) {
        this.handler = handler;
    }

    /** The least buffered position over the loads; 0 with no loads. */
    public long getBufferedPositionUs() {
        // Starts at MAX_VALUE so the first load's position wins the minimum. With no loads, 0 is
        // returned in place of this starting value.
        long position = Long.MAX_VALUE;
        for (Object wrapper : loaderWrappers) {
            position = Math.min(position, ((LoaderWrapper) wrapper).bufferedPositionUs);
        }
        return loaderWrappers.isEmpty() ? 0L : position;
    }

    /** Moves to RTP over TCP: the running loads are cancelled. */
    public static void retryWithTcp(StreamPeriod period) {
        // Set before cancelling, so anything reacting to the cancels already sees TCP.
        period.usingTcp = true;
        for (Object wrapper : period.loaderWrappers) {
            ((LoaderWrapper) wrapper).cancelLoad();
        }
    }
}
