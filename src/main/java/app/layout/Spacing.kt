package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object Spacing {
    /** Children [space] dp apart. */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** A column's default arrangement. */
    @JvmField
    val column: Arrangement.Vertical = Arrangement.Top

    /** A row's default arrangement. */
    @JvmField
    val row: Arrangement.Horizontal = Arrangement.Start
}
