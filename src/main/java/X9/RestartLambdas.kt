@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The restart lambdas of app.chat.compose.ChatComposables' composables under their shrunk names (X9).
package X9

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.chat.compose.ChatComposablesClass
import com.branelor.global.messages.ui.models.BranelorAttachment
import io.getstream.chat.android.models.User

/** The restart of ChatComposables.ChannelFileItem (shrunk to X9.K_2): runs it again with the same arguments. */
class K_2(private val a0: Any?, private val a1: Any?, private val a2: Any?, private val a3: Any?, private val a4: Any?, private val a5: Any?, private val a6: Any?, private val a7: Any?, private val a8: Any?) : Function2<Composer, Int, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int): Any? {
        ChatComposablesClass.ChannelFileItem(a0 as Boolean, a1 as User?, a2 as BranelorAttachment, a3 as bt.l_2<Any?, Any?>, a4 as bt.l_2<Any?, Any?>, a5 as bt.l_2<Any?, Any?>, a6 as Boolean, a7 as r0.p_2, composer, updateChangedFlags((a8 as Int) or 1))
        return Unit
    }
}
