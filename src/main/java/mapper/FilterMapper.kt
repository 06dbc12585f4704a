/*
 * The chat filter of the inbox's channels for a search: the organization's channels the user is a member of
 * (ChatUtils.channelFilter), narrowed, when the search text isn't blank, to those whose name or a member's name matches it.
 */
package mapper

import app.chat.util7.ChatUtils
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Filters

class FilterMapper {

    fun createFilter(organizationId: Int, query: String, userId: String): FilterObject {
        val channels = ChatUtils.channelFilter(organizationId, userId)
        if (query.isBlank()) return channels
        return Filters.and(
            channels,
            Filters.or(Filters.autocomplete("member.user.name", query), Filters.autocomplete("name", query)),
        )
    }
}
