/*
 * Builds the app's Material color set and a composable that applies it. defaultColors puts
 * ClassesMapper.primary in all four primary and secondary slots, error in the error slot, and
 * ClassesMapper.onSurface in onBackground and onSurface. The other slots get white, and the set is
 * marked light. ThemedSurface copies that set with theme-resolved colors in its first four slots.
 * It then hands the copy to ThemeHost.provideTheme along with the shared typography and shapes.
 */
@file:JvmName("AppTheme")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.theme

import android.content.Context
import android.util.TypedValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.material.Colors as ColorSchemeValues
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.runtime.Composer

val defaultColors: ColorSchemeValues = run {
    val primary = ClassesMapper.primary
    val white = Color.White
    val onSurface = ClassesMapper.onSurface
    val error = ClassesMapper.error
    ColorSchemeValues(
        primary,
        primary,
        primary,
        primary,
        white,
        white,
        error,
        white,
        white,
        onSurface,
        onSurface,
        white,
        true
    )
}

// Java callers pass the two colors as packed longs.
@JvmName("ThemedSurface")
fun ThemedSurface(
    text: Color,
    surface: Color,
    systemBar: Boolean,
    content: ComposableLambda,
    composer: Composer,
    changed: Int
) {
    var text = text
    var surface = surface
    var systemBar = systemBar
    val composerImpl = composer
    composerImpl.startRestartGroup(-1969360908)
    // When the change-mask test holds and the composer allows skipping, the whole body is skipped
    // and the earlier output stays in place.
    if (((changed or 0x1b6) and 0x493) == 1170 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // The text argument is replaced here, so the inspection-mode colors and the restart lambda
        // both see ClassesMapper.primary instead of what the caller passed.
        text = ClassesMapper.primary
        val forcePrimaryColors = composerImpl.consume(LocalInspectionMode) as Boolean

        val context = composerImpl.consume(LocalContext) as Context
        // In inspection mode both colors stay ClassesMapper.primary. Otherwise each one resolves
        // android.R.attr.colorPrimary from the current context theme, so the text and background
        // colors always come out equal.
        val defaultTextColor = if (forcePrimaryColors) {
            text
        } else {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(android.R.attr.colorPrimary, typedValue, true)
            Color(typedValue.data)
        }

        val defaultBackgroundColor = if (forcePrimaryColors) {
            text
        } else {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(android.R.attr.colorPrimary, typedValue, true)
            Color(typedValue.data)
        }

        // 8176 keeps every color after the first four at its default.
        ThemeHost.provideTheme(
            defaultColors.copy(
                defaultTextColor,
                defaultTextColor,
                defaultBackgroundColor,
                defaultBackgroundColor,
            ),
            AnswerTextWatcher.typography,
            CommonUtils.shapes,
            content,
            composerImpl,
            3504
        )
        surface = text
        systemBar = true
    }
    // A non-null scope means this call can be recomposed on its own. The registered
    // ThemedSurfaceRestart reruns it with the current text, surface and systemBar values.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ThemedSurfaceRestart(text, surface, systemBar, content, changed))
    }
}
