// The chat SDK's message action (what a message's menu hands on) under the package app.ui.common.ScreenContent names it in.
package action

typealias MessageAction = io.getstream.chat.android.ui.common.state.messages.MessageAction
