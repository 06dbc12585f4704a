// The theme's values as the decompiled composables read them (ThemeValuesHolder.primary: the app's primary colour).
package theme

import androidx.compose.ui.graphics.Color

object ThemeValuesHolder {
    val primary: Color get() = AppColors.primary
}
