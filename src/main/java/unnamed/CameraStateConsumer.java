/*
 * Handles camera events for one slot, chosen by index, of a CameraSessionManager. A state change
 * with state 0 marks the slot open by setting its MutableState to true. Any other state closes the
 * slot's resource in cameraState.openResources. It drops that list once no entry in it is still
 * open, then sets the slot's MutableState to false. Status events only read the log level and
 * change nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CameraStateConsumer implements Consumer {
    public final CameraSessionManager manager;
    /**
     * Position used in both manager.openStates and cameraState.openResources, so the two lists
     * must line up by index.
     */
    public final int index;

    public CameraStateConsumer(CameraSessionManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public final void accept(Object obj) {
        CameraEvent event = (CameraEvent) obj;
        if (event instanceof CameraStatusEvent) {
            int unusedLevel = CameraLog.level;
        } else if (event instanceof CameraStateChangeEvent) {
            CameraStateChangeEvent stateEvent = (CameraStateChangeEvent) event;
            // Only state 0 counts as open. For example, state 1 or -1 takes the closing path.
            boolean closed = stateEvent.state != 0;
            CameraSessionManager sessionManager = this.manager;
            int cameraIndex = this.index;
            if (!closed) {
                int unusedLevel = CameraLog.level;
                Objects.toString(stateEvent.spec.cameraId);
                List states = sessionManager.openStates;
                // If openStates was never set, this throws NullPointerException before any slot
                // changes.
                Intrinsics.checkNotNull(states);
                ((MutableState) states.get(cameraIndex)).setValue(Boolean.TRUE);
            } else {
                CameraState cameraState = sessionManager.cameraState;
                // An unset cameraState raises UninitializedPropertyAccessException; the throw on
                // the next line is never reached.
                if (cameraState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraState");
                    throw null;
                }
                ArrayList resources = cameraState.openResources;
                if (resources != null) {
                    // A null slot means this camera has nothing to close.
                    CloseableResource resource = (CloseableResource) resources.get(cameraIndex);
                    if (resource != null) {
                        resource.close();
                    }
                    ArrayList remaining = cameraState.openResources;
                    if (remaining != null) {
                        // Drop the list once every resource in it is closed.
                        boolean anyOpen = false;
                        // Example: [closed A, null, open B] finds B still open and keeps the list,
                        // while [closed A, null] clears it. An empty list skips the loop and is
                        // also cleared.
                        if (!remaining.isEmpty()) {
                            Iterator iterator = remaining.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                // A null slot holds no resource, so it counts as closed.
                                CloseableResource next = (CloseableResource) iterator.next();
                                if (next != null && !next.closed.get()) {
                                    anyOpen = true;
                                    break;
                                }
                            }
                        }
                        if (!anyOpen) {
                            cameraState.openResources = null;
                        }
                    }
                }
                int unusedLevel = CameraLog.level;
                // The slot is marked closed even when the list was null or held no resource for
                // this index.
                List states = sessionManager.openStates;
                Intrinsics.checkNotNull(states);
                ((MutableState) states.get(cameraIndex)).setValue(Boolean.FALSE);
            }
        }
    }
}
