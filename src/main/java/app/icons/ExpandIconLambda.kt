package app.icons

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** The dropdown field's trailing icon (kind 4): the arrow, turned up while [expanded] holds true. */
class ExpandIconLambda(private val kind: Int, private val expanded: MutableState<Any?>) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { ExposedDropdownMenuDefaults.TrailingIcon(expanded.value == true) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
