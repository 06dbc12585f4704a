// Material3's Typography member under the shrunk name the label content reads. The shrunk field names follow the
// class's field order (displayLarge a ... headlineLarge d, titleLarge g, bodyLarge j, bodySmall l, labelSmall o), as
// app.account's readers take them too: l is the small body style (bodySmall).
package app.htmltext

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

internal val Typography.l: TextStyle get() = bodySmall
