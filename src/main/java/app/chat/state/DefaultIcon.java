package app.chat.state;

import de.palm.composestateevents.StateEventWithContent;
import de.palm.composestateevents.StateEventWithContentConsumed;

/** The hidden and archived threads screen's thread to open once opened (app.chat.ui7.ConditionalLambda): consumed, no thread. */
public final class DefaultIcon {
    public static final StateEventWithContent<Object> INSTANCE = new StateEventWithContentConsumed<>();

    private DefaultIcon() {
    }
}
