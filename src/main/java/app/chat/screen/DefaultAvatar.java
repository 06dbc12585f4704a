/*
 * The user metadata screen's go-back event, triggered (MetadataEventHandler's case 7), under the name the handler gives
 * it.
 */
package app.chat.screen;

import de.palm.composestateevents.StateEvent;

public final class DefaultAvatar {
    public static final StateEvent INSTANCE = StateEvent.Triggered.INSTANCE;

    private DefaultAvatar() {
    }
}
