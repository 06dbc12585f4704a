// The chat SDK's attachments picker view model (the chat stand-in's) under its shrunk name (qq.b_2), as the first
// commit's thread screen looks it up and its back press closes it (members: app/chat/composer/ChannelResetJoins.kt).
package qq

typealias b_2 = io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
