/*
 * Callback that leaves the current destination through the nav controller found from a Compose
 * view. Id 1 uses navigateUp, and every other id uses popBackStack.
 */
package app.chat.thread

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController

class ComposeViewRunnable(private val view: ComposeView, private val id: Int) : () -> Unit {
    override fun invoke() {
        if (id == 0) {
            view.findNavController().popBackStack()
        } else {
            if (id == 1) {
                view.findNavController().navigateUp()
            } else if (id == 2) {
                view.findNavController().popBackStack()
            } else {
                view.findNavController().popBackStack()
            }
        }
    }
}
