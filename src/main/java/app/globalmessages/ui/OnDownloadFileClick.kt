/*
 * Chat view event carrying a possibly null attachment to download and an Android Context.
 */
package app.globalmessages.ui

import android.content.Context
import com.branelor.global.messages.ui.models.BranelorAttachment

data class OnDownloadFileClick(
    val attachment: BranelorAttachment?,
    val context: Context,
) : ChatViewEvent
