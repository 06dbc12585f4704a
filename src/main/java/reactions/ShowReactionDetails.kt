/*
 * A reaction of a message was tapped: open the reaction details sheet with [args], on [reaction]'s tab.
 */
package reactions

import reactiondata.ExistingReaction
import reactiondetails.ReactionDetailsArgs

data class ShowReactionDetails(
    val args: ReactionDetailsArgs,
    val reaction: ExistingReaction,
)
