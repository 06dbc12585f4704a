// Stand-in for the chat SDK's message-list rules: where date separators go and where a message sits in its group.
package io.getstream.chat.android.ui.common.feature.messages.list

import io.getstream.chat.android.models.Message
import java.util.Calendar

fun interface DateSeparatorHandler {
    fun shouldAddDateSeparator(previousMessage: Message?, message: Message): Boolean

    companion object {
        /** A separator goes before the first message and before each message on a new day. */
        fun getDefaultDateSeparatorHandler(): DateSeparatorHandler = DateSeparatorHandler { previous, message ->
            val prev = previous?.createdAt ?: previous?.createdLocallyAt
            val cur = message.createdAt ?: message.createdLocallyAt
            if (prev == null || cur == null) {
                true
            } else {
                val a = Calendar.getInstance().apply { time = prev }
                val b = Calendar.getInstance().apply { time = cur }
                a.get(Calendar.YEAR) != b.get(Calendar.YEAR) || a.get(Calendar.DAY_OF_YEAR) != b.get(Calendar.DAY_OF_YEAR)
            }
        }
    }
}

enum class MessagePosition { TOP, MIDDLE, BOTTOM, NONE }

fun interface MessagePositionHandler {
    fun handleMessagePosition(
        previousMessage: Message?,
        message: Message,
        nextMessage: Message?,
        isAfterDateSeparator: Boolean,
        isInThread: Boolean,
    ): List<MessagePosition>

    companion object {
        /** Consecutive messages of one user form a group: top, middle(s), bottom; a lone message is NONE. */
        fun defaultHandler(): MessagePositionHandler = MessagePositionHandler { previous, message, next, afterSeparator, _ ->
            val samePrev = previous != null && !afterSeparator && previous.user.id == message.user.id
            val sameNext = next != null && next.user.id == message.user.id
            when {
                !samePrev && sameNext -> listOf(MessagePosition.TOP)
                samePrev && sameNext -> listOf(MessagePosition.MIDDLE)
                samePrev && !sameNext -> listOf(MessagePosition.BOTTOM)
                else -> listOf(MessagePosition.NONE)
            }
        }
    }
}
