package unnamed;

import android.os.Build;

public final class MemoryTrimCallback
		implements TrimMemoryListener {
			public final MemoryTrimOwner owner;
			
			public MemoryTrimCallback(MemoryTrimOwner owner) {
					this.owner = owner;
			}
			
			@Override public final void onTrimMemory(int level) {
					// Only level 80 on API 29 or later marks the owner trimmed; every other level
					// is ignored.
					if (level == 80 && Build.VERSION.SDK_INT >= 29) {
							this.owner.trimmed = true;
					}
			}
}
