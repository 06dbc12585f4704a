/*
 * The notification groups page as its fragment shows it (GroupsNotificationContent): the groups of
 * the user's schools, a tick on those this device gets. A tap ticks or unticks a group; Save sends
 * StartEvent, and the page goes back once the view model has brought the subscriptions in line.
 */
@file:JvmName("UiHelpers")

package app.actions

import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.account.GroupsNotificationEvent
import app.account.GroupsNotificationViewModel
import app.ui.components.NavigationBackButton
import app.ui.event.HandleEventEffect
import com.branelor.app.R

@Composable
fun screenWithBackNavigation(navigateBack: () -> Unit, modifier: Modifier?, viewModel: GroupsNotificationViewModel?) {
    val model = viewModel ?: viewModel<GroupsNotificationViewModel>()
    val state by model.stateFlow.collectAsStateWithLifecycle()
    HandleEventEffect(state.closeGroups, { model.consumeCloseGroups() }) { navigateBack() }
    Scaffold(
        contentWindowInsets = WindowInsets.safeDrawing,
        modifier = (modifier ?: Modifier).fillMaxSize(),
        topBar = { NavigationBackButton(onNavigateBack = navigateBack) },
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            LazyColumn(modifier = Modifier.weight(1f)) {
                items(state.groups) { group ->
                    val checked = state.newGroups.any { it.hash == group.hash }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .toggleable(value = checked) { model.add(GroupsNotificationEvent.SelectItem(group.hash, it)) }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text = group.notificationName, modifier = Modifier.weight(1f))
                        Checkbox(checked = checked, onCheckedChange = null)
                    }
                }
            }
            Button(
                onClick = { model.add(GroupsNotificationEvent.StartEvent()) },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) {
                Text(text = stringResource(R.string.save))
            }
        }
    }
}

/**
 * [owner]'s view model of [modelClass] (under [key] when given), made by [factory] on first use: lifecycle's
 * viewModel(...) in the call form decompiled Java composables use. The first commit's own CreationExtras copy can't
 * carry lifecycle's keys, so the owner's default extras stand in for it, as viewModel() reads them by default.
 */
@Suppress("UNUSED_PARAMETER")
fun <VM : androidx.lifecycle.ViewModel> viewModelOf(
    modelClass: Class<VM>,
    owner: androidx.lifecycle.ViewModelStoreOwner,
    key: String?,
    factory: androidx.lifecycle.ViewModelProvider.Factory?,
    extras: viewmodel.creation.CreationExtras,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
): VM = app.documents.ui.viewModel(
    modelClass,
    owner,
    key,
    factory,
    (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: androidx.lifecycle.viewmodel.CreationExtras.Empty,
    composer,
    changed,
)
