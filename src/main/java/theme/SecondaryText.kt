package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** Secondary text (captions, section titles): AppColors.textSecondary. */
val SecondaryTextColor: Color = AppColors.textSecondary

/** Small print under a screen's content (support notes). */
val FootnoteTextStyle: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
