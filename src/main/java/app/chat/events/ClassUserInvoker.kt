/*
 * Binds a user's id as the second argument, turning a two-string callback into one taking a class
 * id.
 */
package app.chat.events

import com.branelor.global.messages.ui.models.BranelorUserUI

class ClassUserInvoker(
    private val receiver: (String, String) -> Unit,
    private val user: BranelorUserUI
) : (String) -> Unit {

    override fun invoke(classId: String) {
        receiver(classId, user.userId)
    }
}
