/*
 * Draws a scrollable list of selectable time zones with a Save button under it. TimeZoneScreen
 * gets a TimeZoneViewModel, collects its state with lifecycle awareness, and passes the view
 * model's add to TimeZoneContent as its one event sink. Each row marks the zone whose name equals
 * state.currentTimeZone and sends ClickedTimeZone when tapped. Save sends SaveTimeZone with the
 * current value. Closing follows the state's closeTimeZone value through HandleEventEffect.
 */
package app.account

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.ui.res.stringResource
import com.branelor.app.R
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import components.SelectionIndicator
import events.HandleEventEffect
import timezone.TimeZone

/**
 * Draws one tappable time zone row; currentTimeZone is the selected zone's name as a plain string.
 */
@Composable
fun TimeZoneRow(
    timeZone: TimeZone,
    currentTimeZone: String,
    backgroundColor: Color,
    onClick: (ClickedTimeZone) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Exact, case-sensitive string match: a zone named A is marked when currentTimeZone is A, and
    // not when it is a.
    val isSelected = timeZone.name == currentTimeZone

    // Same layout as GroupRow: the outer vertical padding is the gap between rows, and the inner
    // padding insets the content inside the border.
    Row(
        modifier = modifier
            .padding(vertical = 8.dp)
            .clip(MaterialTheme.shapes.small)
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .border(1.dp, MaterialTheme.colors.onSurface.copy(alpha = 0.2f), RoundedCornerShape(8.dp))
            .clickable { onClick.invoke(ClickedTimeZone(timeZone)) }
            .wrapContentHeight(Alignment.CenterVertically)
            .padding(8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = timeZone.name,
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.subtitle2
        )
        SelectionIndicator(
            shape = MaterialTheme.shapes.large,
            selectedColor = MaterialTheme.colors.primary,
            unselectedColor = MaterialTheme.colors.background,
            selected = isSelected
        )
    }
}


/**
 * Entry point that binds TimeZoneViewModel to TimeZoneContent.
 */
@Composable
fun TimeZoneScreen(
    navigateBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: TimeZoneViewModel = viewModel()
) {
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Gives HandleEventEffect the closeTimeZone signal, its consume callback and navigateBack, so
    // leaving after a save is driven by state and not by the button.
    HandleEventEffect(
        state.closeTimeZone,
        { viewModel.consumeCloseTimeZone() },
        { navigateBack() }
    )

    TimeZoneContent(
        state = state,
        navigateBack = navigateBack,
        onEvent = viewModel::add,
        modifier = modifier
    )
}

/**
 * JvmName gives the compiled method the name TimeZoneScreenContent, while Kotlin callers keep
 * using TimeZoneContent.
 */
@Composable
@JvmName("TimeZoneScreenContent")
fun TimeZoneContent(
    state: TimeZoneScreenState,
    navigateBack: () -> Unit,
    onEvent: (TypingEvent2) -> Unit,
    modifier: Modifier = Modifier
) {
    // An empty zone list draws nothing, including the back bar and the Save button.
    if (state.timeZones.isEmpty()) return

    Scaffold(
            contentWindowInsets = WindowInsets.safeDrawing,
            modifier = modifier.fillMaxSize(),
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = navigateBack) {
                            Icon(Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                )
            },
            // Save stores the shown selection (SaveTimeZone); the view model closes the screen once
            // the platform took it.
            bottomBar = {
                Button(
                    onClick = { onEvent(SaveTimeZone(state.currentTimeZone)) },
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                ) {
                    Text(text = stringResource(R.string.save))
                }
            },
            backgroundColor = MaterialTheme.colors.background
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues).verticalScroll(rememberScrollState())) {
            state.timeZones.forEach { timeZone ->
                TimeZoneRow(
                    timeZone = timeZone as TimeZone,
                    currentTimeZone = state.currentTimeZone,
                    backgroundColor = MaterialTheme.colors.surface,
                    onClick = onEvent
                )
            }
        }
    }
}
