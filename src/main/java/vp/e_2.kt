// The chat SDK's empty channel-list search query (SearchQuery.Empty) under the shrunk name the decompiled Java reads (vp.e_2.a).
package vp

import io.getstream.chat.android.compose.state.channels.list.SearchQuery

object e_2 {
    @JvmField
    val a: SearchQuery = SearchQuery.Empty
}
