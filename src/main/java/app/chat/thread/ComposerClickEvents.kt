/* The message composer's send, bar and media clicks, as app.globalmessages.ui.ClickLambda (kinds 11 to 13) sends them. */
package app.chat.thread

data object ComposerSendAction

data object MessageComposerBarSetter

data object ComposerMediaAction
