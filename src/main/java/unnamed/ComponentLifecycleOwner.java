/*
 * Marker interface extending LifecycleOwner that declares no methods of its own.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface ComponentLifecycleOwner extends LifecycleOwner {}
