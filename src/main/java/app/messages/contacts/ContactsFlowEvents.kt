/*
 * Events of the contacts screen that its click callbacks send and its event flows pick out by class
 * (app.chat.flow.ChatFlowTransforms, kinds 20-29). Each carries only what its senders give it.
 */
package app.messages.contacts

/** Carries the screen state's selected items. */
data class DraftStep(val selectedItems: List<Any?>) : TabBarContent

/** Sent without content. */
data object EditStep : TabBarContent

/** Sent without content once the search field's focus is cleared. */
data object EmptyState : TabBarContent

/** Carries the type the screen state takes on. */
data class ReplyEventStep(val value: Any?) : TabBarContent

/** Sent without content. */
data object ThreadEventFilter : TabBarContent

/** Sent without content. */
data object ReactionEventFilter : TabBarContent
