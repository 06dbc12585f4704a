/*
 * Shows the list of schools so the user can pick one as the default organization.
 * DefaultOrganizationRoute collects the view model's state and passes its add method down as the
 * event sink. DefaultOrganizationScreen draws one SchoolListItem per school, and each click is
 * sent as a ClickedItem. When the closeDefaultOrg event fires, the route navigates back. It then
 * adds SetDefaultSchoolEvent, and the view model answers by resetting that event to doneEvent().
 */
package app.account

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ContentAlpha
import androidx.compose.ui.res.stringResource
import com.branelor.app.R
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.model.NamedKey
import app.ui.components.NavigationBackButton
import app.ui.components.SelectionIndicator
import app.ui.event.HandleEventEffect
import app.ui.theme.BorderColor

@Composable
fun DefaultOrganizationScreen(
    state: DefaultOrganizationScreenState,
    navigateBack: () -> Unit,
    onEvent: (Any) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The safeDrawing insets keep the back button and the list clear of system bars and cutouts.
    // The paddingValues given to the content lambda must be applied to the list, or the first rows
    // would sit under the top bar.
    Scaffold(
        contentWindowInsets = WindowInsets.safeDrawing,
        modifier = modifier.fillMaxSize(),
        topBar = {
            NavigationBackButton(
               onNavigateBack = navigateBack
            )
        },
        // Save stores the picked school as the default (SaveDefaultOrg); the view model then closes
        // the screen.
        bottomBar = {
            Button(
                onClick = { onEvent(SaveDefaultOrg(emptyList())) },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) {
                Text(text = stringResource(R.string.save))
            }
        },
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.padding(paddingValues),
        ) {
            // A row counts as selected when it equals currentDefaultSchool under NamedKey's
            // equals. While the default is null, for example before DefaultSchoolReceived2
            // arrives, no row shows as selected.
            items(state.schools) { school ->
                SchoolListItem(
                    item = school,
                    currentList = state.selectedItems,
                    isSelected = school == state.currentDefaultSchool,
                    backgroundColor = MaterialTheme.colors.surface,
                    onClickItem = { onEvent(ClickedItem(it, state.selectedItems)) },
                    modifier = Modifier,
                )
            }
        }
    }
}

@Composable
fun DefaultOrganizationRoute(
    navigateBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ChannelReadState = viewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so no
    // state is read while the screen is in the background.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // onConsumed adds SetDefaultSchoolEvent, and the view model handles it by putting a fresh
    // doneEvent() into closeDefaultOrg.
    HandleEventEffect(
        event = state.closeDefaultOrg,
        onConsumed = { viewModel.add(SetDefaultSchoolEvent) },
    ) {
        navigateBack()
    }

    DefaultOrganizationScreen(
        state = state,
        navigateBack = navigateBack,
        onEvent = viewModel::add,
        modifier = modifier
    )
}

@Composable
@JvmName("SchoolListItem")
fun SchoolListItem(
    item: NamedKey,
    currentList: List<NamedKey>,
    isSelected: Boolean,
    backgroundColor: Color,
    onClickItem: (NamedKey) -> Unit,
    modifier: Modifier,
) {
    // The indicator draws from this local copy of isSelected. Flipping it inside the click handler
    // does not recompose the row, so the new selection appears only after the parent recomposes
    // with the updated currentDefaultSchool.
    var checked = isSelected
    // Order matters here. The outer vertical padding adds a gap outside the clickable area. The
    // clip and border come before clickable so the ripple stays inside the rounded shape. The
    // padding after clickable is inner spacing that still responds to taps.
    Row(
        modifier = modifier
            .padding(vertical = 8.dp)
            .clip(MaterialTheme.shapes.small)
            .border(1.dp, BorderColor, RoundedCornerShape(8.dp))
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .clickable(enabled = !isSelected) {
                checked = !checked
                onClickItem(item)
            }
            .wrapContentHeight(Alignment.CenterVertically)
            .padding(8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text all the width the indicator does not use, which pins the
        // indicator to the end of the row.
        Text(
            modifier = Modifier
                .weight(1f)
                .alpha(ContentAlpha.high)
                .padding(start = 8.dp),
            text = item.name,
            textAlign = TextAlign.Start,
        )
        SelectionIndicator(
            shape = MaterialTheme.shapes.large,
            checkedColor = MaterialTheme.colors.primary,
            uncheckedColor = MaterialTheme.colors.onSurface,
            checked = checked,
        )
    }
}
