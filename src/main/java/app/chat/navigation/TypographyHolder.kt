/*
 * Material 3's type scale with the body style app.theme.Typography sets (Typography(bodyLarge = …), the other
 * styles at Material's defaults); [defaults] marks the defaulted styles as the compiled call does.
 */
package app.chat.navigation

import androidx.compose.material3.Typography
import text.TextStyleSpec

class TypographyHolder(bodyLarge: TextStyleSpec, defaults: Int) {
    val typography: Typography = Typography(bodyLarge = bodyLarge.style)
}
