/*
 * Internal list event pairing a reaction selection event with the existing reaction selection.
 */
package app.chat.composer

import app.thread.events.ReactionSelectedEvent
import app.chat.reactions.ReactionSelection

internal data class OnExistingReactionClick(
    val event: ReactionSelectedEvent,
    val existingReactionSelection: ReactionSelection
) : MessageListEvents
