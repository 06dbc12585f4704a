// Members ClickDispatcher's branches read under the names its code uses: the link dialogs' field and
// result callback, a failed share's message and a LiveData's value.
package app.ui

import androidx.lifecycle.LiveData
import app.errors.AppError
import com.branelor.attachments.GoogleDriveLinkBottomSheetDialog
import com.branelor.attachments.InsertLinkBottomSheetDialog
import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText
import linkdialogs.LinkDialogBinding

/** The link field of a link dialog. */
internal val LinkDialogBinding.linkInput: RequiredFieldTextInputEditText
    get() = tietLinkDialogLink

/** Takes the accepted Google Drive link. */
internal val GoogleDriveLinkBottomSheetDialog.onLinkInserted: (String) -> Unit
    get() = linkListener

/** Takes the accepted link. */
internal val InsertLinkBottomSheetDialog.onLinkInserted: (String) -> Unit
    get() = linkListener

/** The message a failed share shows. */
internal fun AppError.errorMessage(): String = error

/** The value held now, null before the first one. */
internal fun <T> LiveData<T>.d(): T? = value

/** The picked event category, null for all. */
internal val app.events2.CalendarEventsViewModel.selectedFilter: LiveData<school.model.Filter?>
    get() = selectedEvent

/** The section's event categories, as the events filters sheet lists them. */
internal val app.events2.CalendarEventsViewModel.filters: LiveData<List<school.model.Filter>?>
    get() = eventsLiveData
