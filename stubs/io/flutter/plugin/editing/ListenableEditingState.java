// Stand-in for Flutter's editable text state (io.flutter.plugin.editing.ListenableEditingState): the field's state and its listeners.
package io.flutter.plugin.editing;

import java.util.ArrayList;

import unnamed.EditingState;

public final class ListenableEditingState {
    public final ArrayList<Object> listeners = new ArrayList<>();
    public EditingState state;

    public void addEditingStateListener(Object listener) {
        listeners.add(listener);
    }

    public void removeEditingStateListener(Object listener) {
        listeners.remove(listener);
    }

    /**
     * Only stores; Flutter's also notifies listeners.
     */
    public void setEditingState(EditingState state) {
        this.state = state;
    }
}
