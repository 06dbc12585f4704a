package app.globalmessages.ui

import android.content.Context
import com.branelor.global.messages.ui.models.BranelorAttachment

/**
 * A tapped attachment of a global-messages thread, handed to the thread's attachment click with the context that
 * opens it (ActionTask kind 7, ContextCallbackAdapter selector 1). Null when the tapped position holds none.
 */
data class AttachmentPreview(val attachment: BranelorAttachment?, val context: Context)
