// Members of ListenerDispatcher's targets under the names its code reads them by.
package ui.callbacks

import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.classwork.ui.ClassworkListFragment

/** The attachments a download was asked for, downloaded once the storage permission is answered. */
val ClassworkListFragment.attachments: List<AttachmentUI> get() = attachmentsToDownload
