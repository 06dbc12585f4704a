package app.trigger;

import de.palm.composestateevents.StateEvent;

/**
 * The event value that a failed application load puts in the main screen state: triggered, so the
 * failure dialog shows while the splash stays up.
 */
public final class SplashTrigger {
    public static final StateEvent DEFAULT = StateEvent.Triggered.INSTANCE;

    private SplashTrigger() {
    }
}
