/*
 * A no-argument action bound to a fragment and an index. Calling it navigates through the object
 * that x1_2.H returns for that fragment, and the index picks the route.
 */
package app.chat.events

import androidx.navigation.fragment.NavHostFragment
import android.net.Uri
import androidx.navigation.NavOptions
import com.branelor.global.messages.ui.usermetadata.UserMetadataFragment
import com.google.android.gms.internal.measurement.x1_2

class NavigationActions(
    private val fragment: UserMetadataFragment,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        // Index 0 navigates up. Every other index, including negative ones, opens a deep-link URI
        // with custom animations, and the pop-enter animation reuses the exit animation's value.
        when (this.index) {
            0 -> NavHostFragment.findNavController(fragment).navigateUp()
            else -> NavHostFragment.findNavController(fragment).navigate(
                Uri.parse("exampleapp://account_settings"),
                NavOptions.Builder()
                    .setEnterAnim(2130771997)
                    .setExitAnim(2130771999)
                    .setPopEnterAnim(2130771999)
                    .setPopExitAnim(2130771998)
                    .build()
            )
        }
    }
}
