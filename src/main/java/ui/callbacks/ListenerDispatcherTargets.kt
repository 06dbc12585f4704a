// Members of ListenerDispatcher's targets under the names its code reads them by.
package ui.callbacks

import androidx.lifecycle.lifecycleScope
import chat.list.AttachmentAdapter
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.classwork.ui.ClassworkListFragment

/** The attachments a download was asked for, downloaded once the storage permission is answered. */
val ClassworkListFragment.attachments: List<AttachmentUI> get() = attachmentsToDownload

/** Asks the home screen to load its content again (the pull to refresh). */
val feed.HomeViewModel.refreshEvent: androidx.lifecycle.MutableLiveData<Unit>
    get() = refreshTrigger

/** Hands [value] to the observers. */
fun <T> androidx.lifecycle.MutableLiveData<T>.trigger(value: T) {
    this.value = value
}

/** The picked filter (the first of the list), as the dining filter menu reads it. */
val kotlinx.coroutines.flow.MutableStateFlow<List<Any?>>.flow: kotlinx.coroutines.flow.MutableStateFlow<Any?>
    get() = kotlinx.coroutines.flow.MutableStateFlow(value.firstOrNull())

/** Saves a thread attachment into the document the user picked, in the screen's view scope. */
val com.branelor.chat.ui.threadinfo.ThreadInfoFragment.fileSaver: AttachmentFileSaver
    get() = AttachmentFileSaver(viewLifecycleOwner.lifecycleScope)

/** Binds the row of the attachment at [url] again, so its download button shows as before the download. */
fun AttachmentAdapter.resetDownload(url: String) {
    val position = snapshot().indexOfFirst { it?.url == url }
    if (position >= 0) notifyItemChanged(position)
}
