/*
 * A selection event of the contacts screen: picking or removing a contact, a class or a quick
 * filter, expanding the contact chips, opening a user's info, adding members from thread info.
 * Each event class implements it, and the screen's click callbacks hand it to the view model.
 */
package app.messages.contacts

interface TabBarContent
