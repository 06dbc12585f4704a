// The key handler of the group's contact search field (kind 8): Delete on an empty query takes the last picked
// contact out of the group (RemoveContactForGroup); the key is consumed then, and only then.
package app.actions

import android.view.KeyEvent as NativeKeyEvent
import androidx.compose.ui.input.key.KeyEvent
import app.messages.contacts.RemoveContactForGroup
import com.branelor.global.messages.ui.models.ContactsSectionItemUI

class KeyEventLambda(private val kind: Int, private val section: W9.p0_2, private val onSelect: Function1<*, *>) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?): Any? {
        val native = (event as KeyEvent).nativeKeyEvent
        val picked = section.h
        if (native.action != NativeKeyEvent.ACTION_DOWN || native.keyCode != NativeKeyEvent.KEYCODE_DEL) return false
        if (section.c.isNotEmpty() || picked.isEmpty()) return false
        (onSelect as (Any?) -> Any?).invoke(RemoveContactForGroup(picked.last() as ContactsSectionItemUI))
        return true
    }
}
