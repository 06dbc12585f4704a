@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The restart lambdas of app.chat.compose.ChatComposables' composables under their shrunk names (H6).
package H6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.chat.compose.ChatComposablesClass
import androidx.compose.ui.Modifier

/** The restart of ChatComposables.ChannelFilesContent (shrunk to H6.p_2): runs it again with the same arguments. */
class p_2(private val a0: Any?, private val a1: Any?, private val a2: Any?, private val a3: Any?, private val a4: Any?, private val a5: Any?, private val a6: Any?) : Function2<Composer, Int, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int): Any? {
        ChatComposablesClass.ChannelFilesContent(a0 as X9.n0_2, a1 as String, a2 as bt.l_2<Any?, Any?>, a3 as bt.l_2<Any?, Any?>, a4 as Modifier, composer, updateChangedFlags((a5 as Int) or 1), a6 as Int)
        return Unit
    }
}
