/*
 * The notification center's class announcements (J46): the paged list of ClassAnnouncementsViewModel
 * (each row the first commit's ChatUiHelpers.AnnouncementItem, c_2.b: class, author, text) and, once one is tapped (OnSelectedItem), its details: the
 * first commit's ChatComposeUtils.DetailsScreen over AnnouncementRepository (the announcement fetched
 * by its stream id). Its back arrow clears the selection. The nav graph's class announcements destination shows ClassAnnouncementsPageNavigation;
 * opened with an "announcement_id" (as an announcement's push target carries it), the list's view
 * model fetches and selects that announcement.
 */
package app.announcements

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.bumptech.glide.c_2
import app.announcement.details.AnnouncementRepository
import com.branelor.notification.center.ui.models.AnnouncementUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** The class announcements destination: the list, or the details of the selected announcement. */
@Composable
fun ClassAnnouncementsPageNavigation() {
    ClassAnnouncementsScreen(hiltViewModel(), hiltViewModel())
}

@Composable
fun ClassAnnouncementsScreen(viewModel: ClassAnnouncementsViewModel, detailsViewModel: AnnouncementRepository) {
    val state by viewModel.stateFlow.collectAsState()
    val selected = state.selectedItem
    if (selected != null) {
        AnnouncementDetails(
            selected = selected,
            viewModel = detailsViewModel,
            onClose = { viewModel.onAction(OnSelectedItem(null)) },
        )
        return
    }
    @Suppress("UNCHECKED_CAST")
    val pages = (state.announcements as Flow<PagingData<AnnouncementUI>>? ?: emptyFlow()).collectAsLazyPagingItems()
    Column(Modifier.fillMaxSize()) {
        Text(
            text = "Announcements",
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.padding(16.dp),
        )
        LazyColumn(Modifier.fillMaxSize()) {
            items(pages.itemCount) { index ->
                val announcement = pages[index] ?: return@items
                c_2.b(announcement, { viewModel.onAction(OnSelectedItem(announcement)) }, null)
                HorizontalDivider()
            }
        }
    }
}

/**
 * The selected announcement's details: fetched by [viewModel] and shown by the first commit's details screen
 * (AnnouncementDetail, ChatComposeUtils.DetailsScreen); its back arrow closes them.
 */
@Composable
private fun AnnouncementDetails(selected: SelectedAnnouncementDTO, viewModel: AnnouncementRepository, onClose: () -> Unit) {
    val announcement = selected.announcementUI
    AnnouncementDetail(
        announcement.id, selected.firstWardId, onClose, selected.uiSource, null, rememberModalBottomSheetState(), viewModel,
        currentComposer, 0,
    )
}
