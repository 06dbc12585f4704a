package app.chat.state;

import de.palm.composestateevents.StateEvent;

/** The hidden and archived threads screen's back request once asked for (app.chat.ui7.ConditionalLambda, on back): triggered. */
public final class DefaultAvatar {
    public static final StateEvent INSTANCE = StateEvent.Triggered.INSTANCE;

    private DefaultAvatar() {
    }
}
