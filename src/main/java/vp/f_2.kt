// The chat SDK's channel search query (a search for channels by name) under the shrunk name the decompiled Java builds (vp.f_2).
package vp

import io.getstream.chat.android.compose.state.channels.list.SearchQuery

class f_2(override val query: String) : SearchQuery()
