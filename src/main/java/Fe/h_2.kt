/*
 * Zero-argument actions the shrinker merged into one class (Fe.h_2): each sends the main screen's view model the
 * event that marks one of its signals handled, picked by [kind]: 11 the push target, 12 the class-detail navigation,
 * 13 the session-expired error.
 */
package Fe

import app.chat.badges.OnClassDetailNavigationHandled
import app.chat.badges.OnPushNotificationNavigationHandled
import app.chat.badges.OnSessionExpiredErrorHandled

class h_2(@JvmField val kind: Int, private val onEvent: bt.l_2<Any?, Any?>) : bt.a_2 {
    override fun invoke(): Any? {
        when (kind) {
            11 -> onEvent.invoke(OnPushNotificationNavigationHandled)
            12 -> onEvent.invoke(OnClassDetailNavigationHandled)
            13 -> onEvent.invoke(OnSessionExpiredErrorHandled)
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
