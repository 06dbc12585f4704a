package appbar

/** How a title bar reacts to the content scrolling under it. */
typealias AppBarBehavior = androidx.compose.material3.TopAppBarScrollBehavior
