package unnamed;

import android.os.IInterface;

/** The signed-in account's accessor, reached through a binder. */
public interface AccountAccessor extends IInterface {
}
