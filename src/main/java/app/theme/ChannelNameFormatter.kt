/*
 * Builds a channel's display title from the channel data and the current user. The channel's own
 * name wins when it is not empty. Otherwise the title lists up to two other members, plus a count
 * of the rest, falls back to a lone member's name, and finally to an empty-group string.
 */
package app.theme

import android.content.Context
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import app.chat.sorting.SortingComparator

internal class ChannelNameFormatter(private val context: Context) : channelformat.ChannelNameFormatter {

    override fun getDisplayName(channel: Channel, currentUser: User?): String {
        return channel.name.takeIf(String::isNotEmpty) ?: run {
            val displayName = channel.members
                .filter { it.user.id != currentUser?.id }
                .map { it.user }
                .takeIf { it.isNotEmpty() }
                ?.let { members ->
                    val memberCountExcludingCurrentUser = channel.memberCount - 1
            // Orders the other members before picking the ones named in the title.
            members.sortedWith(SortingComparator(7))
                        .take(maxNamedMembers)
                        .joinToString(transform = User::name)
                        .let { firstMembers ->
                            when {
                                // The count comes from channel.memberCount, not from the loaded
                                // member list. For example, memberCount 5 gives 4 others, which is
                                // above 2, so the title is the two listed names plus 2 more.
                                memberCountExcludingCurrentUser > maxNamedMembers -> {
                                    context.getString(
                                        R.string.stream_compose_group_name_first_members,
                                        firstMembers,
                                        memberCountExcludingCurrentUser - maxNamedMembers,
                                    )
                                }
                                else -> firstMembers
                            }
                        }
                } ?: run {
                    // This is reached only when no member other than the current user is loaded. A
                    // channel whose single member is the current user still shows that user's
                    // name.
                    if (channel.members.size == 1) {
                        channel.members.first().user.name
                    } else {
                        null
                    }
                }

            // A null here means there were no other members and not exactly one member, so the
            // generic empty-group text is used.
            displayName ?: run { context.getString(R.string.stream_compose_empty_group_name) }
        }
    }

    private companion object {
        /**
         * This caps how many names appear in the title and also sets how many members are
         * subtracted from the overflow count.
         */
        private const val maxNamedMembers = 2
    }
}
