/*
 * The behavior page of a class (J53-J55), the class tab the first commit calls BEHAVIOR: a bar with
 * the back button and the class filter (all classes or this class), the page's sections as tabs
 * (MediaSessionHandler: the overview, the notes for a guardian, the activity log) and the selected
 * section under them. The overview shows the student's points and the current class's rewards
 * (RewardsViewModel), the notes are
 * NotesPage (NoteMessagesViewModel), the activity log is the first commit's ActivityLogPage over
 * ActivityLogViewModel (SnackbarHelpers.ObservedFilterHost). A new filter reaches the overview and
 * the activity log.
 */
package behaviorui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.activitylog.ActivityLogViewModel
import app.activitylog.SnackbarHelpers
import app.behavior.ClassFilter
import app.behavior.MediaSessionHandler
import app.behavior.OnFilterSelected
import app.behavior.OnSectionSelected
import app.behavior.Section
import app.notes.NoteMessagesViewModel
import app.notes.ShowNotesStateContent
import com.branelor.app.R
import overview.OverviewAction
import overview.RewardsViewModel
import pbis.models.PbisIncentiveUI

@Composable
fun BehaviorScreen(
    onBack: () -> Unit,
    onNoteRespond: (String) -> Unit,
    viewModel: MediaSessionHandler,
    rewardsViewModel: RewardsViewModel,
    notesViewModel: NoteMessagesViewModel,
    activityLogViewModel: ActivityLogViewModel,
) {
    val state by viewModel.stateFlow.collectAsState()
    // The filter the page holds goes to the overview on arrival and on each change (the activity
    // log's page hands it on itself).
    LaunchedEffect(state.selectedFilter) {
        rewardsViewModel.sendEvent(OverviewAction.OnFilter(state.selectedFilter))
        rewardsViewModel.sendEvent(OverviewAction.OnFilterChanged(state.selectedFilter))
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.behavior_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            val sections = state.availableSections
            if (sections.isNotEmpty()) {
                TabRow(selectedTabIndex = sections.indexOf(state.selectedSection).coerceAtLeast(0)) {
                    for (section in sections) {
                        Tab(
                            selected = section == state.selectedSection,
                            onClick = { viewModel.sendEvent(OnSectionSelected(section)) },
                            text = { Text(stringResource(section.titleRes)) },
                        )
                    }
                }
            }
            if (state.selectedSection != Section.NOTES) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (filter in ClassFilter.entries) {
                        FilterChip(
                            selected = filter == state.selectedFilter,
                            onClick = { viewModel.sendEvent(OnFilterSelected(filter)) },
                            label = { Text(stringResource(filter.titleRes)) },
                        )
                    }
                }
            }
            Box(Modifier.weight(1f).fillMaxWidth()) {
                when (state.selectedSection) {
                    Section.OVERVIEW -> RewardsOverview(rewardsViewModel)
                    Section.NOTES -> ShowNotesStateContent(notesViewModel, onNoteRespond)
                    Section.ACTIVITY_LOG -> SnackbarHelpers.ObservedFilterHost(state.selectedFilter, activityLogViewModel)
                }
            }
        }
    }
}

/** The student's points: over all classes, in the current class, and the latest incentives. */
@Composable
fun RewardsOverview(viewModel: RewardsViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val info = state.overviewInfo
    if (info == null) {
        Box(Modifier.fillMaxSize()) {
            if (state.viewState == overview.rewards.OverviewState.ViewState.Loading) CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
        return
    }
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(info.student.name, style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.behavior_total_points, info.globalBalance), style = MaterialTheme.typography.headlineSmall)
                if (state.showOnlyThisClass) {
                    Text(stringResource(R.string.behavior_class_points, info.classBalance), style = MaterialTheme.typography.bodyLarge)
                }
            }
            HorizontalDivider()
        }
        items(info.rewardList.filterIsInstance<PbisIncentiveUI>(), key = { it.id }) { incentive ->
            IncentiveRow(incentive.title, incentive.className, incentive.value, incentive.createdAt)
        }
        if (state.redeemableRewards.isNotEmpty()) {
            item { Text(stringResource(R.string.behavior_rewards), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium) }
        }
        // A reward the class's points don't reach yet is shown greyed.
        items(state.redeemableRewards, key = { it.id }) { reward ->
            val alpha = if (reward.isEnabled) 1f else 0.4f
            Row(Modifier.fillMaxWidth().alpha(alpha).padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(reward.name, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                Text(stringResource(R.string.behavior_total_points, reward.value), style = MaterialTheme.typography.titleMedium)
            }
            HorizontalDivider()
        }
    }
}

/** One incentive: what for, in which class and when, and its points with their sign. */
@Composable
private fun IncentiveRow(title: String, className: String, value: Int, createdAt: String) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            Text(listOf(className, shownTime(createdAt)).filter { it.isNotBlank() }.joinToString(" · "), style = MaterialTheme.typography.bodySmall)
        }
        Text(if (value > 0) "+$value" else value.toString(), style = MaterialTheme.typography.titleMedium)
    }
    HorizontalDivider()
}

private val Section.titleRes: Int
    get() = when (this) {
        Section.OVERVIEW -> R.string.behavior_overview
        Section.NOTES -> R.string.notes_title
        Section.ACTIVITY_LOG -> R.string.behavior_activity_log
    }

private val ClassFilter.titleRes: Int
    get() = when (this) {
        ClassFilter.ALL_CLASSES -> R.string.behavior_all_classes
        ClassFilter.CURRENT_CLASS -> R.string.behavior_this_class
    }

/** The platform's ISO time as the device's date and time ("Dec 15, 2026, 2:00 PM"); a time it can't read stays as sent. */
internal fun shownTime(iso: String): String = try {
    java.time.OffsetDateTime.parse(iso).atZoneSameInstant(java.time.ZoneId.systemDefault())
        .format(java.time.format.DateTimeFormatter.ofLocalizedDateTime(java.time.format.FormatStyle.MEDIUM, java.time.format.FormatStyle.SHORT))
} catch (e: java.time.format.DateTimeParseException) {
    iso
}
