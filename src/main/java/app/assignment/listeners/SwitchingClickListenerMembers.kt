/*
 * Members that SwitchingClickListener reads under the names it gives them (the LibraryMembers.kt pattern): the
 * forms list's navigation, the thread view model's notification schedules and navigation, the report screen's
 * reason field, a message row's item, the attachment row's host, the thread rows' tap actions, and the
 * organization chooser's selection.
 */
package app.assignment.listeners

import android.view.View
import androidx.navigation.NavDirections
import app.attachments.list2.AttachmentActions
import app.chat.thread.ChatThreadViewModel
import app.forms2.FormsAdapter
import app.forms2.FormsNavigation
import chat.list.AttachmentViewHolder
import chat.list.ChatViewHolder
import chat.list.MemberAddedState
import chat.list.MessagesThreadAdapter
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.provider.domain.models.NotificationSchedule
import com.branelor.media.organization.ui.SchoolsMenuBottomSheetDialog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import school.model.School
import school2.SchoolsMenuViewModel
import java.util.WeakHashMap

/** Where a tapped pending form opens. */
internal val FormsAdapter.navigationViewModel: FormsNavigation get() = FormsNavigation

private val threadSchedules = WeakHashMap<ChatThreadViewModel, MutableStateFlow<List<NotificationSchedule>?>>()

/** The thread's notification schedules once loaded (null before). */
internal val ChatThreadViewModel.schedules: MutableStateFlow<List<NotificationSchedule>?>
    get() = synchronized(threadSchedules) { threadSchedules.getOrPut(this) { MutableStateFlow(null) } }

/** Whether the thread's notification schedules are loaded and go along to the thread info. */
internal val ChatThreadViewModel.schedulesFlag: StateFlow<Boolean> get() = MutableStateFlow(schedules.value != null)

/** Sends the thread screen to [direction] (its navigation state). */
internal fun ChatThreadViewModel.navigate(direction: NavDirections) {
    navigationState.value = direction
}

/** The report reason's text field. */
internal val bindings.LiveFeedBinding.optionsView: View get() = detailView

/** The message at [position], null while not loaded. */
internal fun MessagesThreadAdapter.t(position: Int): Any? = peek(position)

/** The host of the attachment row (the fragment that lists the attachments). */
internal val AttachmentViewHolder.attachmentHandler: Any get() = listener

/** A tapped attachment: the host opens it. */
internal fun AttachmentActions.onAttachmentSelected(attachment: AttachmentUI) = onAttachmentClick(attachment)

/** What a tap on a group thread's row does. */
internal val MemberAddedState.callback get() = onItemClickListener

/** What a tap on a one-to-one thread's row does. */
internal val ChatViewHolder.callback get() = onItemClickListener

/** Makes [school] the current organization. */
internal suspend fun SchoolsMenuViewModel.selectSchool(school: School) = setCurrentSchool(school)

/** The organizations picked in the sheet (favourites to save). */
internal val SchoolsMenuViewModel.selected: ArrayList<School> get() = favoriteOrganizations

/** Closes the sheet. */
internal fun SchoolsMenuBottomSheetDialog.b0() = dismiss()
