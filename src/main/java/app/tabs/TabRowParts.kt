/*
 * The tab row pieces that the tab decorations (app/chat/badges/TabBadgeContent.kt) name here, handing on to material3:
 * its tab row defaults and tab positions, the indicator's offset under a tab, and the dot badge.
 */
package app.tabs

import androidx.compose.material3.Badge
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

typealias AppTabRowDefaults = TabRowDefaults

typealias TabPositionInfo = TabPosition

/** Moves the indicator under the tab at [position]. */
fun Modifier.tabIndicatorOffset(position: TabPositionInfo): Modifier = with(TabRowDefaults) { tabIndicatorOffset(position) }

/** A badge without a count: a small dot. */
@Composable
fun DotBadge(modifier: Modifier = Modifier) {
    Badge(modifier)
}
