// The chat SDK's channel query (QueryChannelRequest) under the name the channel key hash (app.notes.ViewUtils) takes.
package channels

typealias ChannelRequest = io.getstream.chat.android.client.api.models.QueryChannelRequest
