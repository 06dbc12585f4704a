// The search top bar's title slot (Ra.c_2.a, ComposableContentLambda kind 5 when not searching): the search hint.
package Ra

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object c_2 {
    private val title: @Composable () -> Unit = { Text(stringResource(com.branelor.app.R.string.abc_search_hint)) }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val a: Function2<Composer, Int, Any?> = title as Function2<Composer, Int, Any?>
}
