/*
 * Three callbacks receive a url; onFailed receives an error string instead.
 */
package app.callbacks;

public interface StatusListener {
    void onOpened(String url);

    void onClosed(String url);

    void onSkipped(String url);

    void onFailed(String error);
}
