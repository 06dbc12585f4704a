/*
 * The home feed tab (J28): a bar with the current school's logo and the settings button (with a
 * dot while there are unread badges), the header the caller gives, then the school's news feed in
 * the tab's feed state, so a reselection of the tab scrolls this list. A tap on the logo opens the
 * schools menu (J25), as the home screen's school header does: the activity's shared view model
 * hears it and MainActivity shows the sheet.
 */
package feedscreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.dispatch2.LocalNavController
import app.ui4.MessagesFragmentViewModel
import com.branelor.app.R
import com.branelor.app.navigation.OrganizationFeedPageNavigation
import common.RemoteImage
import feed.FeedState
import feed.FeedViewModel

@Composable
fun FeedScreen(
    navigateToSettings: () -> Unit,
    header: @Composable () -> Unit,
    viewModel: FeedViewModel,
    state: FeedState,
) {
    val screenState by viewModel.stateFlow.collectAsState()
    val fragment = LocalNavController.current
    val switchSchool = stringResource(R.string.switch_org_helper_text)
    Column(Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                Modifier.weight(1f).semantics { contentDescription = switchSchool }.clickable {
                    ViewModelProvider(fragment.requireActivity())[MessagesFragmentViewModel::class.java].onTopHeaderClicked()
                },
            ) {
                if (screenState.organizationLogo.isNotEmpty()) {
                    RemoteImage(screenState.organizationLogo, Modifier.height(40.dp), null)
                }
            }
            IconButton(onClick = navigateToSettings) {
                BadgedBox(badge = { if (screenState.hasBadges) Badge() }) {
                    Icon(Icons.Filled.Settings, contentDescription = null)
                }
            }
        }
        header()
        Box(Modifier.weight(1f)) { OrganizationFeedPageNavigation(state) }
    }
}
