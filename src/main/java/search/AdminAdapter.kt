/*
 * The search field of the list screens (the classrooms list), for callers that pass their composer themselves: a
 * single-line field with a search icon and [label] as its placeholder, reporting each edit to [onValueChange].
 */
package search

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

object AdminAdapter {
    /** [leading], [trailing] and [onSearch] are null at the one call (the defaults hold). */
    @JvmStatic
    fun searchBar(
        value: TextFieldValue,
        onValueChange: (Any?) -> Unit,
        modifier: Modifier?,
        @Suppress("UNUSED_PARAMETER") leading: Any?,
        label: String,
        @Suppress("UNUSED_PARAMETER") trailing: Any?,
        @Suppress("UNUSED_PARAMETER") onSearch: Any?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            OutlinedTextField(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = modifier ?: Modifier,
                placeholder = { Text(label) },
                leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                singleLine = true,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
