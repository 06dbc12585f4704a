/*
 * Small helpers the home screen's Java continuations call as ChatUtils.X: a list check, a
 * navigation command carried out by a fragment, and a missing number read as 0.
 */
package helpers

import androidx.fragment.app.Fragment
import nav.action.NavAction

object ChatUtils {

    /** Whether the list has at least one element. */
    @JvmStatic
    fun isNotNullEmptyList(list: List<*>?): Boolean = !list.isNullOrEmpty()

    @JvmStatic
    fun handleNavigationCommand(fragment: Fragment, action: NavAction) =
        app.chat.util5.ChatUtils.handleNavigationCommand(fragment, action)

    @JvmStatic
    fun unboxLongOrZero(value: Long?): Long = value ?: 0L
}
