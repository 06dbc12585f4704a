/*
 * Builds Jetpack Compose content for three screens (a searchable selection list with a confirm
 * button, a recipients screen and a member detail sheet), plus a modifier that wires pointer
 * gestures to callbacks. The screen builders return lambdas instead of drawing directly, so
 * callers run them inside a host that supplies the inner PaddingValues or ColumnScope. User input
 * leaves through the passed-in onEvent functions, wrapped in remembered callback objects tagged
 * with small integer codes, while the state objects flow down unchanged. Local UI state such as
 * the search query, focus and expansion lives in remembered MutableState values that last only as
 * long as their place in the composition.
 */
package app.account

import actions.NoOpAction
import android.content.Context
import android.support.v4.media.session.b_2
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import callbacks.EventCallback
import callbacks.GestureStateDisposer
import callbacks.StateCallback
import clicks.ClickCallback
import com.branelor.global.messages.ui.models.NotificationScheduleUI
import com.bumptech.glide.d_2
import com.launchdarkly.sdk.android.G_2
import folders.PagedRecipientsList
import gestures.GestureInputHandler
import gestures.GestureKey
import handlers.ActionCallback
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User
import lists.FlowResultsList
import lists.RecipientsHeader
import lists.RecipientsToolbar
import paging.collectPagedItems
import reachability.ReachabilityStatus
import recipients.PagedRecipients
import recipients.RecipientsComposables
import recipients.RecipientsLoaded
import recipients.RecipientsLoading
import recipients.RecipientsUiState
import recipients.StreamedRecipients
import recipients.SummaryItemCallback
import recipients.PagedItemsCallback
import search.SearchBar
import sheets.SheetAction
import sheets.SheetComposables
import summary.SelectionSummary
import tabs.FilterTabs
import theme.AppColors
import typography.AppTypography
import androidx.compose.material.Button as MaterialButton
import androidx.compose.material.ButtonDefaults as MaterialButtonDefaults

/**
 * Returns the selection screen body. The query is held locally rather than in state, so filtering
 * reruns from state.items on each recomposition, while the confirm button receives the whole
 * state, not the filtered list.
 */
fun selectionScreenContent(
    state: SelectionUiState,
    context: Context,
    view: View,
    onEvent: (Any?) -> Unit,
    confirmOption: Boolean,
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    Column(
        modifier = Modifier.fillMaxSize().padding(innerPadding),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
        horizontalAlignment = Alignment.Start,
    ) {
        // The query starts empty, so the first frame lists every item. It survives recomposition
        // but resets when this content leaves composition.
        val query = remember { mutableStateOf(TextFieldValue("")) }
        SearchBar(
            value = query.value,
            modifier = Modifier.fillMaxWidth(),
            placeholder = stringResource(2132018165),
            onValueChange = remember { StateCallback(3, query) },
        )
        // An empty query keeps every entry; otherwise match names case-insensitively
        val filteredItems = state.items.filter {
            // For example, the query "an" keeps an item named "Dana" and drops "Eve"; a query of
            // only spaces is not empty, so only names containing those spaces survive.
            query.value.text.isEmpty() || it.name.contains(query.value.text, ignoreCase = true)
        }
        // weight(1f) gives the list the height left over after the search bar and the button row,
        // which keeps the button pinned below the list.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.Top),
            content = remember(filteredItems, state.selected, onEvent) {
                // The item content is rebuilt only when the filtered items, the selection or the
                // event sink change. filteredItems is a new list on each pass, so its contents,
                // compared by equality, decide whether the remembered content is reused.
                SelectionListContent(filteredItems, state.selected, onEvent, 0)
            },
        )
        Row(
            modifier = Modifier.padding(24.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            MaterialButton(
                onClick = remember(view, context, onEvent, state, confirmOption) {
                    // The handler is keyed on the whole state, so any change to the state yields a
                    // new handler instead of one holding stale data.
                    ConfirmSelectionClick(state, context, view, onEvent, confirmOption)
                },
                modifier = Modifier.height(56.dp).fillMaxWidth(),
                elevation = MaterialButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
                colors = MaterialButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.colors.primary,
                    contentColor = MaterialTheme.colors.onPrimary,
                ),
                content = SelectionComposables.confirmLabel,
            )
        }
    }
}

/**
 * Attaches pointer handling whose shared values (an active flag and a target) are created inside
 * composed, so each element using this modifier gets its own copy.
 */
fun Modifier.gestureTracking(
    key: GestureKey,
    onGestureEnd: () -> Unit,
    enabled: Boolean,
    onGesture: (Any?) -> Unit,
    onGestureStep: (Any?, Any?) -> Unit,
): Modifier = composed {
    val scope = rememberCoroutineScope()
    val target = remember { mutableStateOf<Any?>(null) }
    val active = remember { mutableStateOf(false) }
    // The effect restarts whenever key changes or the element leaves composition. Its body is the
    // remembered disposer object, which is rebuilt only when scope or onGestureEnd change.
    DisposableEffect(key, remember(scope, onGestureEnd) { GestureStateDisposer(onGestureEnd, active, target, scope) })
    val handler = remember(enabled, scope, onGesture, onGestureEnd, onGestureStep) {
        // The handler is recreated when enabled or any callback changes. active and target are
        // passed as state holders rather than values, so a new handler sees what the previous one
        // left there.
        GestureInputHandler(enabled, onGestureStep, onGesture, active, scope, target, onGestureEnd, null)
    }
    // The input block is restarted by pointerInput when key or enabled changes.
    pointerInput(key, enabled, handler)
}

/**
 * Picks one of two layouts. When content is PagedRecipients, the whole screen is handed to
 * PagedRecipientsList. Otherwise it stacks a header, toolbar, optional message field, divider,
 * filter tabs and a body chosen from the load state and the content type.
 */
fun recipientsScreenContent(
    state: RecipientsUiState,
    onEvent: (Any?) -> Unit,
    onSummaryEvent: (Any?) -> Unit,
    onSummaryClick: () -> Unit,
    isDialog: Boolean,
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    Column(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
        val content = state.content
        if (content is PagedRecipients) {
            val pagedItems = collectPagedItems(content.pages)
            // Each callback is remembered against onEvent, so recomposition passes the same
            // instances; the paged-items callback is also keyed on pagedItems and is rebuilt when
            // that value changes.
            PagedRecipientsList(
                state.headerHidden,
                content.title,
                state.selection,
                state.items,
                state.selectedItems,
                pagedItems,
                remember(onEvent) { EventCallback(17, onEvent) },
                remember(onEvent) { EventCallback(18, onEvent) },
                remember(onEvent) { EventCallback(20, onEvent) },
                remember(onEvent) { EventCallback(21, onEvent) },
                remember(onEvent, pagedItems) { PagedItemsCallback(0, pagedItems, onEvent) },
                remember(onEvent) { ActionCallback(27, onEvent) },
                null,
                state.isBusy,
            )
        } else {
            // The header here and the divider further down both follow headerHidden, so hiding one
            // hides the other.
            if (!state.headerHidden) {
                RecipientsHeader(onEvent)
            }
            RecipientsToolbar(isDialog, state, onEvent)
            val focusRequester = remember { FocusRequester() }
            val focused = remember { mutableStateOf(false) }
            val shape = RoundedCornerShape(8.dp)
            if (state.showMessageInput) {
                // focused drives the frame: an accent border on a primary fill while the field has
                // focus, and a primary border on a surface fill otherwise.
                Row(
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .onFocusChanged(remember { StateCallback(12, focused) })
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .height(56.dp)
                        .border(1.dp, if (focused.value) AppColors.accent else AppColors.primary, shape)
                        .background(if (focused.value) AppColors.primary else AppColors.surface, shape)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // All container and indicator colors are transparent, so the Row's border and
                    // background are the only visible frame around the field.
                    TextField(
                        value = state.message,
                        onValueChange = remember(onEvent) { EventCallback(22, onEvent) },
                        modifier = Modifier.weight(1f),
                        placeholder = RecipientsComposables.messagePlaceholder,
                        singleLine = true,
                        shape = shape,
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent,
                            errorIndicatorColor = Color.Transparent,
                        ),
                    )
                    // Hint while empty, character count against the 100 limit otherwise
                    if (state.message.isEmpty()) {
                        Text(
                            text = stringResource(2132017671),
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = AppColors.textSecondary,
                            style = AppTypography.caption,
                        )
                    } else {
                        // For example, a 37-character message passes 37 and 100 into the format
                        // resource.
                        Text(
                            text = stringResource(2132017589, state.message.length, 100),
                            modifier = Modifier.padding(start = 8.dp, end = 16.dp),
                            color = AppColors.textSecondary,
                            style = AppTypography.caption,
                        )
                    }
                }
            }
            if (!state.headerHidden) {
                HorizontalDivider(modifier = Modifier.padding(top = 12.dp), thickness = 2.dp)
            }
            if (state.showFilters) {
                // The selected tab index is the filter's ordinal, so these four labels must stay
                // in the same order as the filter enum's constants.
                FilterTabs(
                    state.selectedFilter.ordinal,
                    listOf(
                        stringResource(2132017710),
                        stringResource(2132017613),
                        stringResource(2132017708),
                        stringResource(2132017577),
                    ),
                    Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
                    AppColors.primary,
                    remember(onEvent) { EventCallback(23, onEvent) },
                )
            }
            // The body is chosen in order. Loading wins first. Next comes the summary, but only
            // when the header shows, the filter text is empty, items exist and the state is
            // loaded. Then come streamed results, and last the generic list.
            val loadState = state.loadState
            if (loadState is RecipientsLoading) {
                G_2.n()
            } else if (!state.headerHidden && state.filterText.isEmpty() && state.items.isNotEmpty() &&
                loadState is RecipientsLoaded
            ) {
                // Expansion is kept locally and toggled through the summary's own callback, so it
                // resets to collapsed whenever this branch leaves composition.
                val expanded = remember { mutableStateOf(false) }
                SelectionSummary(
                    loadState.title,
                    remember { NoOpAction(9) },
                    remember { NoOpAction(9) },
                    remember(onSummaryEvent) { EventCallback(24, onSummaryEvent) },
                    remember(onSummaryClick) { ClickCallback(12, onSummaryClick) },
                    showActions = true,
                    attachments = state.attachments,
                    expanded = expanded.value,
                    onItemAction = remember(onEvent, state) { SummaryItemCallback(onEvent, state) },
                    onItemEvent = remember(onEvent) { EventCallback(25, onEvent) },
                    onExpandedChange = remember { StateCallback(13, expanded) },
                )
            } else if (content is StreamedRecipients) {
                // Streamed results appear only when the summary condition fails: for instance,
                // once filter text is typed or while the header is hidden.
                FlowResultsList(
                    state.headerHidden,
                    content.results,
                    remember(onEvent) { EventCallback(26, onEvent) },
                    Modifier.padding(horizontal = 16.dp),
                )
            } else {
                val pagedItems = collectPagedItems(content.pages)
                // Reached for any other content once loading is over. It gets the whole state, the
                // collected pages, four onEvent wrappers and the text to show when empty.
                G_2.u(
                    state,
                    pagedItems,
                    remember(onEvent) { EventCallback(27, onEvent) },
                    remember(onEvent) { EventCallback(28, onEvent) },
                    remember(onEvent) { EventCallback(29, onEvent) },
                    remember(onEvent) { EventCallback(19, onEvent) },
                    Modifier.fillMaxSize(),
                    state.emptyStateText,
                )
            }
        }
    }
}

/**
 * Builds a sheet for one channel member: avatar, name, an optional role line, a channel-role
 * label, an optional reachability block, and a button tied to the caller's sheetVisible state.
 */
fun memberSheetContent(
    member: Member,
    currentUser: User?,
    schedule: NotificationScheduleUI?,
    sheetVisible: MutableState<Boolean>,
    showSchedule: Boolean,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        b_2.d(member.user.image, member.user.name, size = 63.dp)
        Text(
            text = member.user.name,
            modifier = Modifier.padding(top = 12.dp),
            style = AppTypography.title,
        )
        // The role comes from a nested "metadata" map in the user's extra data. A missing map, a
        // missing key or a non-string value all fall back to empty, which hides the role line.
        val role = ((member.user.extraData["metadata"] as? Map<*, *>)?.get("role") as? String) ?: ""
        if (role.isNotEmpty()) {
            Text(
                text = if (member.user.id == currentUser?.id) stringResource(2132017755, role) else role,
                color = AppColors.textSecondary,
                style = AppTypography.label,
            )
        }
        Text(
            text = stringResource(if (member.channelRole == "channel_admin") 2132017560 else 2132017636),
            modifier = Modifier.padding(top = 12.dp),
            color = AppColors.textSecondary,
            style = AppTypography.caption,
        )
        if (showSchedule) {
            // Without a schedule the block still renders, defaulting to REACHABLE with empty away
            // messages.
            d_2.e(
                schedule?.reachabilityStatus ?: ReachabilityStatus.REACHABLE,
                schedule?.afterHoursAwayMessage ?: "",
                schedule?.pauseAwayMessage ?: "",
                Modifier.fillMaxWidth().padding(top = 8.dp),
            )
        }
        Button(
            onClick = remember { SheetAction(3, sheetVisible) },
            modifier = Modifier.padding(start = 16.dp, top = 58.dp, end = 16.dp, bottom = 16.dp).fillMaxWidth(),
            // The current user cannot act on their own membership
            enabled = currentUser?.id != member.user.id,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.buttonBackground,
                contentColor = AppColors.buttonText,
                disabledContainerColor = AppColors.surface,
                disabledContentColor = AppColors.buttonDisabledText,
            ),
            content = SheetComposables.buttonContent,
        )
    }
}
