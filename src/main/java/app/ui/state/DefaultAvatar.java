package app.ui.state;

import de.palm.composestateevents.StateEvent;

/** A screen state's one-shot event, raised (triggered), under the name the pinned-messages reducers use. */
public final class DefaultAvatar {
    public static final StateEvent INSTANCE = StateEvent.Triggered.INSTANCE;

    private DefaultAvatar() {
    }
}
