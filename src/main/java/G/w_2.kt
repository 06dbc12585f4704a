@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose foundation's box measure policy under its shrunk name (G.w_2), and its constructor (alignment, propagateMinConstraints).
package G

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

typealias w_2 = MeasurePolicy

fun w_2(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
    maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
