/*
 * The screens ComposeBlockLambda shows for the global-messages media fragments (blocks 8 and 9) and
 * the message thread (block 14). Each takes its host fragment: the back arrow pops the fragment's
 * navigation back stack.
 */
package app.actions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import app.chat.ui2.AttachmentPageContent
import androidx.compose.ui.res.stringResource
import app.globalmessages.ui.OpenMediaAction
import androidx.compose.material3.TextButton
import androidx.lifecycle.ViewModelProvider
import app.R
import app.globalmessages.ui.AttachmentDownloader
import app.globalmessages.ui.GlobalMessagesViewModel
import app.globalmessages.ui.OnDownloadFileClick
import app.intents.ContextActions
import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.navigation.fragment.NavHostFragment
import coil3.compose.AsyncImage
import com.branelor.global.messages.ui.models.BranelorAttachment

/** The top bar of these screens: a back arrow that pops [fragment] and a single-line [title]. */
@Composable
private fun BackTopBar(fragment: Fragment, title: String) {
    Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { NavHostFragment.findNavController(fragment).popBackStack() }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.h6)
    }
}

/**
 * One attachment filling its box: images are drawn from their url, a video's page opens it in the
 * full-screen player (MediaPlayerActivity, through OpenMediaAction kind 1 as the gallery pages do),
 * audio plays in place, anything else shows its file name.
 */
@Composable
private fun AttachmentBody(attachment: BranelorAttachment) {
    val url = attachment.url
    val type = attachment.type.orEmpty()
    val context = LocalContext.current
    val imageLoader = SingletonImageLoader.get(context)
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        when {
            url == null -> Text(attachment.fileName)
            type.startsWith("image") -> AsyncImage(
                model = url,
                contentDescription = attachment.contentDescription,
                imageLoader = imageLoader,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
            )
            type.startsWith("video") -> {
                // The video's still, where the chat has one, under the button that plays it.
                attachment.attachment.thumbUrl?.let { thumb ->
                    AsyncImage(model = thumb, contentDescription = attachment.contentDescription, imageLoader = imageLoader, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
                }
                Text(
                    stringResource(2132018266),
                    modifier = Modifier.clickable(onClick = { OpenMediaAction(context, attachment, 1).invoke() }).padding(16.dp),
                )
            }
            type.startsWith("audio") -> MediaPlayerScreen(url, null)
            else -> Text(attachment.fileName, modifier = Modifier.padding(16.dp))
        }
    }
}

/**
 * Block 8: one attachment (the fragment's "attachment" argument; null shows only the top bar), with Download (a
 * system download into Downloads, AttachmentDownloader) and Share (its link in the system share sheet).
 */
@Composable
fun MediaFilesDisplayScreen(fragment: Fragment, attachment: BranelorAttachment?) {
    val context = LocalContext.current
    Column(Modifier.fillMaxSize()) {
        BackTopBar(fragment, attachment?.fileName.orEmpty())
        if (attachment != null) {
            Row(Modifier.fillMaxWidth()) {
                TextButton(onClick = {
                    val viewModel = ViewModelProvider(fragment)[GlobalMessagesViewModel::class.java]
                    AttachmentDownloader(viewModel, OnDownloadFileClick(attachment, context)).download()
                }) { Text(stringResource(R.string.download)) }
                TextButton(onClick = {
                    ContextActions(context, 1).shareText(attachment.fileName, attachment.url.orEmpty())
                }) { Text(stringResource(R.string.string_0425)) }
            }
            AttachmentBody(attachment)
        }
    }
}

/**
 * Block 9: the "attachments" argument, one page each, starting at the one marked toDisplay (the
 * one tapped in the media list); the top bar names the page shown. Each page is the first commit's
 * gallery page (AttachmentPageContent, a kind other than 0): the attachment drawn at the page's
 * scale and offset, a video's page opening the full-screen player when tapped.
 */
@Composable
fun MediaGalleryScreen(fragment: Fragment, attachments: Array<BranelorAttachment>?) {
    val items = attachments.orEmpty()
    val context = LocalContext.current
    val pagerState = rememberPagerState(initialPage = items.indexOfFirst { it.toDisplay }.coerceAtLeast(0)) { items.size }
    Column(Modifier.fillMaxSize()) {
        BackTopBar(fragment, items.getOrNull(pagerState.currentPage)?.fileName.orEmpty())
        HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
            val scale = remember { mutableFloatStateOf(1f) }
            val offset = remember { mutableStateOf(Offset.Zero) }
            AttachmentPageContent(1, scale, offset, items[page], context)(this, page)
        }
    }
}

/**
 * Block 14: the thread of the fragment's "channel_id" argument under a top bar; the thread itself
 * is drawn by the chat screen content of the fragment's view model store (null: none in composition).
 */
@Composable
fun MessageThreadScreen(fragment: Fragment, viewModelStore: ViewModelStore?) {
    val channelId = fragment.arguments?.getString("channel_id").orEmpty()
    Column(Modifier.fillMaxSize()) {
        BackTopBar(fragment, channelId)
        if (viewModelStore != null) chatscreen.ChatScreenContent(Modifier.fillMaxSize())
    }
}
