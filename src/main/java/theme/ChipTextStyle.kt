// The text style of a filter chip's label, as app/attachments/ui/FilterChipContent.kt names it: the shared chip label.
package theme

import androidx.compose.ui.text.TextStyle
import app.ui.theme.ChipTypography

val chipTextStyle: TextStyle get() = ChipTypography.chipLabel
