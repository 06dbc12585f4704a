package theme

import androidx.compose.ui.graphics.Color

/** Fixed border colours as packed Color values, for compiled composables that pass colours as Long. */
object BorderColors {
    /** The outline of an information card. */
    @JvmField
    val card: Long = Color(0xFFE0E0E0).value.toLong()
}
