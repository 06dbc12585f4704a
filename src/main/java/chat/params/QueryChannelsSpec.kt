/*
 * Pairs a channel filter with a sorter; channelIds starts empty, is mutable, and lies outside
 * equals.
 */
package chat.params

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.querysort.QuerySorter

data class QueryChannelsSpec(
    val filter : FilterObject,
    val querySort : QuerySorter<Channel>,
) {

    var channelIds : Set<String> = emptySet()
}
