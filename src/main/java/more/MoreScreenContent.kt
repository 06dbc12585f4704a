/*
 * The More tab: the school's logo over the menu of the current school's sections and its help
 * link, drawn by the first commit's rows (MoreItemsContent), then the account and settings rows. A
 * section click makes the section the current one (the view model's ClickSection) and hands it on
 * to onSectionClick, which opens its destination; the help row opens the help link. [state]
 * is what the tab host holds for this screen: a form and a link to open when the screen shows, the
 * empty pair (null, "") when there is none. Under the sections, the guardian's pending class forms
 * (the first commit's form rows) open the form detail through onFormClick.
 */
package more

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.derivedStateOf
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import app.background.session.ActionSwitch
import app.background.session.SchoolLazyColumnContent
import app.background.session.SchoolHomeEvent
import app.background.session.SchoolHomeViewModel
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import app.forms2.PendingFormsViewModel
import forms.FormItem
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import com.branelor.app.R
import com.branelor.forms.ui.models.FormItemUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import school.model.FilterType
import school.model.Section

@Composable
fun MoreScreenContent(
    state: Pair<Any?, String>,
    viewModel: SchoolHomeViewModel,
    navigateToAccount: () -> Unit,
    navigateToSettings: () -> Unit,
    onSectionClick: (Section) -> Unit,
    onFormClick: (FormItemUI) -> Unit,
    navigateToUrl: (String) -> Unit,
    listState: LazyListState,
) {
    // A form or link handed to this screen opens once; the handlers reset the pair when they leave.
    LaunchedEffect(state) {
        val form = state.first
        if (form is FormItemUI) onFormClick(form) else if (state.second.isNotEmpty()) navigateToUrl(state.second)
    }
    val uiState by viewModel.stateFlow.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val sectionsFlow = remember(uiState.availableSections) {
        uiState.availableSections as? Flow<List<Section>> ?: emptyFlow()
    }
    val sections by sectionsFlow.collectAsState(emptyList())
    val forms = hiltViewModel<PendingFormsViewModel>().forms.collectAsLazyPagingItems()
    val context = LocalContext.current
    val imageLoader = SingletonImageLoader.get(context)
    val rows = remember(sections, uiState.helpUrl) {
        val help = if (uiState.helpUrl.isEmpty()) emptyList() else listOf(Section(icon = "", type = FilterType.HELP))
        // The whole list at once: no page is left to load.
        flowOf(PagingData.from(sections + help, LoadStates(LoadState.NotLoading(true), LoadState.NotLoading(true), LoadState.NotLoading(true))))
    }.collectAsLazyPagingItems()
    val onItemClick: (Any?) -> Unit = remember(viewModel) { { event -> viewModel.dispatch(event as SchoolHomeEvent) } }
    val onOpenLink: (Any?) -> Unit = remember(navigateToUrl) { { url -> navigateToUrl(url as String) } }
    val onOpenSection: (Any?) -> Unit = remember(onSectionClick) { { section -> onSectionClick(section as Section) } }
    // The first load shows the first commit's placeholder rows, a later page its progress row (ActionSwitch kinds 0, 1).
    val loading = remember(rows) { derivedStateOf { ActionSwitch(rows, 0)() as Boolean } }
    val loadingMore = remember(rows) { derivedStateOf { ActionSwitch(rows, 1)() as Boolean } }
    @Suppress("UNCHECKED_CAST")
    val sectionRows = SchoolLazyColumnContent(
        rows,
        onItemClick as (LazyListScope) -> Unit,
        onOpenLink as (LazyListScope) -> Unit,
        uiState,
        onOpenSection as (LazyListScope) -> Unit,
        loading,
        loadingMore,
    )

    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
        if (uiState.organizationLogo.isNotEmpty()) {
            item {
                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    AsyncImage(
                        model = uiState.organizationLogo,
                        contentDescription = null,
                        imageLoader = imageLoader,
                        modifier = Modifier.height(64.dp),
                    )
                }
            }
        }
        // The first commit's More rows (SchoolLazyColumnContent, MoreItemsContent kind 0): each section, and the help link last.
        sectionRows(this)
        // The guardian's pending class forms, as the first commit's form rows; a tap opens the form.
        if (forms.itemCount > 0) {
            item { Text("Forms", Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleSmall) }
            items(forms.itemCount) { index ->
                forms[index]?.let { FormItem(it, onFormClick, Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) }
            }
        }
        item { MoreRow(stringResource(R.string.more_account), navigateToAccount) }
        item { MoreRow(stringResource(R.string.override_settings), navigateToSettings) }
    }
}

@Composable
private fun MoreRow(title: String, onClick: () -> Unit) {
    Text(
        text = title,
        style = MaterialTheme.typography.bodyLarge,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
    )
    HorizontalDivider()
}
