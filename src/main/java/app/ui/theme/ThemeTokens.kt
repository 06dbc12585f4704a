package app.ui.theme

import androidx.compose.ui.text.TextStyle

/** Theme values the Java composables read as fields (BadgeLabel). */
object ThemeTokens {
    /** A tab's or badge's label: the shared small label style. */
    @JvmField
    val labelStyle: TextStyle = LabelTextStyle
}
