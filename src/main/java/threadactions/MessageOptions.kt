/*
 * The thread screen's message options (ActionDispatcher kind 12): the options sheet
 * (MessageOptionsBottomSheetDialog, MessageOptionsClickListener) hands on app.chat.thread.DefaultAction,
 * so the option type is that enum under the names kind 12 reads it by.
 */
package threadactions

typealias MessageOption = app.chat.thread.DefaultAction

typealias MessageOptions = app.chat.thread.DefaultAction
