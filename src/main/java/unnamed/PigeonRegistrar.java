package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * What the host API classes share: the context, the messenger to Dart, the instance manager
 * and the codec over it, the lifecycle owner cameras are bound for, and whether calls to Dart
 * are ignored.
 */
public final class PigeonRegistrar {
    public final Context context;
    public final PlatformMessenger binaryMessenger;
    public final InstanceManager instanceManager = new InstanceManager();
    /**
     * The codec is built over this registrar's own instance manager, so identifiers are written
     * and read against the same manager.
     */
    public final PigeonCodec codec = new PigeonCodec(instanceManager);
    /**
     * Null until assigned; getLifecycleOwner returns it as it stands.
     */
    public LifecycleOwner lifecycleOwner;
    /**
     * False unless set.
     */
    public boolean ignoreCalls;

    public PigeonRegistrar(Context context, PlatformMessenger binaryMessenger) {
        this.context = context;
        this.binaryMessenger = binaryMessenger;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public PigeonCodec getCodec() {
        return codec;
    }
}
