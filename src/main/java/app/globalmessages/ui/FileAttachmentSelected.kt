/*
 * A tapped attachment with the list it was tapped in, under the name the contacts screen's callback
 * (app.messages.contacts.EventRelayCallback) builds it by.
 */
package app.globalmessages.ui

typealias FileAttachmentSelected = AttachmentEvent
