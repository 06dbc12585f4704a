package app.ui.state;

import de.palm.composestateevents.StateEventWithContent;
import de.palm.composestateevents.StateEventWithContentConsumed;

/** A screen state's click with content, acted on (consumed), under the name the pinned-messages reducers use. */
public final class ClearedState {
    public static final StateEventWithContent<Object> INSTANCE = new StateEventWithContentConsumed<>();

    private ClearedState() {
    }
}
