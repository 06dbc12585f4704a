/*
 * Two-argument actions over a fragment that the shrinker merged into one class (Bp.b_2); [kind] picks the body.
 * Kinds 25 (shared rooms) and 26 (user metadata): a tapped class shared with the viewed user (the user, then the
 * class) continues to that class's room: the first commit's app.actions.DispatchLambda of the same kind opens its
 * deep link with the class id as the room, and the ward the class is shared through, if any.
 */
package Bp

import app.actions.DispatchLambda
import com.branelor.global.messages.ui.models.BranelorClassUI
import com.branelor.global.messages.ui.models.BranelorUserUI

class b_2(@JvmField val fragment: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(user: Any?, room: Any?): Any? {
        when (kind) {
            25, 26 -> {
                val classRoom = room as BranelorClassUI? ?: return Unit
                val wardId = (user as BranelorUserUI?)?.classesSharedWithWards?.entries?.firstOrNull { classRoom in it.value }?.key
                DispatchLambda(fragment, kind).invoke(classRoom.classId, wardId)
            }
            else -> throw IllegalStateException("Bp.b_2 has no body of kind $kind")
        }
        return Unit
    }
}
