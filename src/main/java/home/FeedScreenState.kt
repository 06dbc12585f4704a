/*
 * Immutable UI state of the feed screen, holding badge flags, the tab list, the chosen tab and the
 * school logo.
 */
package home

import kotlinx.collections.immutable.ImmutableList

data class FeedScreenState(
    val hasBadges: Boolean,
    val hasRoomsBadges: Boolean,
    val tabs: ImmutableList<SignatureViewHolder>,
    val selectedTab: SignatureViewHolder?,
    val organizationLogo: String
)
