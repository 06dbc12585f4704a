package app.ui.theme

import android.content.Context
import android.util.TypedValue
import androidx.compose.ui.platform.LocalContext
import graphics.ColorAlphaKt
import graphics.ColorConversions
import androidx.compose.runtime.internal.ComposableLambda
import app.ui2.ColorSchemeValues
import palette.PaletteLocals
import platform.PlatformLocals
import androidx.compose.runtime.Composer
import theming.ThemeHost

/**
 * The primary color fills the first four slots. White, error and onSurface fill the rest in
 * constructor order.
 */
val defaultColors: ColorSchemeValues = run {
    val primary = ClassesMapper.primary
    val white = ColorAlphaKt.white
    val onSurface = ClassesMapper.onSurface
    val error = ClassesMapper.error
    // Read only so that the palette local's class is initialized here.
    PaletteLocals.localPalette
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

fun ThemedSurface(
    text: Long,
    surface: Long,
    systemBar: Boolean,
    content: ComposableLambda,
    composer: Composer,
    changed: Int
) {
    var text = text
    var surface = surface
    var systemBar = systemBar
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1969360908)
    // Bits 1, 4 and 7 are forced on, so only bits 0 and 10 of changed decide. Example: changed
    // 0x400 gives (0x400 or 0x1b6) and 0x493 = 0x492 = 1170, which skips.
    if (((changed or 0x1b6) and 0x493) == 1170 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        text = ClassesMapper.primary
        // When this flag is true, no theme attribute is resolved and both colors become the
        // primary.
        val forcePrimaryColors = composerImpl.consume(PlatformLocals.inspectionMode) as Boolean

        val context = composerImpl.consume(LocalContext) as Context
        val defaultTextColor = if (forcePrimaryColors) {
            text
        } else {
            val typedValue = TypedValue()
            // With resolveRefs true, references are followed, so data holds the final color int.
            context.theme.resolveAttribute(android.R.attr.colorPrimary, typedValue, true)
            ColorConversions.fromArgb(typedValue.data)
        }

        val defaultBackgroundColor = if (forcePrimaryColors) {
            text
        } else {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(android.R.attr.colorPrimary, typedValue, true)
            ColorConversions.fromArgb(typedValue.data)
        }

        // 8176 keeps every color after the first four at its default.
        ThemeHost.provideTheme(
            ColorSchemeValues.copyWithDefaults(
                defaultColors,
                defaultTextColor,
                defaultTextColor,
                defaultBackgroundColor,
                defaultBackgroundColor,
                8176
            ),
            AnswerTextWatcher.typography,
            CommonUtils.shapes,
            androidx.compose.runtime.internal.composableLambda(composerImpl, 468906144, true, ContentLambda(content, 0)),
            composerImpl,
            3504
        )
        surface = text
        systemBar = true
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Recomposition re-invokes the function with the values held at this point, including
        // those reassigned above.
        scope.block = ThemedSurfaceRestart(text, surface, systemBar, content, changed)
    }
}
