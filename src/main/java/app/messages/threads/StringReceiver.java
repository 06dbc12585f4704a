/*
 * Receives a string through one of two callbacks, primary or secondary.
 */
package app.messages.threads;

public interface StringReceiver {

    void onPrimary(String argument);
    void onSecondary(String argument);
}
