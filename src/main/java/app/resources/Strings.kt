package app.resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** String resources for callers that pass their composer themselves. */
object Strings {
    @Suppress("UNCHECKED_CAST")
    fun resolve(composer: Composer, id: Int): String {
        val text: @Composable () -> String = { stringResource(id) }
        return (text as (Composer, Int) -> String)(composer, 0)
    }
}
