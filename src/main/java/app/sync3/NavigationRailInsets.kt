/*
 * The navigation rail's own choice of which sides take the system window insets as padding (the
 * paddingTop/Bottom/StartSystemWindowInsets attributes). Material keeps them private, so they are read
 * from its fields; null means the side follows fitsSystemWindows.
 */
package app.sync3

import com.google.android.material.navigationrail.NavigationRailView

private fun NavigationRailView.insetsFlag(field: String): Boolean? =
    runCatching {
        NavigationRailView::class.java.getDeclaredField(field).apply { isAccessible = true }.get(this) as Boolean?
    }.getOrNull()

/** Whether the top side takes the top inset. */
val NavigationRailView.I: Boolean?
    get() = insetsFlag("paddingTopSystemWindowInsets")

/** Whether the bottom side takes the bottom inset. */
val NavigationRailView.J: Boolean?
    get() = insetsFlag("paddingBottomSystemWindowInsets")

/** Whether the start side takes the start inset. */
val NavigationRailView.K: Boolean?
    get() = insetsFlag("paddingStartSystemWindowInsets")
