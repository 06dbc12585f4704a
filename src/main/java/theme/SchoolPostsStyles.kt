/*
 * The colour and label style the school posts list's rows name: an inactive (unhighlighted) icon is the disabled grey,
 * the header label is the app's small label style.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The tint of an icon that is not highlighted. */
val InactiveColor: Color get() = AppColors.buttonDisabledText

/** The small medium-weight label (app.ui.theme's). */
val LabelTextStyle: TextStyle get() = app.ui.theme.LabelTextStyle
