/*
 * Adapts two methods of a target to a one-argument function: caseId 0 passes the Attachment to e,
 * any other caseId passes it to g, and both return Unit.
 */
package app.actions

import io.getstream.chat.android.models.Attachment

class AttachmentAction3(@JvmField val target: qq.c_2, @JvmField val caseId: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val item = p1 as Attachment
                target.e(item)
                Unit
            }

            else -> {
                val item = p1 as Attachment
                target.g(item)
                Unit
            }
        }
    }
}
