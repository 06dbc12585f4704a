/*
 * The organizations screen of ChangeOrganizationFavoritesFragment: a back bar over the client's
 * schools, the current one in bold. Tapping a school hands it to the view model as the chosen
 * school (stored as current, with the switch tracked); once the state shows it as the current
 * school the screen is left (onRedirect), so the pick is not lost with the view model.
 */
package com.branelor.media.organization.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.attachments.ui.SchoolRowContent
import app.ui.components.NavigationBackButton
import app.ui4.MessagesFragmentViewModel
import school.model.School
import school2.SchoolChosenEvent
import school2.SchoolViewModel

@Composable
fun UpdateFavorites(
    favoritesViewModel: SchoolViewModel,
    @Suppress("UNUSED_PARAMETER") sharedViewModel: MessagesFragmentViewModel,
    onRedirect: () -> Unit,
    onBack: () -> Unit,
) {
    val state by favoritesViewModel.uiState.collectAsState()
    var chosenSchoolId by remember { mutableStateOf<Long?>(null) }
    LaunchedEffect(state.currentSchoolId, chosenSchoolId) {
        if (chosenSchoolId != null && chosenSchoolId == state.currentSchoolId) onRedirect()
    }
    Column(Modifier.fillMaxSize()) {
        NavigationBackButton(onNavigateBack = onBack)
        LazyColumn(Modifier.fillMaxSize()) {
            val row = SchoolRowContent(state.schools, state, {}) { school ->
                school as School
                chosenSchoolId = school.schoolId
                favoritesViewModel.sendEvent(SchoolChosenEvent(school))
            }
            items(state.schools.size, key = { index -> state.schools[index].schoolId }) { index ->
                row(this, index)
            }
        }
    }
}
