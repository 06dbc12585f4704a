/*
 * The More tab (J06): the school's logo over the menu of the current school's sections, then the
 * account, settings and help rows. A section click makes the section the current one (the view
 * model's ClickSection) and hands it on to onSectionClick, which opens its destination. [state]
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
import androidx.compose.foundation.lazy.items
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
import app.background.session.ClickSection
import app.background.session.SchoolHomeViewModel
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import app.forms2.PendingFormsViewModel
import forms.FormItem
import coil3.ImageLoader
import coil3.compose.AsyncImage
import com.branelor.app.R
import com.branelor.forms.ui.models.FormItemUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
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
    val imageLoader = remember(context) { ImageLoader.Builder(context).build() }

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
        items(sections, key = { it.id }) { section ->
            MoreRow(section.name) {
                viewModel.dispatch(ClickSection(section))
                onSectionClick(section)
            }
        }
        // The guardian's pending class forms, as the first commit's form rows; a tap opens the form.
        if (forms.itemCount > 0) {
            item { Text("Forms", Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleSmall) }
            items(forms.itemCount) { index ->
                forms[index]?.let { FormItem(it, onFormClick, Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) }
            }
        }
        item { MoreRow(stringResource(R.string.more_account), navigateToAccount) }
        item { MoreRow(stringResource(R.string.override_settings), navigateToSettings) }
        if (uiState.helpUrl.isNotEmpty()) {
            item { MoreRow(stringResource(2132017775)) { navigateToUrl(uiState.helpUrl) } }
        }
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
