@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
/*
 * The notification center's class announcements page, which the first commit calls as com.bumptech.glide.d_2.f
 * (its restart lambda ClassAnnouncementsLambda) and holds nowhere: a scaffold whose content is the first commit's page
 * body (app.account.NotificationScreenLambda, body 1: the pull-to-refresh list of the state's paged announcements, and
 * the selected one's details). The nav graph's class announcements destination shows ClassAnnouncementsPageNavigation;
 * opened with an "announcement_id" (as an announcement's push target carries it), the view model fetches and selects
 * that announcement.
 */
package app.announcements

import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.account.NotificationScreenLambda
import com.branelor.notification.center.ui.ClassAnnouncementsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** The class announcements destination: the page over the state of [ClassAnnouncementsViewModel]. */
@Composable
fun ClassAnnouncementsPageNavigation() {
    val viewModel: ClassAnnouncementsViewModel = hiltViewModel()
    val state by viewModel.stateFlow.collectAsState()
    com.bumptech.glide.d_2.f(state, { action: Any? -> viewModel.onAction(action as ClassAnnouncementsAction) }, null, currentComposer, 0, 0)
}

/**
 * The page of [state]; [onAction] takes the page's actions (a selection, a refresh). Bit 4 of [defaults] leaves
 * [modifier] to its default. A recomposition of its own restarts it through ClassAnnouncementsLambda.
 */
fun ClassAnnouncementsPage(
    state: ClassAnnouncementsState,
    onAction: Function1<*, *>,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    @Suppress("UNCHECKED_CAST")
    val onEvent = onAction as (Any?) -> Unit
    val restart = composer.startRestartGroup(-1530716154)
    val body: @Composable () -> Unit = {
        val scope = rememberCoroutineScope()
        val sheet = rememberModalBottomSheetState()
        @Suppress("UNCHECKED_CAST")
        val items = (state.announcements as Flow<PagingData<Any>>? ?: emptyFlow()).collectAsLazyPagingItems()
        val refreshing = rememberUpdatedState(items.loadState.refresh is LoadState.Loading)
        val translated = rememberUpdatedState(state.isTranslatedByGoogleVisible)
        val refreshState = Y.o_2.a(refreshing.value, { onEvent(RefreshAnnouncements) }, currentComposer)
        Scaffold(if (defaults and 4 != 0 || modifier == null) Modifier else modifier) { padding ->
            NotificationScreenLambda(refreshState, state, items, onEvent, translated, refreshing, scope, sheet)
                .invoke(padding, currentComposer, 0)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(restart, 0)
    restart.endRestartGroup()?.updateScope { recomposer, _ ->
        ClassAnnouncementsLambda(state, onAction, modifier, changed, defaults, 0).invoke(recomposer, 0)
    }
}
