// The chat SDK's giphy action under the package StringJoiner imports it from.
package app.messages

typealias GiphyAction = io.getstream.chat.android.ui.common.state.messages.list.GiphyAction
