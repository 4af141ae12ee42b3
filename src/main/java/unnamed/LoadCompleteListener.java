/*
 * Records in its wrapper's loadedSamples the id of each sample its SoundPool reports as loaded
 * with status 0.
 */
package unnamed;

import android.media.SoundPool;

/** Records each sample its pool loaded without error (status 0). */
public final class LoadCompleteListener implements SoundPool.OnLoadCompleteListener {
    public final SoundPoolWrapper wrapper;

    public LoadCompleteListener(Dispatcher pools, SoundPoolWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Any nonzero status leaves the sample out of loadedSamples.
        if (status == 0) {
            wrapper.loadedSamples.add(sampleId);
        }
    }
}
