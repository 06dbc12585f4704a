/*
 * Lays out a vertically centred row holding an optional back button and a text field. The text and
 * its edits belong to the caller: it passes the current value in and gets each edit back, so
 * nothing is remembered here.
 */
package app.search

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A one-line search field: [onTextChange] as it is typed, [onSearch] on the keyboard's search key, and a back arrow
 * before it when [onBack] is given.
 */
@Composable
fun SearchFieldContent(
    text: TextFieldValue,
    onTextChange: (TextFieldValue) -> Unit,
    onSearch: (TextFieldValue) -> Unit,
    placeholder: String?,
    onBack: (() -> Unit)?,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // With a null onBack no button is laid out, so the field starts at the row's edge.
        if (onBack != null) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        }
        // fillMaxWidth inside the row takes the width left after the button. The search key passes
        // text, the value received by this composition, not a newer edit.
        TextField(
            value = text,
            onValueChange = onTextChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = placeholder?.let { { Text(it) } },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearch(text) }),
        )
    }
}
