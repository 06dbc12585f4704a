/*
 * The organization rooms page: the classes of the current organization, as the classrooms
 * tab lists them, optionally under the organization's logo ([showLogo]).
 */
package roomsui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.classdetail.ScreenShownEvent
import classroomsui.ClassesList
import common.RemoteImage
import rooms.OrganizationRoomsViewModel

/**
 * Shows the organization's logo above the classes list, with the list filling the rest of the
 * screen.
 */
@Composable
fun OrganizationRoomsScreen(showLogo: Boolean, viewModel: OrganizationRoomsViewModel) {
    // Each new state from the view model recomposes the screen, so the logo and the list follow
    // it.
    val state by viewModel.stateFlow.collectAsState()
    // Keyed on Unit, this sends ScreenShownEvent once each time the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) { viewModel.sendEvent(ScreenShownEvent) }
    Column(Modifier.fillMaxSize()) {
        // The logo shows only when showLogo is true and the state holds a non-empty logo;
        // otherwise it takes no space.
        if (showLogo && state.organizationLogo.isNotEmpty()) {
            RemoteImage(state.organizationLogo, Modifier.padding(16.dp).height(48.dp), null)
        }
        // weight(1f) gives the list all height left below the logo, and the remembered list state
        // keeps the scroll position across recompositions.
        ClassesList(state, viewModel, rememberLazyListState(), Modifier.weight(1f))
    }
}
