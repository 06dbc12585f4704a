package app.chat.state;

import de.palm.composestateevents.StateEvent;

/** The hidden and archived threads screen's back request once handled (app.chat.ui7.ConditionalLambda): consumed. */
public final class DefaultBanner {
    public static final StateEvent INSTANCE = StateEvent.Consumed.INSTANCE;

    private DefaultBanner() {
    }
}
