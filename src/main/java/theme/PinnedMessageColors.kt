package theme

import androidx.compose.ui.graphics.Color

/** Body text: ThemeValues.textPrimary (the theme's on-surface colour). */
val PrimaryTextColor: Color get() = app.ui2.ThemeValues.textPrimary

/** Accents such as a spinner's arc: AppColors.accent. */
val AccentColor: Color get() = AppColors.accent
