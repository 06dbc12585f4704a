/*
 * Shows the contact search box and the recipient list together, so the list is visible exactly
 * when search is. The empty-contacts view is always hidden.
 */
package app.chat.thread

import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.chat.databinding.ThreadBinding

class ContactSearchVisibilityLambda(private val binding: ThreadBinding) {

    suspend operator fun invoke(isVisible: Boolean) {
        binding.searchViewContacts.isVisible = isVisible
        binding.rvRecipient.isGone = !isVisible
        binding.contactsEmpty.isVisible = false
    }
}
