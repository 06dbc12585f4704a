/*
 * Lazy list headers that the shrinker merged into one class (Fp.l_2); [kind] picks the list. Kind 3: the search
 * field over the organization chooser's rows, editing the query held in [state].
 */
package Fp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class l_2(
    @JvmField val kind: Int,
    private val state: MutableState<Any?>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val header: @Composable () -> Unit = when (kind) {
            3 -> searchField()
            else -> throw IllegalStateException("Fp.l_2 has no header of kind $kind")
        }
        (header as (Composer, Int) -> Unit)(composer, 0)
    }

    private fun searchField(): @Composable () -> Unit = {
        OutlinedTextField(
            value = state.value as? String ?: "",
            onValueChange = { state.value = it },
            modifier = Modifier.fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            singleLine = true,
        )
    }
}
