// The class picker's confirm button content (f7.d_2.a, a RowScope slot): OK.
package f7

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object d_2 {
    private val confirm: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.ok)) }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val a: Function3<Any?, Composer, Int, Any?> = confirm as Function3<Any?, Composer, Int, Any?>
}
