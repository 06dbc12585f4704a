/*
 * An event of the user metadata screen. Each event class implements it, and the view model passes
 * each one to the single handler registered for its class.
 */
package app.chat.events

sealed interface UserMetadataEvent
