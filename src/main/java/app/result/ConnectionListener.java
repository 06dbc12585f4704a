/*
 * Two no-argument callbacks, onConnected and onDisconnected, neither returning a value.
 */
package app.result;

public interface ConnectionListener {
    void onConnected();

    void onDisconnected();
}
