/*
 * Connection check with a fixed answer, so no network state is ever read.
 */
package app.network;

/**
 * {@link ConnectionCheck} that always reports the app as online.
 */
public final class AlwaysOnlineCheck implements ConnectionCheck {

    @Override
    public final boolean isAvailable() {
        return true;
    }
}
