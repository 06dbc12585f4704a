@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The restart lambda of CoreUtils.UnreadCountIndicator under its shrunk name (Mp.c_2): recomposes it with the same arguments.
package Mp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.util2.CoreUtils

class c_2(
    private val unreadCount: Int,
    private val changed: Int,
    private val defaultMask: Int,
    private val backgroundColor: Long,
    private val modifier: Modifier
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        CoreUtils.UnreadCountIndicator(unreadCount, modifier, backgroundColor, composer, updateChangedFlags(changed or 1), defaultMask)
    }
}
