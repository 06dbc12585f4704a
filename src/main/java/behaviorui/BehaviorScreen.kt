/*
 * The behavior page of a class, the class tab the first commit calls BEHAVIOR: a bar with
 * the back button and the class filter (all classes or this class), the page's sections as tabs
 * (MediaSessionHandler: the overview, the notes for a guardian, the activity log) and the selected
 * section under them. The overview is the first commit's rewards screen (FilterSection over
 * RewardsViewModel), the notes are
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.activitylog.ActivityLogViewModel
import app.activitylog.SnackbarHelpers
import app.behavior.ClassFilter
import app.behavior.MediaSessionHandler
import app.behavior.OnFilterSelected
import app.behavior.OnSectionSelected
import app.behavior.Section
import app.chat.organization.FilterSection
import app.notes.NoteMessagesViewModel
import app.notes.ShowNotesStateContent
import com.branelor.app.R
import overview.RewardsViewModel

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
                    // The first commit's rewards screen, which hands the filter on to its view model itself.
                    Section.OVERVIEW -> FilterSection(state.selectedFilter, rewardsViewModel, currentComposer, 0)
                    Section.NOTES -> ShowNotesStateContent(notesViewModel, onNoteRespond)
                    Section.ACTIVITY_LOG -> SnackbarHelpers.ObservedFilterHost(state.selectedFilter, activityLogViewModel)
                }
            }
        }
    }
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
