// The chat theme's component factory (eq.d_2): h0 draws the composer's attachments-button icon; the channel list's slots
// (chatlist.ContentLambda): x its helper content over the list (none), e the loading-more item, B the divider between rows.
package eq

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Every method has a default body, so the theme's fallback factory (an empty object : d_2 {})
 * overrides nothing.
 */
interface d_2 {
    fun h0(modifier: Modifier, composer: Composer) {
        val body: @Composable () -> Unit = { Icon(Icons.Filled.Add, "Attachments", modifier) }
        // The composable lambda is cast to its compiled form, taking a Composer and a changed
        // mask, and called with 0, so it composes into the caller's composer. The other slots
        // below are called the same way.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * Leaves the slot empty, so no helper content shows over the list.
     */
    @Suppress("UNUSED_PARAMETER")
    fun x(scope: BoxScope, composer: Composer, changed: Int) {
    }

    fun e(scope: LazyItemScope, composer: Composer, changed: Int) {
        // fillMaxWidth then wrapContentWidth centres the spinner across the row, with 16 dp
        // padding around it.
        val body: @Composable () -> Unit = {
            CircularProgressIndicator(Modifier.fillMaxWidth().padding(16.dp).wrapContentWidth())
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    fun B(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The stock divider's default thickness and colour apply; the scope and changed mask are
        // not read.
        val body: @Composable () -> Unit = { HorizontalDivider() }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
