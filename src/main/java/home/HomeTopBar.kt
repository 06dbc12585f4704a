/*
 * The home feed's top bar and body, as HomeScaffold (app.activitylog.ScreensKt) lays them out.
 * The bar shows the current school's logo and the settings button, with a dot while badges are
 * unread; a tap on the logo opens the schools menu, as the home screen's school header
 * does: the activity's shared view model hears it and MainActivity shows the sheet. The body is
 * the organization's content under the bar.
 */
package home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.dispatch2.LocalNavController
import app.ui4.MessagesFragmentViewModel
import com.branelor.app.R
import common.RemoteImage

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HomeTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    uiState: State<FeedScreenState>,
    onNotificationsClick: () -> Unit,
) {
    val fragment = LocalNavController.current
    val switchSchool = stringResource(R.string.switch_org_helper_text)
    val state = uiState.value
    TopAppBar(
        title = {
            Box(
                Modifier.semantics { contentDescription = switchSchool }.clickable {
                    ViewModelProvider(fragment.requireActivity())[MessagesFragmentViewModel::class.java].onTopHeaderClicked()
                },
            ) {
                if (state.organizationLogo.isNotEmpty()) {
                    RemoteImage(state.organizationLogo, Modifier.height(40.dp), null)
                }
            }
        },
        actions = {
            IconButton(onClick = onNotificationsClick) {
                BadgedBox(badge = { if (state.hasBadges) Badge() }) {
                    Icon(Icons.Filled.Settings, contentDescription = null)
                }
            }
        },
        scrollBehavior = scrollBehavior,
    )
}

@Composable
internal fun HomeContent(
    viewModel: FeedViewModel,
    uiState: State<FeedScreenState>,
    organizationContent: @Composable () -> Unit,
    padding: PaddingValues,
) {
    Box(Modifier.padding(padding).fillMaxSize()) {
        organizationContent()
    }
}
