/*
 * The first-run language picker's screen (UiHelpers.ErrorHandler, LanguageSelectionContent kind 0): the supported
 * languages that LanguagesViewModel loads (LoadLanguagesJob), the current one marked. A tap records the pick
 * (UpdateLanguageJob) and hands it to [onSelected]; the back arrow calls [onBack]. A null [viewModel] is the hosting
 * fragment's.
 */
package app.shared.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.components.NavigationBackButton
import kotlinx.coroutines.launch

/**
 * Shows one row per language from the view model's state and marks the row whose code matches the
 * current language. The list is loaded once for each model instance, and every recomposition reads
 * the latest state. A tap starts a coroutine that records the pick first and only then reports it
 * through onSelected.
 */
@Composable
fun LanguageSelectionScreen(
    onSelected: (Any?) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier?,
    viewModel: LanguagesViewModel?,
) {
    // A passed model takes priority; otherwise viewModel() returns the instance scoped to the
    // nearest ViewModelStoreOwner.
    val model = viewModel ?: viewModel<LanguagesViewModel>()
    // Each emission recomposes the screen, and the snapshot read here drives both the rows and the
    // radio marks.
    val state = model.state.collectAsState().value
    // This scope is tied to the composition, so a pick still running when the screen leaves is
    // cancelled.
    val scope = rememberCoroutineScope()
    // Keyed on the model, so the load runs again only when a different model is passed.
    LaunchedEffect(model) { model.loadLanguagesJob() }
    Scaffold(
        modifier = (modifier ?: Modifier).fillMaxSize(),
        topBar = { NavigationBackButton(onNavigateBack = onBack) },
    ) { paddingValues ->
        LazyColumn(modifier = Modifier.padding(paddingValues)) {
            // There are no rows until the load fills the list.
            items(state.languages) { language ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Two quick taps start two coroutines, each of which updates the
                            // language and reports it.
                            scope.launch {
                                model.updateLanguageJob(language)
                                // This line runs only after updateLanguageJob returns, so if that
                                // job throws, the pick is never reported.
                                onSelected(language)
                            }
                        }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Codes are compared, not instances. The null onClick leaves taps to the row's
                    // clickable.
                    RadioButton(selected = language.code == state.currentLanguage?.code, onClick = null)
                    // weight(1f) gives the name the width left over after the radio button.
                    Text(text = language.languageName, modifier = Modifier.weight(1f))
                }
            }
        }
    }
}
