package unnamed;

import android.media.MediaCodec;

/** The encryption data of one sample, as the platform's CryptoInfo. */
public final class CryptoData {
    /**
     * Holds the platform object itself, so its fields are the codec's own.
     */
    public final MediaCodec.CryptoInfo platformInfo;

    public CryptoData(MediaCodec.CryptoInfo platformInfo) {
        this.platformInfo = platformInfo;
    }
}
