// The chat SDK's message action under the name app.flow2.FilteredFlow casts to.
package app.message

typealias MessageAction = io.getstream.chat.android.ui.common.state.messages.MessageAction
