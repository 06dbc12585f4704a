package app.ui.state;

import de.palm.composestateevents.StateEvent;

/** A screen state's one-shot event, acted on (consumed), under the name the pinned-messages reducers use. */
public final class ConsumedState {
    public static final StateEvent INSTANCE = StateEvent.Consumed.INSTANCE;

    private ConsumedState() {
    }
}
