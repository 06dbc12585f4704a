/*
 * Renders the thread info screen. When uiState reports a Visible existing thread, a banner comes
 * first, followed by a scrollable column of two white cards: one with the owner and action rows,
 * and one with the member list. Clicks become ThreadInfoEvent values passed to onEvent. The
 * caller-owned isMember flag controls the add-members sheet: the owner row sets it true to open
 * the sheet, and the sheet's callbacks set it false to close it.
 */
package app.messages.threadinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import app.chat.members.AddMembersBottomSheet
import app.chat.theme.LocalChannelNameFormatter
import app.chat.ui.ThreadAlreadyExistsBanner
import app.chat.ui.ThreadInfoActionRow
import app.chat.ui.ThreadInfoOwnerRow

/**
 * The opt-in is required because rememberModalBottomSheetState is experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ThreadInfoContent(
    padding: PaddingValues,
    uiState: ThreadInfoUiState,
    onEvent: (ThreadInfoEvent) -> Unit,
    showOwner: Boolean,
    channel: Channel,
    onDescriptionClick: (String) -> Unit,
    description: String,
    currentUser: MutableState<User?>,
    isMember: MutableState<Boolean>
) {
    // Starts false, survives recomposition and is only handed to ThreadMembersCardContent, which
    // may toggle it.
    val showMemberDialog = remember { mutableStateOf(false) }
    // Copying the value into a local lets the is-check smart-cast it, so channelId and the
    // description can be read as Visible fields.
    val exists = uiState.threadAlreadyExists
    if (exists is Visible) {
        // Drawn outside the Column, so the padding and scrolling do not apply to it. The first
        // callback pairs the current uiState with the banner's argument.
        ThreadAlreadyExistsBanner(
            exists.channelId,
            exists.threadAlreadyExistsDescription,
            { onEvent(ThreadInfoEvent.OnOpenExistingThread(uiState, it)) },
            { onEvent(ThreadInfoEvent.OnContinueToThread) }
        )
    }
    // Padding comes before verticalScroll, so the scaffold insets stay fixed while the content
    // inside them scrolls.
    Column(
        Modifier
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
    ) {
        // CardColors takes container, content, disabled container and disabled content colors in
        // that order, so the card is white and turns gray only when disabled.
        Card(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            colors = CardColors(Color.White, Color.White, Color.Gray, Color.Gray),
            elevation = CardDefaults.cardElevation()
        ) {
            ThreadInfoCard(
                showOwner,
                channel,
                uiState,
                onDescriptionClick,
                description,
                onEvent,
                currentUser,
                isMember
            )
        }
        Card(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            colors = CardColors(Color.White, Color.White, Color.Gray, Color.Gray),
            elevation = CardDefaults.cardElevation()
        ) {
            ThreadMembersCardContent(uiState, onEvent, channel, showOwner, currentUser, showMemberDialog)
        }
        // The sheet is composed only while isMember is true, so the visibility argument passed
        // last is always true here.
        if (isMember.value) {
            AddMembersBottomSheet(
                uiState.channel,
                currentUser.value,
                uiState.members ?: emptyList(),
                { cid, users ->
                    onEvent(ThreadInfoEvent.AddMembers(cid, users))
                    // AddMembers is sent first. Clearing the flag then removes the sheet from
                    // composition on the next recomposition.
                    isMember.value = false
                },
                { isMember.value = false },
                rememberModalBottomSheetState(skipPartiallyExpanded = true),
                isMember.value
            )
        }
    }
}

@Composable
private fun ThreadInfoCard(
    showOwner: Boolean,
    channel: Channel,
    uiState: ThreadInfoUiState,
    onDescriptionClick: (String) -> Unit,
    description: String,
    onEvent: (ThreadInfoEvent) -> Unit,
    currentUser: MutableState<User?>,
    isMember: MutableState<Boolean>
) {
    // Column spacing puts 16 dp between the owner row and each action row.
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        if (showOwner) {
            // The channel name comes from the composition-local formatter, using the current user.
            // The button is enabled only when the user owns the thread and the channel is not
            // frozen.
            ThreadInfoOwnerRow(
                LocalChannelNameFormatter.current.formatChannelName(channel, currentUser.value),
                painterResource(id = 2131231061),
                { isMember.value = true },
                stringResource(id = 2132017599),
                Modifier.height(32.dp),
                enabled = uiState.isOwner && !uiState.channel.frozen
            )
        }
        // The description row passes the current description string to the caller instead of
        // sending a ThreadInfoEvent.
        ThreadInfoActionRow(
            { onDescriptionClick(description) },
            stringResource(id = 2132017724),
            painterResource(id = 2131231050),
            Modifier.height(36.dp),
            null
        )
        // This row and the two after it each send a parameterless event. All three share one icon
        // and the 36 dp height.
        ThreadInfoActionRow(
            { onEvent(ThreadInfoEvent.OnViewMembers) },
            stringResource(id = 2132017676),
            painterResource(id = 2131231050),
            Modifier.height(36.dp),
            null
        )
        ThreadInfoActionRow(
            { onEvent(ThreadInfoEvent.OnHideThread) },
            stringResource(id = 2132017632),
            painterResource(id = 2131231050),
            Modifier.height(36.dp),
            null
        )
        ThreadInfoActionRow(
            { onEvent(ThreadInfoEvent.OnArchiveThread) },
            stringResource(id = 2132017607),
            painterResource(id = 2131231050),
            Modifier.height(36.dp),
            null
        )
    }
}
