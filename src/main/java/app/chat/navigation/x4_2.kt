/*
 * Material3's plain tooltip position provider under its shrunk name (x4_2), made from the spacing in pixels between
 * the tooltip and its anchor, as the rewards screen remembers one (TooltipDefaults.rememberPlainTooltipPositionProvider
 * builds the same provider; its class has no public constructor, so this one is made through it).
 */
package app.chat.navigation

import androidx.compose.ui.window.PopupPositionProvider

class x4_2(spacing: Int) : PopupPositionProvider by plainTooltipPositionProvider(spacing)

private fun plainTooltipPositionProvider(spacing: Int): PopupPositionProvider =
    Class.forName("androidx.compose.material3.TooltipDefaults\$rememberPlainTooltipPositionProvider\$1\$1")
        .getDeclaredConstructor(Int::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .newInstance(spacing) as PopupPositionProvider
