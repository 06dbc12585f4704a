/*
 * Filters recipients by the signed-in user's role before submitting them to the recipients
 * adapter. Guardians and students see only recipients whose role equals one fixed resource id, and
 * other roles see the full list.
 */
package app.chat.thread

import app.messaging.ClassInfo
import com.branelor.chat.ui.MessagesThreadFragment
import com.branelor.chat.ui.models.RecipientUI

class RecipientFilterLambda(private val fragment: MessagesThreadFragment) {

    suspend operator fun invoke(recipients: List<RecipientUI>) {
        // A null auth state gives a null role, which falls to the else branch and shows every
        // recipient.
        val role = fragment.viewModel.authUserState.value?.role
        // Recipient roles are string resource ids
        val filtered = when (role) {
            "guardian" -> recipients.filter { it.role == 2132018232 }
            "student" -> recipients.filter { it.role == 2132018232 }
            else -> recipients
        }
        fragment.recipientsAdapter.submitList(filtered)
    }
}
