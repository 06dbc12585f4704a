/*
 * Helpers the shrinker gathered under one holder name (Iq.a_2): V tells whether a message is the user's own, to
 * show it in the own-message colors when [highlightOwn] is on; H is a view's parent.
 */
package Iq

import android.view.View
import android.view.ViewParent
import io.getstream.chat.android.models.Message

object a_2 {
    @JvmStatic
    fun V(message: Message, highlightOwn: Boolean, userId: String): Boolean = highlightOwn && message.user.id == userId

    @JvmStatic
    fun H(view: View): ViewParent? = view.parent
}
