/*
 * Groups poll callbacks and one last-message lookup behind a single three-argument function,
 * chosen by the kind given at construction. Kinds 0 to 6 cast their arguments to a message, a poll
 * and then a text, option, extra or vote, and return Unit. Every other kind treats the arguments
 * as a nullable user, a Config and a message list. It then returns MessageSlicer.lastMessage's
 * result or null.
 */
package app.chat.ui6

import io.getstream.chat.android.models.Config
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.User
import io.getstream.chat.android.models.Vote
import messageutil.MessageSlicer
import poll.PollExtra

public class PollActionCallbacks(
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Argument types must match the kind, or a cast throws before anything is returned.
     */
    public override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val message = p1 as Message
                val poll = p2 as Poll
                val text = p3 as String
                return Unit
            }
            4 -> {
                val message = p1 as Message
                val poll = p2 as Poll
                val option = p3 as Option
                return Unit
            }
            3 -> {
                val message = p1 as Message
                val poll = p2 as Poll
                val extra = p3 as PollExtra
                return Unit
            }
            1 -> {
                val message = p1 as Message
                val poll = p2 as Poll
                val option = p3 as Option
                return Unit
            }
            6 -> {
                val message = p1 as Message
                val poll = p2 as Poll
                val extra = p3 as PollExtra
                return Unit
            }
            2 -> {
                val message = p1 as Message
                val poll = p2 as Poll
                val vote = p3 as Vote
                return Unit
            }
            5 -> {
                val message = p1 as Message
                val poll = p2 as Poll
                val vote = p3 as Vote
                return Unit
            }
            else -> {
                val currentUser = p1 as User?
                val connectionState = p2 as Config
                val list = p3 as List<Message>
                // Without a current user there is no id to filter by, so null is returned and the
                // slicer is never called.
                if (currentUser != null) {
                    val currentUserId = currentUser.id
                    // Only the current user's own messages are taken into account.
                    val filteredList = list.filter { it.user.id == currentUserId }
                    // Passes the Config's skipLastMsgUpdateForSystemMsgs flag through unchanged;
                    // an empty filtered list is still handed to the slicer.
                    return MessageSlicer.lastMessage(filteredList, connectionState.skipLastMsgUpdateForSystemMsgs)
                }
                return null
            }
        }
    }
}
