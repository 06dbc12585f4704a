/*
 * Wraps a single Compose snapshot state holding a Boolean, so composables that read it recompose
 * when it is set.
 */
package app.attachments.list;

import androidx.compose.runtime.MutableState;

public final class BooleanState {
    public final MutableState<Boolean> state;

    public BooleanState(boolean z) {
        // The structural equality policy means that setting an equal value does not count as a
        // change.
        this.state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.valueOf(z), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public final boolean isEnabled() {
        return this.state.getValue().booleanValue();
    }

    public final void setEnabled(boolean z) {
        Boolean valueOf = Boolean.valueOf(z);
        this.state.setValue(valueOf);
    }
}
