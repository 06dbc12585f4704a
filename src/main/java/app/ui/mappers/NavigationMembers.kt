/*
 * The shrunk members ChatUiMapperFunction reads, handed on to the libraries': a navigation destination's C.a (its id),
 * D (its parent graph) and a graph's H.B (its start destination's id); NavOptionsBuilder's c (restoreState); a
 * graphics layer's d (clip) and j (shape).
 */
package app.ui.mappers

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder

internal val NavDestination.C: NavDestination get() = this
internal val NavDestination.a: Int get() = id
internal val NavDestination.D: NavGraph? get() = parent
internal val NavGraph.H: NavGraph get() = this
internal val NavGraph.B: Int get() = startDestinationId

internal var NavOptionsBuilder.c: Boolean
    get() = restoreState
    set(value) {
        restoreState = value
    }

internal fun GraphicsLayerScope.d(clip: Boolean) {
    this.clip = clip
}

internal fun GraphicsLayerScope.j(shape: Shape) {
    this.shape = shape
}
