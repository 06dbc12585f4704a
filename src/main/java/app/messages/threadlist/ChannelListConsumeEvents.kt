/*
 * The inbox list's consume events under the names the decompiled handler (ChannelListEventHandler)
 * casts them to: the send-as-direct-messages action, the notification message and the hidden and
 * archived request were acted on, so the handler puts each back to idle.
 */
package app.messages.threadlist

interface SendAsDirectMessagesEvent

interface NavigateToArchivedEvent

interface NavigateToHiddenAndArchivedEvent
