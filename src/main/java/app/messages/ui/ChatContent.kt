/*
 * Builds composable lambdas for callers to place into slots. One draws a white rounded card with a
 * centered title, a body message and two stacked full-width buttons. The other hands thread-list
 * state and callbacks to D1_2.a. Both read their arguments only when the returned lambda runs, so
 * the MutableState values in the second are read during composition and a change to them
 * recomposes the content.
 */
package app.messages.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.chat.navigation.ThreadListDefaults
import app.chat.navigation.ThreadNavigator
import app.chat.profile.ProfileHeader
import app.chat.profile.UserShortcut
import app.chat.threads.ThreadListViewModel
import app.palette.Palette
import app.theme.Typography
import com.google.android.gms.internal.measurement.D1_2
import io.getstream.chat.android.models.User

// Card with a centered title, a message and two full-width buttons.
internal fun chatContent(
    firstText: String,
    secondText: String,
    firstAction: () -> Unit,
    colors: ButtonColors,
    secondAction: () -> Unit,
    thirdText: String,
    fourthText: String,
): @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(12.dp))
            .padding(16.dp),
    ) {
        // The column centers its children horizontally, but the texts fill the full width, so the
        // title also needs TextAlign.Center to center its lines.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = firstText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                color = PromptColors.Title,
                textAlign = TextAlign.Center,
                style = Typography.titleMedium,
            )
            // The 32dp bottom padding separates the body from the buttons, and the body text keeps
            // default start alignment.
            Text(
                text = secondText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, end = 8.dp, bottom = 32.dp),
                color = PromptColors.Body,
                style = Typography.labelLarge,
            )
            // The primary button is labelled thirdText, runs firstAction and is styled with the
            // caller-supplied colors.
            Button(
                onClick = { firstAction() },
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                enabled = true,
                shape = RoundedCornerShape(8.dp),
                colors = colors,
            ) {
                Text(text = thirdText)
            }
            // The second button is labelled fourthText and runs secondAction. Its colors are
            // fixed: a container of Palette.Accent at 20% opacity with accent-colored text, so it
            // reads as a lighter secondary action.
            Button(
                onClick = { secondAction() },
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth(),
                enabled = true,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Palette.Accent.copy(alpha = 0.2f),
                    contentColor = Palette.Accent,
                    disabledContainerColor = PromptColors.DisabledContainer,
                    disabledContentColor = PromptColors.DisabledContent,
                ),
            ) {
                Text(text = fourthText)
            }
        }
    }
}

/**
 * Passes the current title, the view model's list state and the current user to D1_2.a, and routes
 * refresh and thread clicks back into the view model, with the navigator passed along for opening
 * a thread. The same userState value feeds the header and the bottom shortcut, and onOpenUser
 * serves both user clicks and the shortcut.
 */
internal fun threadListContent(
    viewModel: ThreadListViewModel,
    modifier: Modifier,
    onOpenUser: (User) -> Unit,
    navigator: ThreadNavigator,
    titleState: MutableState<String>,
    userState: MutableState<User>,
    onShowProfile: (User) -> Unit,
): @Composable () -> Unit = {
    D1_2.a(
        true,
        titleState.value,
        viewModel.listState(),
        userState.value,
        modifier.fillMaxSize(),
        onRefresh = { viewModel.refresh() },
        onUserClick = onOpenUser,
        onThreadClick = { thread -> viewModel.openThread(thread, navigator) },
        emptyContent = ThreadListDefaults.EmptyContent,
        topBar = { ProfileHeader(userState.value, onShowProfile) },
        bottomBar = { UserShortcut(userState.value, onOpenUser) },
    )
}
