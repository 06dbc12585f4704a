@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
// Compose foundation's FlowRowScope under its shrunk name (G.d0_2), and its weight modifier (b: weight, fill) as the
// decompiled composables call it on the scope.
package G

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.ui.Modifier

typealias d0_2 = FlowRowScope

fun FlowRowScope.b(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }
