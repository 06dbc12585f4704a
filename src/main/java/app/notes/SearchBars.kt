/*
 * Builds a one-line search field inside a surface and runs it in the composition of a composer the
 * caller hands in. The text field sends every edit to onQuery as a TextFieldValue, puts a close
 * icon at its trailing end, and sets the keyboard's action key to search; on that key it passes
 * its KeyboardActionScope to onImeSearch. A non-zero colour is read as a packed Compose colour,
 * turned into a Color through its unsigned bits, and becomes the surface's colour; elevation
 * becomes the surface's tonal elevation in dp.
 */
package app.notes

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

/** Search fields for callers that pass their composer themselves. */
object SearchBars {
    /**
     * A one-line search field showing [query] ([hint] while empty): edits go to [onQuery], the
     * IME search action to [onImeSearch], the close button to [onClose]. [color] 0 keeps the
     * theme's surface.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun searchBar(
        query: TextFieldValue, modifier: Modifier, color: Long, elevation: Float, hint: String, onQuery: Function1<*, *>,
        onImeSearch: Function1<*, *>, onClose: Function0<*>, composer: Composer, changed: Int, defaults: Int,
    ) {
        // The field is built as a composable lambda and then cast to a function of a composer and
        // a changed mask, which is called with the caller's composer and 0. The field therefore
        // joins the caller's composition, not one of its own.
        val bar: @Composable () -> Unit = {
            val surface: @Composable () -> Unit = {
                TextField(
                    value = query,
                    onValueChange = { (onQuery as (TextFieldValue) -> Unit)(it) },
                    placeholder = { Text(hint) },
                    singleLine = true,
                    trailingIcon = { IconButton(onClick = { onClose() }) { Icon(Icons.Filled.Close, contentDescription = null) } },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { (onImeSearch as (Any?) -> Unit)(this) }),
                )
            }
            if (color == 0L) Surface(modifier, tonalElevation = elevation.dp) { surface() }
            else Surface(modifier, color = Color(color.toULong()), tonalElevation = elevation.dp) { surface() }
        }
        (bar as (Composer, Int) -> Unit)(composer, 0)
    }
}
