package app.chat.thread

import android.net.Uri
import android.view.View
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import com.branelor.chat.ui.MessagesListFragment

/**
 * Only a clickAction of 0 just reads the shared view model. Any other value opens the class
 * messages deep link.
 */
class MessagesClickListener(
    private val fragment: MessagesListFragment,
    private val clickAction: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickAction) {
            0 -> {
                // Only resolves the shared view model; this action does nothing else.
                val sharedViewModel = fragment.sharedViewModel
            }

            else -> {
                // The class the list shows (the classes repository's selection, mirrored by the
                // list's view model).
                val classId = fragment.viewModel.currentClassState.value.id
                val uriString = Uri.parse("school-app://rooms/messages/class?classId=${classId},uiSource=messages")
                val deepLinkRequest = NavDeepLinkRequest.Builder.fromUri(uriString).build()
                // Navigation goes by deep link URI, not by a generated action id.
                fragment.findNavController().navigate(deepLinkRequest)
            }
        }
    }
}
