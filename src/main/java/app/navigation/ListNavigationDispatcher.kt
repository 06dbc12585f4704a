/*
 * Opens a list of attachments at a starting position, with the behaviour chosen by an integer kind
 * fixed at construction. Kind 0 delegates to the shared feed image helper. Every other kind
 * navigates to the documents media destination with the attachments, the position and the download
 * button enabled.
 */
package app.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.branelor.app.navigation.organizationFeedOpenImages
import com.branelor.attachments.ui.models.AttachmentUI

class ListNavigationDispatcher(
    private val kind: Int,
    private val navController: Fragment
) : Function2<List<AttachmentUI>, Int, Any?> {
    override fun invoke(list: List<AttachmentUI>, position: Int): Any? {
        return when (kind) {
            0 -> organizationFeedOpenImages(navController, list, position)
            // Kind 1 and the else branch build identical bundles, so any kind other than 0 behaves
            // the same. The list is copied into an array for the bundle.
            1 -> {
                this.navController.findNavController().navigate(
                    R.id.documentsMediaFragment,
                    bundleOf(
                        "attachments" to list.toTypedArray(),
                        "position" to position,
                        "download_button_enabled" to true
                    ),
                    null
                )
            }
            else ->
                this.navController.findNavController().navigate(
                    R.id.documentsMediaFragment,
                    bundleOf(
                        "attachments" to list.toTypedArray(),
                        "position" to position,
                        "download_button_enabled" to true
                    ),
                    null
                )
        }
    }
}
