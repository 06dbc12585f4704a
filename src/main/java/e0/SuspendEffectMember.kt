// Compose's LaunchedEffect under its shrunk name (e0.w_2.f) for a block typed as a suspend lambda over the effect's
// scope (app.forms2.FormsKt's effects): runs [block] again each time [key] changes.
package e0

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
fun w_2.f(block: suspend CoroutineScope.() -> Unit, composer: Composer, key: Any?) =
    f(block as Function2<*, *, *>, composer, key)
