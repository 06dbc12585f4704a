/*
 * The user metadata screens' click event once it was acted on, consumed (UiStateUpdater's kind 3), under the name
 * their state updater gives it.
 */
package app.chat.avatar;

import de.palm.composestateevents.StateEventWithContent;
import de.palm.composestateevents.StateEventsKt;

public final class GroupAvatar {
    public static final StateEventWithContent<Object> INSTANCE = StateEventsKt.consumed();

    private GroupAvatar() {
    }
}
