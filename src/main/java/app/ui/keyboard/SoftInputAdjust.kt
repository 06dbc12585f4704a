package app.ui.keyboard

/** How the window makes room for the soft keyboard: pan the content or resize it. */
enum class SoftInputAdjust {
    ADJUST_PAN,
    ADJUST_RESIZE,
}
