package app.ui.theme

import androidx.compose.ui.text.TextStyle

/** Text styles of the filter chips. */
object ChipTypography {
    /** A chip's label: the shared small medium-weight label style. */
    val chipLabel: TextStyle get() = LabelTextStyle
}
