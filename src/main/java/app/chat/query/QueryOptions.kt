// The paging of a channel query that QueryMapper builds (FormActionTask kind 5). Gap written from that caller.
package app.chat.query

data class QueryOptions(val offset: Int = 0, val limit: Int = 30, val memberLimit: Int = 1)
