package app.ui.theme

import androidx.compose.ui.graphics.Color

/** Label and icon color of the selected tab: the primary color. */
val TabSelectedColor: Color = ClassesMapper.primary

/** Label and icon color of the other tabs: the muted text color. */
val TabUnselectedColor: Color = ColorTokens.outline
