// The brand colour under the name InterpolatingCurve's profile buttons use (app.theme.BrandColors).
package app.chat.common

import androidx.compose.ui.graphics.Color

object BrandColors {
    val Primary: Color get() = app.theme.BrandColors.primary
}
