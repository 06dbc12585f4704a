@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The restart lambdas of app.chat.compose.ChatComposables' composables under their shrunk names (Bp).
package Bp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.chat.compose.ChatComposablesClass


/** The restart of ChatComposables.PlaybackTimerBadge (shrunk to Bp.i_2): runs it again with the same arguments. */
class i_2(private val a0: Any?, private val a1: Any?, private val a2: Any?, private val a3: Any?) : Function2<Composer, Int, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int): Any? {
        ChatComposablesClass.PlaybackTimerBadge(a0 as Float, a1 as Int?, a2 as eq.H_2, composer, updateChangedFlags((a3 as Int) or 1))
        return Unit
    }
}
