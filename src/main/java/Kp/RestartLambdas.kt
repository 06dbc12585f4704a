@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The restart lambdas of app.chat.compose.ChatComposables' composables under their shrunk names (Kp).
package Kp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.chat.compose.ChatComposablesClass
import a1.Y_2

/** The restart of ChatComposables.PlaybackTimerText (shrunk to Kp.a_2): runs it again with the same arguments. */
class a_2(private val a0: Any?, private val a1: Any?, private val a2: Any?, private val a3: Any?) : Function2<Composer, Int, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int): Any? {
        ChatComposablesClass.PlaybackTimerText(a0 as Float, a1 as Int?, a2 as Y_2, composer, updateChangedFlags((a3 as Int) or 1))
        return Unit
    }
}
