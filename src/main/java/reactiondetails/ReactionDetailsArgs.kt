/*
 * The arguments of the reaction details sheet: the channel's name, how many members it has (to show "n of m") and
 * the message whose reactions are listed.
 */
package reactiondetails

import io.getstream.chat.android.models.Message

data class ReactionDetailsArgs(
    val channelName: String,
    val memberCount: Int,
    val message: Message,
)
