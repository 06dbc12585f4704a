/*
 * The thread info screen's close, members, title, media and links clicks, as app.globalmessages.ui.ClickLambda
 * (kinds 21 to 26) sends them; its file click (kind 25) is FileClicked.INSTANCE.
 */
package app.messages.threadinfo

data object ThreadInfoClosed

data object ThreadMembersClicked

data object ThreadTitleClicked

data object MediaClickEvent

data object LinkClicked
