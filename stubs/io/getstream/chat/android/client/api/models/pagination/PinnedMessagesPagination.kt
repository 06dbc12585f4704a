// Stand-in for the chat SDK's pinned-message paging positions.
package io.getstream.chat.android.client.api.models.pagination

import java.util.Date

sealed class PinnedMessagesPagination {
    data class BeforeDate(val date: Date, val inclusive: Boolean = false) : PinnedMessagesPagination()
    data class AfterDate(val date: Date, val inclusive: Boolean = false) : PinnedMessagesPagination()
}
