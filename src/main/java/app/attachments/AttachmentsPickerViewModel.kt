package app.attachments

/** The chat SDK's attachment picker state (whether the picker is open). */
typealias AttachmentsPickerViewModel = io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
