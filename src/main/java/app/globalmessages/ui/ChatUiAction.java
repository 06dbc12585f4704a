/*
 * Empty marker interface; the fragment component implements it for the media gallery screen.
 */
package app.globalmessages.ui;

public interface ChatUiAction {
}
