/*
 * The app's colours under the name the tab decorations read them by (app/chat/badges/TabBadgeContent.kt): the
 * colors.LocalAppColors that the other composables read.
 */
package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import colors.AppColors

val LocalAppColors: ProvidableCompositionLocal<AppColors> get() = colors.LocalAppColors
