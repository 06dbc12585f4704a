/*
 * The text styles this package's screens read as LocalTextStyleDefaults.current: a button label
 * style and a body style, taken from the Material 3 typography of the composition.
 */
package app.ui2

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle

class TextStyleSet(val button: TextStyle, val body: TextStyle)

object LocalTextStyleDefaults {
    val current: TextStyleSet
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.typography.let { TextStyleSet(button = it.labelLarge, body = it.bodyMedium) }
}
