package unnamed;

import android.os.Bundle;

/** Queues filled input buffers into a codec. */
public interface InputBufferQueue {
    void start();

    void flush();

    void shutdown();

    void waitUntilQueueingComplete();

    void queueInputBuffer(int index, int size, int flags, long timeUs);

    /**
     * Argument order differs from queueInputBuffer: timeUs comes before flags here.
     */
    void queueSecureInputBuffer(int index, CryptoData cryptoData, long timeUs, int flags);

    void setParameters(Bundle bundle);
}
