/*
 * Actions over the user metadata fragment that the shrinker merged into one class; [kind] picks the body.
 * Kind 0: back, one step up the navigation. Kind 1: the viewed user's quick contact options (email, call, message).
 */
package app.chat.events

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.branelor.global.messages.ui.models.BranelorUserUI
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs

class UserMetadataActions(@JvmField val fragment: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        val host = fragment as Fragment
        when (kind) {
            0 -> host.findNavController().navigateUp()
            1 -> {
                val state = ViewModelProvider(host)[UserMetadataViewModel::class.java].state.value
                val user = state.branelorUser ?: BranelorUserUI()
                host.findNavController().navigate(ActionToQuickContactsFragment(UserMetadataNavArgs(chatUsers = listOf(user), branelorUser = user)))
            }
            else -> throw IllegalStateException("UserMetadataActions has no body of kind $kind")
        }
    }
}
