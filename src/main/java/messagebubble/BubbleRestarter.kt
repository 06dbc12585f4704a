package messagebubble

/** Recomposes one message bubble (MessagingHelpers.renderMessageItem) with the arguments it last had. */
typealias BubbleRestarter = app.chat.composer.ChannelHeaderContent
