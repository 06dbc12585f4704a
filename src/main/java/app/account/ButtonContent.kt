/*
 * Supplies the label for a button row as a reusable composable, with the constructor's variant
 * choosing what it draws. Variants 0 to 4 all draw the accept string in the theme's button
 * typography, with an alpha picked from the current content color's luminance. Any other variant
 * draws the close string with no modifier or explicit style. The companion holds six shared
 * instances numbered 0 to 5, and only ToggleButton, which is variant 5, reaches the close branch.
 */
package app.account

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.stringResource

class ButtonContent(val variant: Int) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        // Branches 0 through 4 have identical bodies, so for example CloseButton (variant 1)
        // renders the same accept label as FilledButton (variant 0).
        when (variant) {
            0 -> {
                // Full alpha when the content color stands out against the theme, reduced otherwise
                val contentColor = LocalContentColor.current
                // Light theme with black content (luminance 0): 0 is not above 0.5, so alpha is
                // 0.87. Dark theme with white content (luminance 1): 1 is not below 0.5, so again
                // 0.87. A luminance of exactly 0.5 fails both tests and always gives 0.87.
                val modifier = Modifier.alpha(
                    if (if (MaterialTheme.colors.isLight) contentColor.luminance() > 0.5 else contentColor.luminance() < 0.5) 1.0f
                    else 0.87f
                )
                // The style is read from MaterialTheme on each composition, so a theme change
                // restyles the label.
                val style = MaterialTheme.typography.button
                Text(
                    text       = stringResource(R.string.app_auth_accept),
                    modifier    = modifier,
                    style       = style,
                )
            }
            1 -> {
                val contentColor = LocalContentColor.current
                val modifier = Modifier.alpha(
                    if (if (MaterialTheme.colors.isLight) contentColor.luminance() > 0.5 else contentColor.luminance() < 0.5) 1.0f
                    else 0.87f
                )
                val style = MaterialTheme.typography.button
                Text(
                    text       = stringResource(R.string.app_auth_accept),
                    modifier    = modifier,
                    style       = style,
                )
            }
            2 -> {
                val contentColor = LocalContentColor.current
                val modifier = Modifier.alpha(
                    if (if (MaterialTheme.colors.isLight) contentColor.luminance() > 0.5 else contentColor.luminance() < 0.5) 1.0f
                    else 0.87f
                )
                val style = MaterialTheme.typography.button
                Text(
                    text       = stringResource(R.string.app_auth_accept),
                    modifier    = modifier,
                    style       = style,
                )
            }
            3 -> {
                val contentColor = LocalContentColor.current
                val modifier = Modifier.alpha(
                    if (if (MaterialTheme.colors.isLight) contentColor.luminance() > 0.5 else contentColor.luminance() < 0.5) 1.0f
                    else 0.87f
                )
                val style = MaterialTheme.typography.button
                Text(
                    text       = stringResource(R.string.app_auth_accept),
                    modifier    = modifier,
                    style       = style,
                )
            }
            4 -> {
                val contentColor = LocalContentColor.current
                val modifier = Modifier.alpha(
                    if (if (MaterialTheme.colors.isLight) contentColor.luminance() > 0.5 else contentColor.luminance() < 0.5) 1.0f
                    else 0.87f
                )
                val style = MaterialTheme.typography.button
                Text(
                    text       = stringResource(R.string.app_auth_accept),
                    modifier    = modifier,
                    style       = style,
                )
            }
            else -> {
                // With no style passed, the Material Text falls back to LocalTextStyle, so this
                // label ignores the button typography and alpha rule used above.
                Text(
                    text       = stringResource(R.string.app_common_close),
                )
            }
        }
    }

    companion object {
        @JvmField
        val FilledButton = ButtonContent(0)

        @JvmField
        val CloseButton = ButtonContent(1)

        @JvmField
        val IconButton = ButtonContent(2)

        @JvmField
        val OutlinedButton = ButtonContent(3)

        @JvmField
        val TextButton = ButtonContent(4)

        /**
         * Variant 5 matches no numbered branch, so this is the one instance that shows the close
         * string.
         */
        @JvmField
        val ToggleButton = ButtonContent(5)
    }
}
