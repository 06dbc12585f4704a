// The chat SDK's MessageAction (what the user picked for a selected message) under its shrunk name (Mr.d_2).
package Mr

typealias d_2 = io.getstream.chat.android.ui.common.state.messages.MessageAction
