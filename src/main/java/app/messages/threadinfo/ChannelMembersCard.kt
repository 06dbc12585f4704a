/*
 * Draws a card listing a channel's members under a header that sends the add-members event, plus a
 * bottom sheet for editing one member's metadata. Each row combines the member's user fields, a
 * role read from the user's metadata map, and the reachability from that member's entry in the
 * state's notification schedules. Taps and edits become ThreadInfoEvent values sent through
 * onMemberClick. The caller-owned isSheetVisible flag opens the sheet after an edit event, and
 * saving or closing clears it; the sheet shows viewState.selectedMember, not the tapped row.
 */
package app.messages.threadinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.util.capitalize
import app.messages.reachability.ReachabilityStatus
import app.messages.usermetadata.EditUserMetaDataSheet
import app.ui.components.SectionHeader
import app.ui.theme.AppColors
import com.branelor.global.messages.ui.models.ContactItemUI
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChannelMembersCard(
    viewState: ThreadInfoUiState,
    onMemberClick: (ThreadInfoEvent) -> Unit,
    channel: Channel,
    canEdit: Boolean,
    currentUser: State<User?>,
    isSheetVisible: MutableState<Boolean>,
) {
    Card {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            val title = stringResource(2132017718)
            // Picks the subtitle: a fixed string when the loaded members list holds exactly two
            // entries, otherwise a string formatted with channel.memberCount, so three loaded
            // members give the formatted text using memberCount as its argument.
            val headerText = when {
                channel.members.size == 2 -> stringResource(2132017595)
                else -> stringResource(2132017719, channel.memberCount)
            }
            val icon = com.google.crypto.tink.shaded.protobuf.n0_2.D(2131231038)
            val actionText = stringResource(2132017555)

            // Shadows the parameter: editing needs the caller's permission, metadata editing
            // enabled in state and an unfrozen channel, so a frozen channel disables both the
            // header action and row edits even when canEdit is true.
            val canEdit = canEdit && viewState.isUserMetaDataEnabled && !viewState.channel.frozen
            // Keyed on onMemberClick so the header gets the same lambda across recompositions
            // until the callback changes.
            val onHeaderClick = remember(onMemberClick) {
                { onMemberClick(ThreadInfoEvent.OnAddMembersClick) }
            }
            SectionHeader(
                title,
                icon,
                onHeaderClick,
                actionText,
                subtitle = headerText,
                enabled = canEdit,
            )
            HorizontalDivider(thickness = 1.dp, color = AppColors.divider)

            val memberItems = viewState.membersList

            val notificationSchedulesUI = viewState.notificationSchedules

            // A null membersList renders no rows, only the header and divider.
            memberItems?.forEach { member ->
                var userTypeText = ""
                val metadata = member.user.extraData["metadata"]
                // The role is used only when extraData holds a map under metadata with a String
                // role; otherwise the row subtitle stays empty.
                if (metadata is Map<*, *>) {
                    val userType = metadata["role"] as? String
                    userType?.let {
                        userTypeText = it.capitalize(com.bumptech.glide.c_2.A(currentUser.value))
                    }
                }

                // The current user's row wraps the role text in a formatted string, even when that
                // text is empty.
                if (member.user.id == currentUser.value?.id) {
                    userTypeText = stringResource(2132017755, userTypeText)
                }

                // Takes the first schedule whose userId matches; with no match the row falls back
                // to REACHABLE below.
                val notificationSchedule =
                    notificationSchedulesUI.firstOrNull { ns ->
                        ns.userId == member.user.id
                    }

                val reachabilityStatus = notificationSchedule?.reachabilityStatus ?: ReachabilityStatus.REACHABLE
                val contactItem =
                    ContactsSectionItemUI(
                        item = ContactItemUI(
                            member.user.id,
                            member.user.name,
                            userTypeText,
                            member.user.image,
                            member.userId,
                            emptyList(),
                            groups = emptyList(),
                            roles = emptyList(),
                            reachabilityStatus = reachabilityStatus,
                        ),
                    )
                com.google.android.gms.internal.measurement.x1_2.e(
                    Locale.getDefault(),
                    emptyList(),
                    contactItem,
                    false,
                    remember { {} },
                    remember(viewState, onMemberClick, member) {
                        { _ ->
                            onMemberClick(ThreadInfoEvent.OnEditUserMetaDataClick(member))
                            // Set after the edit event is sent, so the sheet composes with
                            // whatever selected member the state holds at that point.
                            isSheetVisible.value = true
                        }
                    },
                    allowEdit = canEdit,
                    onClick = remember(onMemberClick, member) {
                        { onMemberClick(ThreadInfoEvent.OnUserInfoClick(member)) }
                    },
                    theme = viewState.theme,
                    showReachabilityStatus = viewState.showReachabilityStatus,
                )
            }
        }

        if (isSheetVisible.value) {
            // Opens fully expanded, skipping the partially expanded stop.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            // Schedule of the member whose metadata is being edited
            val selectedSchedule =
                notificationSchedulesUIFor(viewState).firstOrNull { ns ->
                    ns.userId == viewState.selectedMember.user.id
                }
            // selectedSchedule is null when no schedule matches the selected member and is passed
            // on as is.
            EditUserMetaDataSheet(
                remember(onMemberClick, viewState, channel) {
                    { metaData ->
                        onMemberClick(ThreadInfoEvent.OnSaveUserMetaData(channel, viewState.selectedMember, metaData))
                        // Saving sends the channel, the state's selected member and the edited
                        // metadata, then hides the sheet.
                        isSheetVisible.value = false
                    }
                },
                viewState.selectedMember,
                viewState.currentStreamUser,
                closeSheet = remember {
                    {
                        // Closing hides the sheet without sending any event.
                        isSheetVisible.value = false
                    }
                },
                sheetState,
                isSheetVisible.value,
                viewState.showReachabilityStatus,
                selectedSchedule,
            )
        }
    }
}

/**
 * Returns the same schedule list the rows use for their reachability lookup.
 */
private fun notificationSchedulesUIFor(viewState: ThreadInfoUiState) = viewState.notificationSchedules
