// The chat client's channel query (messages, members, watch) under the name ActionTask kind 10 passes it by.
package options

typealias MappingOptions = io.getstream.chat.android.client.api.models.QueryChannelRequest
