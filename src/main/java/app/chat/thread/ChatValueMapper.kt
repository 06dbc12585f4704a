/*
 * Bundles many one-argument mapping functions into one class that implements (Any?) -> Any?, with
 * the integer given at construction choosing the behaviour. Each branch casts its argument to the
 * type it expects, so an argument of the wrong type throws ClassCastException.
 */
package app.chat.thread

import android.webkit.WebView
import com.branelor.chat.ui.models.RecipientUI
import com.branelor.chat.ui.models.ThreadUI
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import holder.ValueHolder
import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import models.MessageItem
import organization.OrganizationInfo
import app.chat.sorting.SortingComparator
import util.joinToText

/** Shared implementation of small mapping functions, selected by [id]. */
class ChatValueMapper(private val id: Int) : (Any?) -> Any? {

    /**
     * Always selects branch 4 of invoke.
     */
    constructor(
        organizationInfo: OrganizationInfo,
        message: Message,
        secondMessage: Message,
        user: User,
    ) : this(4)

    override fun invoke(value: Any?): Any? {
        // Any id outside 0 to 28 falls to the else branch, which builds a ThreadUI from a
        // MessageItem.
        return when (id) {
            0 -> {
                // Sort key for the recipient's role resource
                val role = (value as RecipientUI).role
                // Gives a three-way sort key: one role value maps to -1 and another to 0, so under
                // compareBy those two roles come before every other role, which maps to 1.
                if (role == 2132018232) -1 else if (role == 2132018468) 0 else 1
            }
            1 -> (value as RecipientUI).fullName
            2 -> {
                // Branches like this one return Unit, so they do nothing but check the argument's
                // type.
                value as String
                Unit
            }
            3 -> Au.n0_2(value as Au.m0_2)
            4 -> {
                value as a1.d_2
                Unit
            }
            5 -> {
                value as a1.d_2
                Unit
            }
            6 -> (value as ValueHolder).value
            7 -> value as ValueHolder
            8 -> {
                val view = value as WebView
                // pauseTimers pauses layout, parsing and JavaScript timers for every WebView in
                // the process, not just this one.
                view.onPause()
                view.pauseTimers()
                Unit
            }
            // Branches 9, 10, 13, 15 and 18 differ only in the SortingComparator id they pass; for
            // maps the keys are dropped and only the values are sorted.
            9 -> (value as Map<*, *>).values.sortedWith(SortingComparator(3))
            10 -> (value as Map<*, *>).values.sortedWith(SortingComparator(4))
            11 -> (value as Map<*, *>).values
            12 -> {
                value as Message
                true
            }
            13 -> (value as List<*>).sortedWith(SortingComparator(5))
            14 -> {
                val message = value as Message
                // Keeps top-level messages, and replies only if they are also shown in the
                // channel.
                message.parentId == null || message.showInChannel
            }
            15 -> (value as Map<*, *>).values.sortedWith(SortingComparator(2))
            16 -> (value as ChannelUserRead?)?.lastRead
            // A missing read state counts as zero unread messages.
            17 -> (value as ChannelUserRead?)?.unreadMessages ?: 0
            18 -> (value as Collection<*>).sortedWith(SortingComparator(0))
            19 -> {
                value as Message
                Unit
            }
            20 -> {
                value as Message
                Unit
            }
            21 -> (value as User).name
            22 -> (value as Class<*>).simpleName
            23 -> {
                value as ContactsSectionItemUI
                Unit
            }
            24 -> {
                value as String
                Unit
            }
            25 -> (value as Sequence<*>).iterator()
            26 -> value
            27 -> value == null
            28 -> joinToText((value as MessageItem).recipientNames, ", ")
            else -> ThreadUI.fromItem(value as MessageItem)
        }
    }

}
