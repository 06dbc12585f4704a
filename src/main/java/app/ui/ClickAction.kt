/*
 * A one-shot click held in a screen state: Idle until the user clicks, Clicked until the screen
 * has acted on it and puts Idle back. ChannelTitle is a click that carries a message to show.
 */
package app.ui

sealed interface ClickAction {
    data object Idle : ClickAction

    data object Clicked : ClickAction
}
