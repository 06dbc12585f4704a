// Top-bar action slots (Id.k_2), RowScope content of the compiled TopAppBar (G0_2.a). Kind 4: the search top bar's
// search button, which turns the bar into its search field (sets the isSearching state). Kind 1 is the announcement
// details scaffold's snackbar host (ChatComposeUtils.DetailsScreenContent, a SnackbarHostState slot): its snackbars.
package Id

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class k_2(@JvmField val kind: Int, private val state: Any?) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val searching = state as MutableState<Boolean>
                val body: @Composable () -> Unit = {
                    IconButton(onClick = { searching.value = true }) { Icon(Icons.Filled.Search, contentDescription = "Search") }
                }
                @Suppress("UNCHECKED_CAST")
                (body as (Composer, Int) -> Unit)(composer, 0)
            }
            1 -> {
                val body: @Composable () -> Unit = { androidx.compose.material.SnackbarHost(scope as androidx.compose.material.SnackbarHostState) }
                @Suppress("UNCHECKED_CAST")
                (body as (Composer, Int) -> Unit)(composer, 0)
            }
            else -> throw IllegalStateException("k_2 kind $kind")
        }
    }
}
