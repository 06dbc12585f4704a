package app.shared

import android.view.View

/**
 * The input row of a message composer, as its send button (ClickDispatcher kind 28) reads it: the
 * text field's layout, the file and image lists under it (visible while they hold attachments)
 * and the send action, which takes the typed text.
 */
class MessageInputViews(
    val inputLayout: View,
    val fileAttachments: View,
    val imageAttachments: View,
    val onSend: Any?,
)
