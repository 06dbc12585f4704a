package theme

import app.ui.theme.AppColors

/** Colours the decompiled composables pass packed (Long), as their shrunk calls take them. */
object BaseColors {
    /** The line between a card's parts. */
    @JvmField
    val divider: Long = AppColors.divider.value.toLong()
}
