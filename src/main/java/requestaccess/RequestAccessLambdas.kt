/* The label of the request-access button (com/bumptech/glide/ChatUiHelpers.kt's RequestAccessSection). */
package requestaccess

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object RequestAccessLambdas {
    @JvmField
    val buttonLabel: @Composable RowScope.() -> Unit = { Text("Request access") }
}
