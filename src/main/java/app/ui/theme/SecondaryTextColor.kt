/*
 * Secondary text's colour under the name the documents screens use (theme.SecondaryTextColor).
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

val SecondaryTextColor: Color get() = theme.SecondaryTextColor
