/*
 * The home toolbar's subtitle (the school's name): a tap opens the schools menu through the
 * shared view model, as the top header does. kind tells the call site (3: the subtitle).
 */
package feed

import com.branelor.media.home.ui.HomeFragment

class NotificationPermissionAction(
    private val fragment: HomeFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        fragment.sharedViewModel.onTopHeaderClicked()
        return Unit
    }
}
