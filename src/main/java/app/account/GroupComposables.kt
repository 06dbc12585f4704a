/*
 * Draws a language picker: a back bar over one bordered row per language, with a selection mark on
 * the row whose name matches the current language. GroupsScreen takes a MessageListener view
 * model, collects its state flow with lifecycle awareness, and hands that state and the view
 * model's add to GroupsContent. A row tap sends no event directly; it builds an ErrorDialogAction
 * from a copy of the state holding the tapped language and runs it. Leaving the screen is tied to
 * the state's closeLanguagePreference value through HandleEventEffect.
 */
package app.account

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.material.Icon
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import components.SelectionIndicator
import events.HandleEventEffect
import app.model.Language

/**
 * Draws one tappable language row; first is the row's own language and second is the current one,
 * and the two are compared only by name.
 */
@Composable
fun GroupRow(
    first: Language,
    second: Language,
    color: Color,
    onClick: (Language) -> Unit,
    modifier: Modifier = Modifier) {
    // Compared by name alone, so no other field of Language affects whether the mark shows.
    val isSelected = first.name == second.name

    // Modifier order matters here. The first vertical padding sits outside the clip, background
    // and border, so it acts as a gap of 8dp above and below, which puts 16dp between stacked
    // rows. Clip before clickable keeps the ripple inside the rounded shape. The last
    // padding(8.dp) insets the content inside the border.
    Row(
        modifier = modifier
            .padding(vertical = 8.dp)
            .clip(MaterialTheme.shapes.small)
            .background(color, RoundedCornerShape(8.dp))
            .border(1.dp, MaterialTheme.colors.onSurface.copy(alpha = 0.2f), RoundedCornerShape(8.dp))
            .clickable { onClick.invoke(first) }
            .wrapContentHeight(Alignment.CenterVertically)
            .padding(8.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted text takes all the width left over, which pushes the indicator to the row's
        // end.
        Text(
            text = first.name,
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
 * Entry point that binds the MessageListener view model to GroupsContent; isEnabled is only
 * forwarded.
 */
@Composable
fun GroupsScreen(
    isEnabled: Boolean,
    navigateBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: MessageListener = viewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // screen.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()


    // Gives HandleEventEffect the close signal from state, the view model callback that clears it,
    // and the navigation to run.
    HandleEventEffect(
        state.closeLanguagePreference,
        { viewModel.consumeCloseLanguagePreference() },
        { navigateBack() }
    )

    GroupsContent(
        state = state,
        isEnabled = isEnabled,
        navigateBack = navigateBack,
        onEvent = viewModel::add,
        modifier = modifier
    )
}


/**
 * Reads nothing from the view model itself and reports taps only through the dialog action.
 */
@Composable
fun GroupsContent(
    state: LanguagePreferenceScreenState,
    isEnabled: Boolean,
    navigateBack: () -> Unit,
    onEvent: (TypingEvent3) -> Unit,
    modifier: Modifier = Modifier
) {
    // Context and View are read here, during composition, because the onClick lambda below runs
    // outside composition, where CompositionLocal values can't be read.
    val context: Context = LocalContext.current
    val view: View = LocalView.current

    // With no languages nothing is drawn, not even the top bar, so the back button is absent until
    // languages arrive.
    if (state.languages.isEmpty()) return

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
        }
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            // Precondition: currentLanguage must be non-null whenever languages is non-empty, or
            // the !! throws during composition.
            state.languages.map { language ->
                GroupRow(
                    first = language,
                    second = state.currentLanguage!!,
                    color = MaterialTheme.colors.surface,
                    // A tap asks first; the dialog's Continue saves the tapped language, Cancel leaves all as it was.
                    onClick = {
                        ErrorDialogAction(state.copy(currentLanguage = language), context, view, { onEvent(it as TypingEvent3) }, isEnabled).invoke()
                    }
                )
            }
        }
    }
}
