/*
 * Marks its owner as trimmed when the system reports a complete memory trim, but only on Android Q
 * and later. Every other level is ignored.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.os.Build;

public final class MemoryTrimCallback
		implements TrimMemoryListener {
			public final MemoryTrimOwner owner;
			
			public MemoryTrimCallback(MemoryTrimOwner owner) {
					this.owner = owner;
			}
			
			@Override public final void onTrimMemory(int level) {
					if (level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
							// This callback only ever sets the flag and never resets it.
							this.owner.trimmed = true;
					}
			}
}
