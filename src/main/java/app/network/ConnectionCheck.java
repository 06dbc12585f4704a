/*
 * Contract for asking about online status, with a shared always-online default instance.
 */
package app.network;

public interface ConnectionCheck {
    AlwaysOnlineCheck alwaysOnline = new AlwaysOnlineCheck();

    /**
     * Whether the app is currently considered to be online.
     */
    boolean isAvailable();
}
