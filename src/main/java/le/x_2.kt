/*
 * The app's search field in the compiled call form the decompiled composables use (shrunk to le.x_2.k): the query
 * [value] with a search icon, the [placeholder] while empty, a clear button when there is text and [onClose] is
 * given, and the keyboard's search action calling [onSearch] (with the query text when it takes one). [defaults]
 * bits: 1 modifier, 2 container color (packed), 3 corner radius (dp), 6 onSearch, 7 onClose.
 */
package le

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp

object x_2 {
    @JvmStatic
    fun k(
        value: TextFieldValue,
        modifier: Modifier?,
        containerColor: Long,
        cornerRadius: Float,
        placeholder: String,
        onValueChange: Function1<Any?, Any?>,
        onSearch: Any?,
        onClose: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val search = if (given(6)) onSearch else null
        val close = if (given(7)) onClose else null
        val body: @Composable () -> Unit = {
            val shape = RoundedCornerShape(Dp(if (given(3)) cornerRadius else 8f))
            val colors = if (given(2)) {
                val container = Color(containerColor.toULong())
                TextFieldDefaults.colors(
                    focusedContainerColor = container,
                    unfocusedContainerColor = container,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                )
            } else {
                TextFieldDefaults.colors(focusedIndicatorColor = Color.Transparent, unfocusedIndicatorColor = Color.Transparent)
            }
            TextField(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                placeholder = { Text(placeholder) },
                leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                trailingIcon = if (close != null && value.text.isNotEmpty()) {
                    { IconButton(onClick = { call(close, value.text) }) { Icon(Icons.Filled.Clear, contentDescription = null) } }
                } else {
                    null
                },
                singleLine = true,
                shape = shape,
                colors = colors,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { if (search != null) call(search, value.text) }),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** Calls a callback that takes nothing or the query text. */
    @Suppress("UNCHECKED_CAST")
    private fun call(callback: Any, text: String) {
        when (callback) {
            is Function0<*> -> callback()
            is Function1<*, *> -> (callback as Function1<Any?, Any?>)(text)
        }
    }
}
