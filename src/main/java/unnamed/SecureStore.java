package unnamed;

import android.content.Context;

/**
 * Where the secure strings of a package are read from: the context and package whose "agc_"
 * resources hold them, the mode (0: fixed key resources, 1: key material from
 * "agc_plugin_crypto_component" first), and the decryptor, made on first use and kept.
 */
public final class SecureStore {
    public final Context context;
    public final String packageName;
    public final int mode;
    /**
     * Not final: it starts null, is made on first use, and is then reused for every later read.
     */
    public StringDecryptor decryptor;

    public SecureStore(Context context, String packageName, int mode) {
        this.context = context;
        this.packageName = packageName;
        this.mode = mode;
    }
}
