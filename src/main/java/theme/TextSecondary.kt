package theme

import androidx.compose.ui.graphics.Color

/** Secondary text: AppColors.textSecondary. */
val TextSecondary: Color get() = AppColors.textSecondary

/** Loading spinners: AppColors.primary. */
val ProgressColor: Color get() = AppColors.primary
