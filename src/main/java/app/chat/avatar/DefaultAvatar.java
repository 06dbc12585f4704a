/*
 * The user metadata screens' go-back event, triggered (UiStateUpdater's kind 1), under the name their state updater
 * gives it.
 */
package app.chat.avatar;

import de.palm.composestateevents.StateEvent;

public final class DefaultAvatar {
    public static final StateEvent INSTANCE = StateEvent.Triggered.INSTANCE;

    private DefaultAvatar() {
    }
}
