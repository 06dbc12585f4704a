/*
 * Builds Compose screens for choosing one option from a bottom-sheet list and for showing a paged
 * list of forms with pull-to-refresh, plus helpers that convert request and response types to and
 * from Ktor. SelectionList reads SelectionViewModel's uiState and shows the current label in a
 * SelectorField. Tapping it opens a ModalBottomSheet holding FilterSection, which shows either an
 * empty message or a FilterBar of SelectableItem rows. Picking a row calls state.select, and the
 * caller's onSelection hears about it only through the selection-keyed effect. FormDetail collects
 * a paging flow into FormItem cards and uses FormPlaceholder and LoadingIndicator while data is
 * loading.
 */
package forms

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Badge
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import avatar.Avatar
import com.branelor.forms.ui.models.FormItemUI
import components.ContentCard
import components.SelectionIndicator
import counters.isCountVisible
import feature.FeatureRequest
import feature.FeatureSession
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HeaderValueParam
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import network.NetworkHeaders
import network.NetworkRequest
import network.NetworkResponse
import progress.ProgressSpinner
import selection.SelectionOption
import selection.SelectionUiState
import selection.SelectionViewModel
import selector.SelectorField
import app.answers.FormStatus
import theme.ProgressColor
import theme.TextSecondary
import transport.ChannelBody

const val UNSET_VALUE = 0

/**
 * Draws one selectable row: a SelectionIndicator driven by bool, a one-line title, an optional
 * second line taken from icon, and a count badge whenever isCountVisible(count) allows it.
 */
@Composable
fun SelectableItem(
    text: String,
    icon: String,
    onClick: () -> Unit,
    bool: Boolean,
    mod: Modifier = Modifier,
    count: Int = 0,
) {
    // clickable sits before defaultMinSize in the chain, so the touch area covers the full 80dp
    // minimum height and not just the text.
    Row(
        modifier = mod.clickable { onClick() }.defaultMinSize(minHeight = 80.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        SelectionIndicator(bool)
        Column(
            modifier = Modifier.fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text,
                Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleLarge,
            )
            // An empty string skips the second Text entirely, so such rows show a single line
            // rather than a blank one.
            if (icon.isNotEmpty()) {
                Text(
                    icon,
                    Modifier.fillMaxWidth(),
                    color = TextSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        if (isCountVisible(count)) {
            // The 1000dp radius is far larger than the 20dp badge, so the clip and border come out
            // as a full circle.
            val shape = RoundedCornerShape(1000.dp)
            Badge(
                modifier = Modifier
                    .clip(shape)
                    .border(1.dp, MaterialTheme.colorScheme.onPrimaryContainer, shape)
                    .size(20.dp, 20.dp),
            ) {
                Text(count.toString())
            }
        }
    }
}

/**
 * showSheet decides whether the sheet is in the composition at all; it is set when the field is
 * tapped and cleared on dismiss or once the hide animation has finished.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectionList(
    onSelection: (SelectionOption) -> Unit,
    mod: Modifier = Modifier,
    state: SelectionViewModel,
) {
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()
    val showSheet = remember { mutableStateOf(false) }
    val uiState = state.uiState.collectAsStateWithLifecycle()
    // Wrapping onSelection lets the effect below call the newest lambda without restarting each
    // time the caller passes a fresh one.
    val currentOnSelection = rememberUpdatedState(onSelection)
    // Keyed on the selection value, so it also runs on first composition and hands the initial
    // selection to onSelection; picking an option equal to the current one does not fire it again.
    LaunchedEffect(uiState.value.selection) {
        currentOnSelection.value(uiState.value.selection)
    }
    SelectorField(
        onClick = { showSheet.value = true },
        modifier = mod,
        enabled = true,
    ) {
        Text(uiState.value.selection.label)
    }
    if (showSheet.value) {
        ModalBottomSheet(
            onDismissRequest = { showSheet.value = false },
            sheetState = sheetState,
            contentWindowInsets = { WindowInsets(0) },
        ) {
            FilterSection(
                this,
                { option ->
                    state.select(option)
                    // hide() suspends while it animates, so it runs in the remembered scope. The
                    // completion handler also runs if hide is cancelled, and the isVisible check
                    // keeps the sheet shown if it never actually closed.
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        if (!sheetState.isVisible) showSheet.value = false
                    }
                },
                uiState.value,
            )
        }
    }
}

/**
 * Shows a title from a string resource, then either a centred empty-state message or the option
 * list.
 */
@Composable
fun FilterSection(
    container: ColumnScope,
    onSelection: (SelectionOption) -> Unit,
    state: SelectionUiState,
) {
    Text(
        stringResource(2132018191),
        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        style = MaterialTheme.typography.headlineLarge,
    )
    // Keyed on the options list, so a new list rebuilds the derived empty check.
    val isEmpty = remember(state.options) { derivedStateOf { state.options.isEmpty() } }
    if (isEmpty.value) {
        // When options are empty, isFiltered chooses which of two resource strings is shown.
        Text(
            stringResource(if (state.isFiltered) 2132018048 else 2132018581),
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 32.dp),
            color = TextSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleSmall,
        )
        // Returning early from the composable means neither the spacer nor FilterBar is composed
        // for an empty list.
        return
    }
    Spacer(Modifier.height(8.dp))
    FilterBar(
        { onSelection(it) },
        state,
        Modifier.fillMaxSize().padding(horizontal = 16.dp),
    )
}

// Puts the raw bits of the same float into both halves of the result.
fun packFloatPair(high: Float) = high.toRawBits().toLong() shl Int.SIZE_BITS or (high.toRawBits().toLong() and 0xFFFFFFFFL)

/**
 * Centred display-style text loaded from a string resource id, with 16dp side padding.
 */
@Composable
fun LabelText(id: Int, mod: Modifier = Modifier) {
    Text(
        stringResource(id),
        mod.fillMaxWidth().padding(horizontal = 16.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.displaySmall,
    )
}

/**
 * Shows the form title in a full-width ContentCard and extends the caller's modifier in both
 * branches, so the caller's modifiers apply whether or not the card is clickable.
 */
@Composable
fun FormItem(
    form: FormItemUI,
    onFormClick: (FormItemUI) -> Unit,
    mod: Modifier = Modifier,
) {
    // Only forms still waiting for a response can be opened.
    val clickable = if (form.responseStatus == FormStatus.PENDING) {
        mod.clickable { onFormClick(form) }
    } else {
        mod
    }
    ContentCard(clickable.fillMaxWidth()) {
        Text(form.title)
    }
}

/**
 * An empty full-width card, shown in place of the list while the first page loads.
 */
@Composable
fun FormPlaceholder(mod: Modifier = Modifier) {
    ContentCard(mod.fillMaxWidth()) {
    }
}

/**
 * isFirstLoad stays true until some item has been composed. While the first load runs,
 * showPlaceholders is true and isRefreshing is false, so one placeholder card shows and no
 * spinner. After items appear, a pull sets loading again, which gives placeholders false and
 * refreshing true, so the list stays up under the indicator. If a load returns zero items,
 * isFirstLoad stays true and the next load shows the placeholder again.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FormDetail(
    url: Flow<PagingData<FormItemUI>>?,
    bool: Boolean,
    onFormClick: (FormItemUI) -> Unit,
    mod: Modifier,
) {
    // A null flow makes the composable return at once and draw nothing.
    val forms = url?.collectAsLazyPagingItems() ?: return
    val isFirstLoad = remember { mutableStateOf(true) }
    // Keyed on the LazyPagingItems instance, so a new paging source gets its own derived loading
    // state.
    val isLoading = remember(forms) { derivedStateOf { forms.loadState.refresh is LoadState.Loading } }
    // Placeholders are shown while the first page loads, the refresh indicator on later reloads.
    val showPlaceholders = remember(isLoading) { derivedStateOf { isFirstLoad.value && isLoading.value } }
    val isRefreshing = remember(showPlaceholders) { derivedStateOf { isLoading.value && !showPlaceholders.value } }
    val pullRefreshState = rememberPullRefreshState(isRefreshing.value, { forms.refresh() })
    Box(mod.fillMaxSize().pullRefresh(pullRefreshState)) {
        LazyColumn(
            contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (showPlaceholders.value) {
                item { FormPlaceholder() }
            } else {
                items(forms.itemCount) { index ->
                    isFirstLoad.value = false
                    // Indexing LazyPagingItems also tells Paging which positions are being read,
                    // which can trigger loading nearby pages; a null entry (not yet loaded) draws
                    // nothing for that slot.
                    forms[index]?.let { FormItem(it, onFormClick) }
                }
                if (bool) {
                    item { LoadingIndicator() }
                }
            }
        }
        // Declared after the LazyColumn so it draws on top of the list, pinned to the top centre.
        PullRefreshIndicator(isRefreshing.value, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}

@Composable
fun LoadingIndicator(mod: Modifier = Modifier) {
    ProgressSpinner(mod, ProgressColor)
}

/**
 * A header row on the tertiary colour with a 32dp avatar built from value and name, followed by
 * label in upper case on one ellipsized line.
 */
@Composable
fun SectionTitle(
    name: String,
    value: String,
    label: String,
    mod: Modifier = Modifier,
) {
    Row(
        modifier = mod
            .background(MaterialTheme.colorScheme.tertiary)
            .defaultMinSize(minHeight = 32.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar's background is its text colour at 10% opacity, so the two always match in
        // hue.
        val background = MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.1f)
        Avatar(
            32.dp,
            value,
            name = name,
            textColor = MaterialTheme.colorScheme.secondaryContainer,
            backgroundColor = background,
        )
        Text(
            label.uppercase(),
            Modifier.fillMaxWidth(),
            color = TextSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * The selected row is found with ==, so the check depends on how SelectionOption defines equality.
 */
@Composable
fun FilterBar(onSelection: (SelectionOption) -> Unit, state: SelectionUiState, mod: Modifier) {
    // The sheet's insets are zeroed, so this bottom padding is what keeps the last row clear of
    // the navigation bar.
    val navigationBarsPadding = WindowInsets.navigationBars.asPaddingValues()
    LazyColumn(
        modifier = mod.fillMaxSize(),
        contentPadding = PaddingValues(bottom = navigationBarsPadding.calculateBottomPadding()),
        horizontalAlignment = Alignment.Start,
    ) {
        items(state.options) { option ->
            SelectableItem(
                option.label,
                option.subtitle,
                { onSelection(option) },
                option == state.selection,
                count = option.count,
            )
        }
    }
}

/**
 * Copies the URL, method and headers into a new Ktor HttpRequestBuilder. The method match is
 * case-sensitive: "GET" maps to HttpMethod.Get, but "get" falls through to HttpMethod("get").
 */
suspend fun NetworkRequest.toRequestBuilder(): HttpRequestBuilder {
    val builder = HttpRequestBuilder()
    builder.url.takeFrom(url)
    builder.method = when (method) {
        HttpMethod.Get.value -> HttpMethod.Get
        HttpMethod.Post.value -> HttpMethod.Post
        HttpMethod.Put.value -> HttpMethod.Put
        HttpMethod.Patch.value -> HttpMethod.Patch
        HttpMethod.Delete.value -> HttpMethod.Delete
        HttpMethod.Head.value -> HttpMethod.Head
        HttpMethod.Options.value -> HttpMethod.Options
        else -> HttpMethod(method)
    }
    // appendAll adds every value for a key, so repeated headers are all kept.
    for ((key, values) in headers.map) {
        builder.headers.appendAll(key, values)
    }
    return builder
}

/**
 * Builds a NetworkResponse from the status code, the request and response timestamps in
 * milliseconds, the headers with names in lower case, a channel-backed body and the original
 * response.
 */
suspend fun HttpResponse.toResponse(): NetworkResponse {
    val code = status.value
    val requestMillis = requestTime.timestamp
    val responseMillis = responseTime.timestamp
    // LinkedHashMap keeps header order. Names that differ only by case fold into one key, with the
    // later entry overwriting the earlier one.
    val headerMap = LinkedHashMap<String, List<String>>()
    for ((key, values) in headers.entries()) {
        headerMap[key.lowercase()] = values.toList()
    }
    val networkHeaders = NetworkHeaders(headerMap.toMap())
    // The body is passed on as a channel and is not read into memory here.
    val body = ChannelBody(bodyAsChannel())
    return NetworkResponse(code, requestMillis, responseMillis, networkHeaders, body, this)
}

/**
 * At alpha 1f the modifier comes back unchanged, so no graphics layer is added. Any other value,
 * such as 0.5f, adds a layer that fades the content and clips it to its bounds.
 */
fun Modifier.withAlpha(alpha: Float): Modifier =
    if (alpha != 1f) graphicsLayer(alpha = alpha, clip = true) else this

/**
 * Throws IllegalStateException with the given message when no instance exists; isChatClientBuilt
 * lets callers check first.
 */
fun getChatClient(): ChatClient = ChatClient.instance ?: error("ChatClient.Builder::build() must be called before obtaining " + "ChatClient instance")

val isChatClientBuilt get() = ChatClient.instance != null

/**
 * Returns null whenever FeatureSession.isEnabled is false; otherwise each call builds a new
 * session for request.target.
 */
fun createIfEnabled(request: FeatureRequest): FeatureSession? {
    if (!FeatureSession.isEnabled) {
        return null
    }
    return FeatureSession(request.target)
}

/**
 * Adds a header parameter whose name is text between start and end, trimmed. A blank name returns
 * before value is read, so the lazy list is only created once a real name turns up.
 */
fun Lazy<ArrayList<HeaderValueParam>>.addTrimmedItem(
    text: String,
    start: Int,
    end: Int,
    paramValue: String,
) {
    val name = text.trimRange(start, end)
    if (name.isEmpty()) {
        return
    }
    value.add(HeaderValueParam(name, paramValue))
}

/**
 * end is exclusive, so "  key = v".trimRange(0, 6) takes "  key " and gives "key"; an out-of-range
 * pair throws from substring.
 */
fun String.trimRange(start: Int, end: Int): String = substring(start, end).trim()
