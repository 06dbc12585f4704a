/* The participant class picker's view model, as its loader names it: MessagesViewModel, whose state it is. */
package app.chat.thread

typealias ParticipantClassSelectorViewModel = MessagesViewModel
