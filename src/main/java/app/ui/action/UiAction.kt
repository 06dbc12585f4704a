package app.ui.action

/** The chat thread screen's actions, handled by the thread view model's handleAction. */
typealias UiAction = common.ChatUtils
