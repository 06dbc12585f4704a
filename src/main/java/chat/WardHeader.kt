/*
 * The sticky header over a ward's contacts: the ward's name. [kind] tells which list built it.
 */
package chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Header content for a lazy list. The ward is shown through toString, so a null ward reads "null".
 */
class WardHeader(
    private val ward: Any?,
    @JvmField val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The composable lambda is called as a plain function of the composer and a changed-flags
     * value of 0, which needs this unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The header fills the width and has the surface colour behind it, so rows scrolled
        // beneath a sticky header stay hidden.
        val header: @Composable () -> Unit = {
            Text(
                text = ward.toString(),
                modifier = Modifier.fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                style = MaterialTheme.typography.titleSmall,
            )
        }
        (header as (Composer, Int) -> Unit)(composer, 0)
    }
}
