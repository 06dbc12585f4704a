/*
 * The class detail page: a bar with the class's name, the back and the refresh buttons, over
 * the class's info text (Google's translation when the app language is not the default one and a
 * translation came) and its teachers. The page loads once the view model knows the current class,
 * and again on refresh. The document and form callbacks belong to the destination's routes to the
 * document details, the document preview and the form; the info page itself lists no documents. The
 * bar's Behavior button opens the class's behavior page. Above the info, buttons open the class's
 * other sections (rooms.classes.models.TabType): its classwork and its materials, and Streams shows
 * the class's stream (streamContent) in place of the info; tapped again, the info comes back. Forms
 * shows the guardian's pending forms the same way, and a tapped form opens through onOpenForm. The
 * page offers only the sections among the class's tabs (ClassRepositoryImpl builds them from the
 * flags and the class's settings).
 */
package classdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.classdetail.ClassDetailViewModel
import app.forms2.PendingFormsViewModel
import app.classroom.info.ClassInfoViewedTracking
import app.classroom.info.DefaultAction
import app.classroom.info.teacherItems
import com.branelor.forms.ui.models.FormItemUI
import de.palm.composestateevents.EventEffect
import forms.FormDetail
import com.branelor.materials.documents.ui.models.DocumentOptions
import rooms.classes.models.TabType

@Suppress("UNUSED_PARAMETER")
@Composable
fun ClassDetailContent(
    onOpenDocumentId: (documentId: String) -> Unit,
    onOpenDocument: (options: DocumentOptions) -> Unit,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onOpenForm: (form: FormItemUI) -> Unit,
    viewModel: ClassDetailViewModel,
    onOpenBehavior: () -> Unit = {},
    onOpenClasswork: () -> Unit = {},
    onOpenMaterials: () -> Unit = {},
    streamContent: (@Composable () -> Unit)? = null,
) {
    // Kept in the page's saved state: back from an item, the page shows the section the user left.
    var showStream by rememberSaveable { mutableStateOf(false) }
    var showForms by rememberSaveable { mutableStateOf(false) }
    val state by viewModel.stateFlow.collectAsState()
    val tabs by viewModel.tabs.collectAsState()
    // roomId is set when the current class is known; each class is loaded once on arrival.
    LaunchedEffect(state.roomId) {
        if (state.roomId.isNotEmpty()) viewModel.sendEvent(DefaultAction)
    }
    // A new page's view is reported once; the report's event (ClassInfoSectionViewed) consumes the marker.
    EventEffect(event = state.pageViewed, onConsumed = {}) { ClassInfoViewedTracking(viewModel).invoke() }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(state.buildingId, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
                actions = {
                    // The class's behavior page (points, notes and the activity log).
                    if (TabType.BEHAVIOR in tabs) androidx.compose.material3.TextButton(onClick = onOpenBehavior) {
                        Text(androidx.compose.ui.res.stringResource(com.branelor.app.R.string.behavior_title))
                    }
                    IconButton(onClick = {
                        onRefresh()
                        viewModel.sendEvent(DefaultAction)
                    }) { Icon(Icons.Filled.Refresh, contentDescription = null) }
                },
            )
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            val text = if (state.isTranslatedByGoogle && state.translatedContent.isNotEmpty()) state.translatedContent else state.content
            val sections = @Composable {
                Row(Modifier.padding(horizontal = 8.dp)) {
                    if (streamContent != null && TabType.STREAMS in tabs) {
                        TextButton(onClick = { showStream = !showStream; showForms = false }) { Text(stringResource(com.branelor.app.R.string.streams)) }
                    }
                    if (TabType.FORMS in tabs) {
                        TextButton(onClick = { showForms = !showForms; showStream = false }) { Text("Forms") }
                    }
                    if (TabType.CLASSWORK in tabs) {
                        TextButton(onClick = onOpenClasswork) { Text(stringResource(com.branelor.app.R.string.classwork_title)) }
                    }
                    if (TabType.MATERIALS in tabs) {
                        TextButton(onClick = onOpenMaterials) { Text(stringResource(com.branelor.app.R.string.type_materials_title)) }
                    }
                }
            }
            if (showStream && streamContent != null && TabType.STREAMS in tabs) {
                Column(Modifier.fillMaxSize()) {
                    sections()
                    streamContent()
                }
            } else if (showForms && TabType.FORMS in tabs) {
                // The first commit's forms list (pull to refresh, placeholder on the first load).
                val forms = hiltViewModel<PendingFormsViewModel>().forms
                Column(Modifier.fillMaxSize()) {
                    sections()
                    FormDetail(forms, false, onOpenForm, Modifier.weight(1f))
                }
            } else LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                item { sections() }
                if (text.isNotEmpty()) {
                    item { Text(text, Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium) }
                }
                // The first commit's teacher rows.
                teacherItems(state.teachers, state)
            }
            if (state.isLoading) CircularProgressIndicator(Modifier.align(Alignment.Center))
            if (state.isError && text.isEmpty() && state.teachers.isEmpty()) {
                Text(androidx.compose.ui.res.stringResource(com.branelor.app.R.string.error_please_try_again), Modifier.align(Alignment.Center))
            }
        }
    }
}
