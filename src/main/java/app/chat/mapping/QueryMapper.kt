// Builds the chat SDK's channel query for a search (FormActionTask kind 5): channels whose [field] starts with
// the typed text, in the given order and page. Gap written from that caller.
package app.chat.mapping

import app.chat.query.QueryOptions
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.models.querysort.QuerySortByField

class QueryMapper {
    fun buildQuery(field: String, query: String, sort: QuerySortByField<Channel>, options: QueryOptions): QueryChannelsRequest =
        QueryChannelsRequest(
            filter = Filters.autocomplete(field, query),
            offset = options.offset,
            limit = options.limit,
            querySort = sort,
            memberLimit = options.memberLimit,
        )
}
