/* A page of a sorted channel list (app/chat/util3/ChatUtilsKt.kt's sortAndPaginate): the sort, then [limit] channels from [offset]. */
package paging

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.querysort.QuerySorter

class ChannelPagination(val sort: QuerySorter<Channel>, val offset: Int, val limit: Int)
