/*
 * Navigation helper the chat screens' Java collectors call as ChatUtils.handleNavigationCommand.
 */
package app.chat.routing

import androidx.fragment.app.Fragment
import nav.action.NavAction

object ChatUtils {

    /** Carries out a navigation command a view model sent to [fragment]. */
    @JvmStatic
    fun handleNavigationCommand(fragment: Fragment, action: NavAction) =
        app.chat.util5.ChatUtils.handleNavigationCommand(fragment, action)
}
