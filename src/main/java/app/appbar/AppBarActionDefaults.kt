/*
 * What the top app bar's trailing action buttons share (app/school/WaveTopAppBarContent.kt): the shape their
 * touch area is clipped to.
 */
package app.appbar

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

object AppBarActionDefaults {
    /** The round clip of an action icon button. */
    val ActionSpec: Shape = CircleShape
}
