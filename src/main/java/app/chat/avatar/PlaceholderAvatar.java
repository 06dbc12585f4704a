/*
 * The user metadata screens' go-back event once it was acted on, consumed (UiStateUpdater's kind 2), under the name
 * their state updater gives it.
 */
package app.chat.avatar;

import de.palm.composestateevents.StateEvent;

public final class PlaceholderAvatar {
    public static final StateEvent INSTANCE = StateEvent.Consumed.INSTANCE;

    private PlaceholderAvatar() {
    }
}
