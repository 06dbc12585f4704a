// The chat SDK's GiphyAction under its shrunk name (Or.g_2): the message list's controller performs one (h), and
// SwitchLambda2 logs its class name in "Could not $simpleName giphy for message id"; SwitchLambda's kind 24 and
// SelectorLambda's kind 26 are no-op handlers taking one.
package Or

typealias g_2 = io.getstream.chat.android.ui.common.state.messages.list.GiphyAction
