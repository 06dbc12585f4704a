package app.attachments

import android.content.Context
import com.branelor.global.messages.ui.models.BranelorAttachment

/** An attachment handed to a row's action together with the context to open or share it in. */
data class MutableContainer(val attachment: BranelorAttachment, val context: Context)
