// Material3's ColorScheme member under the shrunk name the tab content reads: h() the primary (accent) colour, as U.f0_2.h() is.
package app.htmltext

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

internal fun ColorScheme.h(): Color = primary
