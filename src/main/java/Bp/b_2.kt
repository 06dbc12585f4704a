/*
 * Two-argument actions over a fragment that the shrinker merged into one class (Bp.b_2); [kind] picks the body.
 * Kinds 25 (shared rooms) and 26 (user metadata): a tapped class shared with the viewed user (the user, then the
 * class) opens that class's room thread, through the user metadata screen's thread action; the class id names the
 * room's channel.
 */
package Bp

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.chat.events.ActionToMessageThreadFragment
import com.branelor.global.messages.ui.models.BranelorClassUI

class b_2(@JvmField val fragment: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(user: Any?, room: Any?): Any? {
        when (kind) {
            25, 26 -> {
                val classRoom = room as BranelorClassUI? ?: return Unit
                (fragment as Fragment).findNavController().navigate(ActionToMessageThreadFragment(classRoom.classId))
            }
            else -> throw IllegalStateException("Bp.b_2 has no body of kind $kind")
        }
        return Unit
    }
}
