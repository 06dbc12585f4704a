/*
 * The profile's text styles under the names InterpolatingCurve's contact screens use, from the app's fixed styles
 * (typography.AppTypography).
 */
package app.chat.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object AppTypography {
    val Headline: TextStyle get() = typography.AppTypography.sheetTitle
    val SectionTitle: TextStyle get() = typography.AppTypography.label.copy(fontWeight = FontWeight.SemiBold)
    val Body: TextStyle get() = typography.AppTypography.body
    val Caption: TextStyle get() = typography.AppTypography.caption
    val ChipLabel: TextStyle get() = typography.AppTypography.caption.copy(fontSize = 12.sp, fontWeight = FontWeight.Medium)
}
