/*
 * The chat channels query under the name the merged action app.actions2.ActionDispatcher (kind 25) takes it by.
 */
package app.chat.selection

typealias ChannelSelection = io.getstream.chat.android.client.api.models.QueryChannelsRequest
