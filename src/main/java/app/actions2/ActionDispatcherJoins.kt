/*
 * What ActionDispatcher calls under its own names: the screen lifecycle observer it removes, the message thread's
 * initialize event (loading its channel), the thread state's enabled flag and delete dialog, the states its setters
 * are handed (class announcements, notes page, rewards overview), the announcements' paging source from the store's
 * untyped repository and mapper, the notes page's error as its text, and the chat client's channels query.
 */
package app.actions2

import android.app.ActivityThread
import com.branelor.notification.center.ui.ClassAnnouncementsState
import app.announcements.ClassAnnouncementsViewModel
import app.chat.composer.ChatMessagesViewModel
import app.chat.composer.DeleteMessageState
import app.chat.composer.ItemUiState
import app.chat.composer.OnInitialize
import app.notes.NoteMessagesViewModel
import app.notes.NoteRepository
import app.notes.NotesPageState
import app.paging.MultiFeedPagingSource
import app.trigger.TriggeredValue
import de.palm.composestateevents.triggered
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.models.Channel
import io.getstream.result.call.Call
import overview.rewards.OverviewState
import overview.RewardsViewModel

typealias ScreenLifecycleObserver = app.common.ScreenLifecycleObserver

/** The thread screen was opened on [event]'s channel: load it. */
fun ChatMessagesViewModel.onEvent(event: OnInitialize) = load(event.cid)

/** The thread's actions answer once its channel has loaded. */
val ItemUiState.isEnabled: Boolean get() = !isLoading

/** The thread's delete-message dialog (Visible while shown). */
val ItemUiState.content: DeleteMessageState? get() = deleteMessageInfo

fun ClassAnnouncementsViewModel.Companion.getState(viewModel: ClassAnnouncementsViewModel): ClassAnnouncementsState =
    viewModel.currentState

fun NoteMessagesViewModel.Companion.getState(viewModel: NoteMessagesViewModel): NotesPageState = viewModel.notesState.value

fun RewardsViewModel.Companion.getState(viewModel: RewardsViewModel): OverviewState = viewModel.stateFlow.value

/** The page with [onError] triggered: the page shows the error's text, so a string resource id is read as its text. */
fun NotesPageState.copy(onError: TriggeredValue): NotesPageState {
    val content = onError.content
    val text = if (content is Int) ActivityThread.currentApplication().getString(content) else content.toString()
    return copy(onError = triggered(text))
}

/** The announcements under [filter], from the store's repository and mapper (IdentityStore keeps them untyped). */
@Suppress("FunctionName")
fun MultiFeedPagingSource(repository: Any?, filter: com.branelor.rooms.notification.center.provider.domain.models.ActivityFilterType, mapper: Any?): MultiFeedPagingSource =
    MultiFeedPagingSource(repository as app.continuations.UnreadCountFetcher, filter, mapper as mapping.ModelMapper)

/**
 * The rewards overview after a load: [isLoading] false marks it done. The overview's state as built keeps no error
 * event, so [onError] (the string of the rewards' load error) has nowhere to go there.
 */
@Suppress("UNUSED_PARAMETER")
fun OverviewState.copy(isLoading: Boolean, onError: TriggeredValue): OverviewState =
    copy(viewState = if (isLoading) OverviewState.ViewState.Loading else OverviewState.ViewState.Done)

/** The notes' use case, as the class notes' paging source takes it. */
val NoteRepository.service get() = fetchStudentNotesUseCase

/** The channels [request] selects. */
fun ChatClient.fetch(request: QueryChannelsRequest): Call<List<Channel>> = queryChannels(request)
