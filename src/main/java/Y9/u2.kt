// The content of a classwork item's select button (Y9.u2): a tick in a circle, in the theme's primary colour once
// [selected], else grey; described by the item's title.
package Y9

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

class u2(private val selected: Boolean, private val item: rf.e_2) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            Icon(
                if (selected) Icons.Filled.CheckCircle else Icons.Outlined.CheckCircle,
                contentDescription = item.e,
                tint = if (selected) MaterialTheme.colorScheme.primary else Color.Gray,
            )
        }
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
