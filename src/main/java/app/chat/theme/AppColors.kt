/*
 * The profile's colours and avatar text sizes under the names InterpolatingCurve's contact screens use, from the app
 * theme: dividers, card border and background, primary and secondary text, the buildings chip and the buttons'
 * content and disabled colours.
 */
package app.chat.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import app.ui.theme.ClassesMapper
import theme.PrimaryTextColor
import theme.SecondaryTextColor

object AppColors {
    val Divider: Color get() = app.ui.theme.AppColors.divider
    val CardBorder: Color get() = app.ui.theme.AppColors.divider
    val CardBackground: Color get() = Color.White
    val TextPrimary: Color get() = PrimaryTextColor
    val TextSecondary: Color get() = SecondaryTextColor
    val ChipBackground: Color get() = ClassesMapper.primary.copy(alpha = 0.1f)
    val ChipContent: Color get() = ClassesMapper.primary
    val ButtonContent: Color get() = Color.White
    val DisabledContainer: Color get() = ClassesMapper.onSurface.copy(alpha = 0.12f)
    val DisabledContent: Color get() = ClassesMapper.onSurface.copy(alpha = 0.38f)
}

/** An avatar's initials size: [small] on small avatars, [large] on large ones. */
class AvatarTextSize(val small: TextUnit, val large: TextUnit)
