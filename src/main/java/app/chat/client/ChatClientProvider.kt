// What FormActionTask kind 5 reads the channel-query builder from. Gap written from that caller.
package app.chat.client

import app.chat.mapping.QueryMapper

class ChatClientProvider(@JvmField val queryMapper: QueryMapper = QueryMapper())
