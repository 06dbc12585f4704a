/*
 * A user metadata navigation once it was acted on, consumed (MetadataEventHandler's cases 0 to 6), under the name the
 * handler gives it.
 */
package app.chat.screen;

import de.palm.composestateevents.StateEventWithContent;
import de.palm.composestateevents.StateEventsKt;

public final class DefaultBanner {
    public static final StateEventWithContent<Object> INSTANCE = StateEventsKt.consumed();

    private DefaultBanner() {
    }
}
