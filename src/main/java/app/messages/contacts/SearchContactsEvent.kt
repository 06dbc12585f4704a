/*
 * An event of the contacts search screen. Each event class implements it, and the view model passes
 * each one to the single handler registered for its class.
 */
package app.messages.contacts

sealed interface SearchContactsEvent
