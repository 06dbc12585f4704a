/*
 * Renders a paged news feed with pull-to-refresh, single news cards, article details and web or
 * inline HTML content. It also holds standalone helpers for key/value pair arrays, bit extraction,
 * header charsets, dash stripping and building a BigDecimal from character text. FeedScreen
 * collects the NewsViewModel state and turns its one-shot events into navigation callbacks. It
 * then passes the state to NewsStateContent, which sends paging load states and clicked items back
 * through the view model's add. parseBigDecimal scans the characters once for sign, point and
 * exponent, then hands digit slices to buildBigDecimal, which splits them until each is at most
 * splitLength long.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.news2

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ScaffoldState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import app.components.Avatar
import app.components.PromoBanner
import app.gallery.ImageGallery
import app.html.HtmlText
import app.html.rememberHtmlText
import app.icons.ResourceIcon
import app.image.NetworkImage
import app.news.NewsListState
import app.news.NewsState
import app.news.NewsViewModel
import app.placement.BannerPlacement
import app.promo.PromoViewModel
import app.source.SourceEntry
import app.spacing.SpacingTarget
import app.webview.FileChooserChromeClient
import app.webview.NewsWebViewClient
import app.wrapper.SourceEntryWrapper
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import com.google.accompanist.web.rememberWebViewStateWithHTMLData
import com.google.android.gms.internal.measurement.D1_2
import de.palm.composestateevents.EventEffect
import io.ktor.http.HeaderValueWithParameters
import java.math.BigDecimal
import java.nio.charset.Charset
import java.util.ArrayList
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * News feed and article composables, together with small array, charset and number parsing helpers.
 */
abstract class ReactionsRenderer {
    /**
     * Subclasses decide where the spacing value for each SpacingTarget is kept; nothing in the
     * companion object reads or writes these.
     */
    abstract fun getSpacing(target: SpacingTarget): Float
    abstract fun setSpacing(target: SpacingTarget, value: Float)

    companion object {
        const val ZERO = 0

        // Shows nothing while state.items is null. Otherwise it collects the paging flow, lists
        // each loaded item as a card, and sends both refresh load states and clicked items through
        // onEvent, so the receiver must tell these two kinds of Any apart.
        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        fun NewsStateContent(
            state: NewsState,
            onEvent: (Any) -> Unit,
            onLinkClick: (String) -> Unit,
            listState: NewsListState = rememberFeedState(),
        ) {
            // Nothing to show until the paging source is available
            val itemsFlow = state.items ?: return

            // Holding onEvent through rememberUpdatedState lets the effect and the click lambdas
            // call the newest callback without restarting the effect or rebuilding the lambdas.
            val currentOnEvent = rememberUpdatedState(onEvent)
            val newsItems = itemsFlow.collectAsLazyPagingItems()
            val isFirstLoad = remember { mutableStateOf(true) }
            // Keyed on newsItems, so a new paging items object gets a fresh derived state;
            // derivedStateOf recomputes only when itemCount changes.
            val isEmpty = remember(newsItems) { derivedStateOf { newsItems.itemCount == 0 } }
            // True only while isFirstLoad is set and no item has arrived; while true, the list
            // renders no rows and pullRefreshState is told it is not refreshing.
            val isInitialLoading = remember { derivedStateOf { isFirstLoad.value && isEmpty.value } }

            // The refreshing flag given here is masked during initial loading, while
            // PullRefreshIndicator below gets state.isRefreshing unmasked; a pull calls refresh on
            // the paging items.
            val pullRefreshState = rememberPullRefreshState(
                refreshing = state.isRefreshing && !isInitialLoading.value,
                onRefresh = { newsItems.refresh() },
            )

            // Runs again whenever the item count or the refresh LoadState changes, for example
            // Loading to NotLoading after a pull, and reports the current refresh LoadState to the
            // latest onEvent.
            LaunchedEffect(newsItems.itemCount, newsItems.loadState.refresh) {
                currentOnEvent.value(newsItems.loadState.refresh)
            }

            Box(modifier = Modifier.pullRefresh(pullRefreshState).fillMaxSize()) {
                LazyColumn(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp).fillMaxSize(),
                    state = listState.lazyListState,
                ) {
                    if (!isInitialLoading.value) {
                        // A null entry at an index, a slot not loaded yet, leaves that row empty
                        // instead of rendering a card.
                        items(count = newsItems.itemCount) { index ->
                            val item = newsItems[index] ?: return@items
                            // A click sends the whole item object, not an id, through onEvent.
                            NewsItemCard(
                                cover = item.cover,
                                authorImage = item.authorImage,
                                authorName = item.authorName,
                                publishedDate = item.publishedDate,
                                title = item.title,
                                modifier = Modifier,
                                onClick = { currentOnEvent.value(item) },
                            )
                        }
                    }
                }
                PullRefreshIndicator(
                    refreshing = state.isRefreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                )
                // Drawn last in the Box, so the icon sits above the list at the bottom end.
                if (state.showIcon) {
                    ResourceIcon(2131231291, Modifier.padding(16.dp).align(Alignment.BottomEnd))
                }
            }
        }

        // Each new updatedAt value triggers an effect, and two one-shot events in the view model
        // state become navigation callbacks.
        @Composable
        fun FeedScreen(
            onGalleryElementClick: (List<String>, Int) -> Unit,
            onNewsItemClick: (Long) -> Unit,
            onLinkClick: (String) -> Unit,
            modifier: Modifier,
            listState: NewsListState,
            viewModel: NewsViewModel,
        ) {
            // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED,
            // so values emitted then are seen only as the latest state afterwards.
            val state = viewModel.state.collectAsStateWithLifecycle()

            // Keyed on updatedAt, so the view model hears each new value once per change rather
            // than once per recomposition.
            LaunchedEffect(state.value.updatedAt) {
                viewModel.onUpdated(state.value.updatedAt)
            }

            // Each fired openNewsEvent runs the action with the news id and is then reported
            // consumed, so the view model can clear it and the navigation does not repeat on
            // recomposition.
            EventEffect(
                event = state.value.openNewsEvent,
                onConsumed = { viewModel.onOpenNewsConsumed() },
                action = { newsId -> onNewsItemClick(newsId) },
            )

            // The gallery event carries a pair that is destructured into the image list and the
            // starting index.
            EventEffect(
                event = state.value.galleryEvent,
                onConsumed = { viewModel.onGalleryConsumed() },
                action = { (images, index) -> onGalleryElementClick(images, index) },
            )

            Column(
                modifier = modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The banner gets its own PromoViewModel from Hilt, separate from the news view
                // model passed in.
                PromoBanner(
                    BannerPlacement.FEED,
                    Modifier.padding(horizontal = 16.dp),
                    hiltViewModel<PromoViewModel>(),
                )
                // Passing viewModel::add as onEvent means load states and clicked items both land
                // in the same view model method.
                NewsStateContent(
                    state = state.value,
                    onEvent = viewModel::add,
                    onLinkClick = onLinkClick,
                    listState = listState,
                )
            }
        }

        // The whole column, image included, is one click target.
        @Composable
        fun NewsItemCard(
            cover: String,
            authorImage: String,
            authorName: String,
            publishedDate: String,
            title: String,
            modifier: Modifier,
            onClick: () -> Unit,
        ) {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .clickable { onClick() },
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            ) {
                // An empty cover string skips the image entirely rather than leaving an empty 183
                // dp box.
                if (cover.isNotEmpty()) {
                    NetworkImage(
                        cover,
                        null,
                        Modifier
                            .height(183.dp)
                            .fillMaxWidth()
                            .clip(MaterialTheme.shapes.extraSmall),
                        ContentScale.Crop,
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Initials come from D1_2.Y0 applied to the author name, with authorImage
                    // passed as the image URL.
                    Avatar(
                        size = 24.dp,
                        initials = D1_2.Y0(authorName),
                        imageUrl = authorImage,
                        backgroundColor = MaterialTheme.colorScheme.primary,
                        contentColor = MaterialTheme.colorScheme.onPrimary,
                    )
                    Text(text = authorName, style = MaterialTheme.typography.bodySmall)
                    Text(text = publishedDate, style = MaterialTheme.typography.bodySmall)
                }
                Text(text = title, style = MaterialTheme.typography.titleMedium)
            }
        }

        // Chooses between loading content as a page URL and rendering it as inline HTML, and
        // configures the WebView for that case once it exists. File-chooser and download requests
        // go back to the caller.
        @OptIn(ExperimentalEncodingApi::class)
        @Composable
        fun HtmlContent(
            content: String,
            modifier: Modifier,
            onDownloadStart: (String, String) -> Unit,
        ) {
            val webViewState = if (!content.startsWith("http") || content.contains("href=\"http") || content.contains("src=\"http")) {
                // Inline HTML is handed to the WebView base64-encoded
                // (accompanist loads it with loadDataWithBaseURL, which decodes it only under a data: base URL)
                rememberWebViewStateWithHTMLData(data = Base64.encode(content.toByteArray()), baseUrl = "data:", encoding = "base64")
            } else {
                rememberWebViewState(url = content)
            }

            val webView = webViewState.webView
            // Nothing is configured while webViewState holds no view yet.
            if (webView != null) {
                // This test is the exact negation of the one above. URL content gets third-party
                // cookies, mixed-content compatibility and an overview-fit wide viewport, while
                // inline HTML gets both viewport options switched off.
                if (content.startsWith("http") && !content.contains("href=\"http") && !content.contains("src=\"http")) {
                    CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
                    webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                    webView.settings.loadWithOverviewMode = true
                    webView.settings.useWideViewPort = true
                    webView.refreshDrawableState()
                } else {
                    webView.settings.loadWithOverviewMode = false
                    webView.settings.useWideViewPort = false
                }
            }

            // Remembered without keys, so one client instance outlives recompositions and is told
            // of each change of webViewState.content through the effect below.
            val client = remember { NewsWebViewClient() }
            LaunchedEffect(webViewState.content) {
                client.onContentChanged()
            }

            // Holds the pending WebView file-chooser callback between the chooser request and the
            // activity result.
            val filePathCallback = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
            // The activity result is turned into URIs by parseResult and handed to the pending
            // callback, if any.
            val fileChooserLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) { result ->
                filePathCallback.value?.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data),
                )
                // Clearing the holder means each callback gets at most one answer, and a result
                // with no pending request is dropped by the safe call.
                filePathCallback.value = null
            }
            // Remembered once with the launcher and the shared holder, so the chrome client and
            // the result handler use the same callback slot.
            val chromeClient = remember { FileChooserChromeClient(fileChooserLauncher, filePathCallback) }

            // Downloads are reported with only the URL and MIME type, and the WebView is destroyed
            // when it leaves composition.
            WebView(
                state = webViewState,
                modifier = modifier,
                onCreated = { view ->
                    view.setDownloadListener { url, _, _, mimeType, _ ->
                        onDownloadStart(url, mimeType)
                    }
                },
                onDispose = { view -> view.destroy() },
                client = client,
                chromeClient = chromeClient,
            )
        }

        // Lays out an image gallery, an author row and the content as HTML text whose links go to
        // onLinkClick.
        @Composable
        fun ArticleDetails(
            images: ArrayList<String>,
            authorImage: String,
            authorName: String,
            publishedDate: String,
            publishedContent: String,
            onLinkClick: (String) -> Unit,
            modifier: Modifier,
            onGalleryElementClick: (List<String>, Int) -> Unit,
        ) {
            val html = rememberHtmlText(publishedContent, onLinkClick = onLinkClick)
            Column(
                modifier = modifier.padding(vertical = 16.dp).fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            ) {
                // toList hands the gallery a new List rather than the mutable ArrayList itself.
                ImageGallery(
                    images = images.toList(),
                    modifier = Modifier.fillMaxWidth().height(184.dp),
                    onElementClick = onGalleryElementClick,
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Avatar(
                        size = 24.dp,
                        initials = D1_2.Y0(authorName),
                        imageUrl = authorImage,
                        backgroundColor = MaterialTheme.colorScheme.primary,
                        contentColor = MaterialTheme.colorScheme.onPrimary,
                    )
                    Text(text = authorName, style = MaterialTheme.typography.bodySmall)
                    Text(text = publishedDate, style = MaterialTheme.typography.bodySmall)
                }
                HtmlText(html)
            }
        }

        // Returns a new array two slots longer, with key at index and value at index + 1, and
        // everything from index onward shifted right by two. index must be from 0 to array.size;
        // for example, [a, b, c, d] with index 2 gives [a, b, k, v, c, d].
        fun insertPair(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size + 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index + 2, index, array.size)
            result[index] = key
            result[index + 1] = value
            return result
        }

        // Returns a new array two slots shorter, without the elements at index and index + 1, so
        // both positions must exist. For example, [a, b, k, v, c, d] with index 2 gives [a, b, c,
        // d]; an array shorter than two fails when the result is allocated.
        fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size - 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 2, array.size)
            return result
        }

        // Infix calls group left to right, so this is (value shr shift) and 31: the five bits
        // starting at shift, as a number from 0 to 31. For example, value 0b1110_0000 with shift 5
        // gives 7.
        fun extractBits(value: Int, shift: Int): Int {
            return value shr shift and 31
        }

        // Returns null when the header has no charset parameter, or when the name is illegal or
        // unsupported; Charset.forName signals both with IllegalArgumentException subclasses,
        // which the catch covers.
        fun HeaderValueWithParameters.getCharset(): Charset? {
            val name = parameter("charset") ?: return null
            return try {
                Charset.forName(name)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        fun wrap(source: SourceEntry): SourceEntryWrapper { return SourceEntryWrapper(source) }

        // remember has no key, so the NewsListState is built once with the first scaffoldState and
        // lazyListState, and later arguments are ignored for the life of this composition.
        @Composable
        fun rememberFeedState(scaffoldState: ScaffoldState = rememberScaffoldState()): NewsListState {
            val lazyListState = rememberLazyListState()
            return remember {
                NewsListState(lazyListState, scaffoldState)
            }
        }

        // Removes at most two leading dashes: "--name" and "-name" both give "name", "---name"
        // gives "-name", and null or undashed input comes back unchanged.
        fun stripDashes(value: String?): String? {
            if (value == null) return null
            if (value.startsWith("--")) return value.substring(2, value.length)
            return if (value.startsWith("-")) value.substring(1, value.length) else value
        }

        // Splits long digit runs in halves so that each BigDecimal is built from at most splitLength chars
        fun buildBigDecimal(chars: CharArray, offset: Int, length: Int, scale: Int, splitLength: Int): BigDecimal {
            // Each call yields the digits in chars[offset, offset + length) times 10^scale. The
            // high half is raised by the low half's length so the parts add back to the whole:
            // "123456" with splitLength 4 becomes 123 × 10^3 plus 456 × 10^0, which is 123456.
            if (length > splitLength) {
                val half = length / 2
                return buildBigDecimal(
                    chars = chars,
                    offset = offset,
                    length = half,
                    scale = length - half + scale,
                    splitLength = splitLength,
                ).add(
                    buildBigDecimal(
                        chars = chars,
                        offset = offset + half,
                        length = length - half,
                        scale = scale,
                        splitLength = splitLength,
                    )
                )
            }
            // An empty slice gives zero, which lets the caller pass an empty integer part as in
            // ".5" or an empty fraction as in "5."; scaleByPowerOfTen keeps the digits and changes
            // only the scale.
            return if (length == 0) BigDecimal.ZERO else BigDecimal(chars, offset, length).scaleByPowerOfTen(scale)
        }

        // Reads sign, digits, an optional decimal point and an optional exponent from the first
        // length chars. It builds the mantissa through buildBigDecimal, then sets the result's
        // scale to the fraction digit count minus the exponent.
        fun parseBigDecimal(chars: CharArray, length: Int, splitLength: Int): BigDecimal {
            var end = length
            var exponentIndex = -1
            var dotIndex = -1
            var scale = 0
            var signSeen = false
            var exponentSignSeen = false
            var start = 0
            var negative = false

            // A sign counts as the number's sign while no exponent marker has been seen, and as
            // the exponent's sign after one; each may appear once.
            for (i in 0 until end) {
                when (chars[i]) {
                    '+' -> {
                        if (exponentIndex < 0) {
                            if (signSeen) throw NumberFormatException("Multiple signs in number")
                            // Moving start past the sign keeps it out of the digit slices handed
                            // to buildBigDecimal.
                            start = i + 1
                            signSeen = true
                        } else {
                            if (exponentSignSeen) throw NumberFormatException("Multiple signs in exponent")
                            exponentSignSeen = true
                        }
                    }

                    '-' -> {
                        if (exponentIndex < 0) {
                            if (signSeen) throw NumberFormatException("Multiple signs in number")
                            start = i + 1
                            signSeen = true
                            negative = true
                        } else {
                            if (exponentSignSeen) throw NumberFormatException("Multiple signs in exponent")
                            exponentSignSeen = true
                        }
                    }

                    '.' -> {
                        if (dotIndex >= 0) {
                            throw NumberFormatException("Multiple decimal points")
                        }
                        dotIndex = i
                    }

                    'e', 'E' -> {
                        if (exponentIndex >= 0) {
                            throw NumberFormatException("Multiple exponent markers")
                        }
                        exponentIndex = i
                    }

                    else -> {
                        // Digits after the decimal point and before the exponent form the scale
                        if (dotIndex >= 0 && exponentIndex == -1) {
                            // Only fraction digits count: for "12.50e3" the scale reaches 2, since
                            // the exponent digits come after the marker. A non-digit reaching this
                            // branch is later rejected by the BigDecimal constructor.
                            scale++
                        }
                    }
                }
            }

            val exponent: Int
            if (exponentIndex >= 0) {
                // The exponent text runs from just after the marker to the end, sign included;
                // parseInt throws NumberFormatException for an empty or malformed exponent.
                exponent = Integer.parseInt(String(chars, exponentIndex + 1, end - exponentIndex - 1))
                // Done in Long so that the scale minus an extreme exponent cannot wrap around
                // before the range check.
                val adjustedScale = scale.toLong() - exponent.toLong()
                if (adjustedScale > Int.MAX_VALUE || adjustedScale < Int.MIN_VALUE) {
                    throw NumberFormatException(
                        "Scale out of range: $adjustedScale while adjusting scale $scale to exponent ${exponent.toLong()}",
                    )
                }
                scale = adjustedScale.toInt()
                // Cutting end at the marker keeps the exponent characters out of the mantissa
                // slices below.
                end = exponentIndex
            } else {
                exponent = 0
            }

            // For "-12.5e2": start is 1, dotIndex is 3 and exponent is 2. The integer part gives
            // 12 × 10^2 = 1200 and the one fraction digit gives 5 × 10^(2 − 1) = 50, which add to
            // 1250.
            var decimal = if (dotIndex >= 0) {
                val fractionLength = end - dotIndex - 1
                buildBigDecimal(chars, start, dotIndex - start, exponent, splitLength).add(
                    buildBigDecimal(chars, dotIndex + 1, fractionLength, exponent - fractionLength, splitLength),
                )
            } else {
                buildBigDecimal(chars, start, end - start, exponent, splitLength)
            }
            // In that example scale is 1 − 2 = −1, matching the scale the sum already has, so
            // setScale leaves the value at 1250 and negation gives −1250.
            if (scale != 0) {
                decimal = decimal.setScale(scale)
            }
            return if (negative) decimal.negate() else decimal
        }
    }
}
