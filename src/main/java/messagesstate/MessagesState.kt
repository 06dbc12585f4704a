/*
 * The value a selectable row stores into its remembered state when it is checked (kind 11 of
 * app.messages.ui.DispatchLambda): the rows hand over whatever option they stand for.
 */
package messagesstate

typealias MessagesState = Any
