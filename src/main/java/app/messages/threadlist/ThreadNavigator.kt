/*
 * Navigates from the message thread list when invoked with a channel id. A destination of 0 goes
 * to the channel screen through generated directions. Any other value opens the hidden and
 * archived threads deep link with the id appended. Both paths use the same enter, exit and pop
 * animations.
 */
package app.messages.threadlist

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import app.navigation.ChannelDirections
import com.branelor.global.messages.ui.messagethreadlist.MessageThreadListFragment
import com.google.android.gms.internal.measurement.x1_2

internal class ThreadNavigator(
    private val sourceFragment: MessageThreadListFragment,
    private val destination: Int
) : (String) -> Unit {
    override fun invoke(channelId: String) {
        when (destination) {
            0 -> x1_2.H(sourceFragment).navigate(
                ChannelDirections.toChannel(6, channelId, null),
                animatedNavOptions()
            )
            else -> {
                val navController = x1_2.H(sourceFragment)
                val uri = Uri.parse("global-messages://hiddenAndArchivedThreads/$channelId")
                navController.navigate(
                    NavDeepLinkRequest.Builder.fromUri(uri).build(),
                    animatedNavOptions()
                )
            }
        }
    }

    // Enter, exit and pop animation resource ids
    private fun animatedNavOptions(): NavOptions = navOptions {
        // popEnter reuses the same resource as exit.
        anim {
            enter = 2130771997
            exit = 2130771999
            popEnter = 2130771999
            popExit = 2130771998
        }
    }
}
