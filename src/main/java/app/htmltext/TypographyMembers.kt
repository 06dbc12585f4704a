// Material3's Typography member under the shrunk name the label content reads: l the small label style (labelSmall), by the alphabetical order its shrunk names follow.
package app.htmltext

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

internal val Typography.l: TextStyle get() = labelSmall
