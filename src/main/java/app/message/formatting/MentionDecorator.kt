/*
 * Adds a clickable, styled span for each mentioned user whose display name appears in the message
 * text. Each span uses a LinkClickHandler in mention mode, so a tap passes that user's id to the
 * click callback. invoke only forwards to addMentionSpans, which is also exposed as a static
 * method.
 */
package app.message.formatting

import V9.C_2
import a1.O_2
import a1.V
import a1.c_2
import a1.d_2
import a1.v_2
import androidx.compose.ui.text.font.FontWeight
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import m1.l_2
import V9.H
import V9.I
import a1.D
import e1.M
import m1.c

class MentionDecorator : Function4<d_2, Message, User?, (String) -> Unit, Unit> {
    override fun invoke(builder: d_2, message: Message, user: User?, onMentionClick: (String) -> Unit) {
        addMentionSpans(builder, message, onMentionClick)
    }
    companion object {
        @JvmStatic
        fun addMentionSpans(builder: d_2, message: Message, onMentionClick: (String) -> Unit) {
            for (user in message.mentionedUsers) {
                // An empty name falls back to the id, so a user with name "" and id "u7" is
                // searched for as "u7".
                val displayName = user.name.takeIf { it.isNotEmpty() } ?: user.id
                // Only the first occurrence is marked, so a name repeated in the text gets one
                // span, and two users with the same name get spans over the same range.
                var index = message.text.indexOf(displayName)
                // endIndex is fixed before the start moves back. For text "hi @Ann" with name
                // "Ann", index is 4 and end is 7, giving a span from 3 to 7 that includes the @.
                val endIndex = index + displayName.length
                if (index >= 0) {
                    val tag = "MENTION"
                    val original = O_2(
                        C_2.H,
                        0L,
                        FontWeight.M,
                        null,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        l_2.c,
                        null,
                        61434
                    )
                    val hover = O_2.a(original, C_2.I, 63487)
                    val styles = V(original, hover, hover, hover)
                    // Each span is tagged "MENTION" and carries a handler bound to this user, so
                    // every mention reports its own id.
                    val clickable = v_2(
                        tag,
                        styles,
                        LinkClickHandler(onMentionClick, user)
                    )
                    // The span also covers the character right before the name, when there is one
                    if (index > 0) index--
                    builder.D.add(
                        c_2(
                            clickable,
                            index,
                            endIndex,
                            8
                        )
                    )
                }
            }
        }
    }
}
