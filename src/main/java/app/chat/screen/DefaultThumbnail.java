/*
 * The user metadata screen's go-back event once it was acted on, consumed (MetadataEventHandler's case 8), under the
 * name the handler gives it.
 */
package app.chat.screen;

import de.palm.composestateevents.StateEvent;

public final class DefaultThumbnail {
    public static final StateEvent INSTANCE = StateEvent.Consumed.INSTANCE;

    private DefaultThumbnail() {
    }
}
