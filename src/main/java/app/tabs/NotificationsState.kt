/*
 * Screen state: the tabs shown and the one currently selected.
 */
package app.tabs

import kotlinx.collections.immutable.ImmutableList

data class NotificationsState(
    val tabs: ImmutableList<Tab>,
    val selectedTab: Tab
)
