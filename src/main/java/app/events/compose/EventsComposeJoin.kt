/*
 * SearchTextField of the left-out app/events/compose/EventsComposeKt.kt under the facade name its callers give it
 * (EventsComposeKt.searchField), for app/chat/ui2/DocumentScreenLambda.kt: the search field of a query's text, a
 * change to [onValueChange] (and its text to [onQueryChange]), [placeholder] while empty, a clear button to
 * [onClearClick]. Its package is app.events.compose; the file lies beside it, since that folder is left out.
 */
package app.events.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.TextFieldValue

object EventsComposeKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun searchField(
        value: TextFieldValue,
        onValueChange: Function1<*, *>,
        modifier: Modifier?,
        onQueryChange: Function1<*, *>?,
        placeholder: String?,
        shape: Shape?,
        onClearClick: Function0<*>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val change = onValueChange as (Any?) -> Any?
        val body: @Composable () -> Unit = {
            OutlinedTextField(
                value = value,
                onValueChange = { change(it); (onQueryChange as ((Any?) -> Any?)?)?.invoke(it.text) },
                modifier = modifier ?: Modifier,
                placeholder = placeholder?.let { { Text(it) } },
                leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                trailingIcon = if (value.text.isEmpty()) null else {
                    {
                        IconButton(onClick = { change(TextFieldValue()); onClearClick?.invoke() }) {
                            Icon(Icons.Filled.Close, contentDescription = null)
                        }
                    }
                },
                singleLine = true,
                shape = shape ?: androidx.compose.material3.OutlinedTextFieldDefaults.shape,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
