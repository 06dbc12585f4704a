// Stand-in for the chat SDK's media preview screens: an image/video gallery of a message's attachments and a single-media preview, on foundation/material3 and coil.
package io.getstream.chat.android.compose.ui.attachments.preview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.ImageLoader
import coil3.compose.AsyncImage
import io.getstream.chat.android.models.Attachment

/** A plain Activity that hosts compose content (lifecycle and saved state for the ComposeView). */
abstract class ComposeHostActivity : Activity(), LifecycleOwner, SavedStateRegistryOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)
    private val savedStateController = SavedStateRegistryController.create(this)

    override val lifecycle: Lifecycle get() = lifecycleRegistry
    override val savedStateRegistry: SavedStateRegistry get() = savedStateController.savedStateRegistry

    override fun onCreate(savedInstanceState: Bundle?) {
        savedStateController.performRestore(savedInstanceState)
        super.onCreate(savedInstanceState)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() { super.onStart(); lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START) }
    override fun onResume() { super.onResume(); lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME) }
    override fun onPause() { lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE); super.onPause() }
    override fun onStop() { lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP); super.onStop() }
    override fun onDestroy() { lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY); super.onDestroy() }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        savedStateController.performSave(outState)
    }

    /**
     * Only lifecycle and saved-state owners are set on the decor view. An AndroidX
     * ComponentActivity, which the SDK's screens extend, also provides a ViewModelStore and a
     * back-press dispatcher, and content hosted here has neither.
     */
    protected fun setContent(content: @Composable () -> Unit) {
        window.decorView.setViewTreeLifecycleOwner(this)
        window.decorView.setViewTreeSavedStateRegistryOwner(this)
        setContentView(ComposeView(this).apply { setContent(content) })
    }
}

/** Shows the image and video attachments of one message, one page each, starting at the tapped one. */
class MediaGalleryPreviewActivity : ComposeHostActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val urls = intent.getStringArrayExtra(KEY_URLS)?.toList().orEmpty()
        val titles = intent.getStringArrayExtra(KEY_TITLES)?.toList().orEmpty()
        val start = intent.getIntExtra(KEY_POSITION, 0)
        if (urls.isEmpty()) {
            finish()
            return
        }
        setContent {
            MaterialTheme {
                MediaGallery(urls, titles, start.coerceIn(0, urls.lastIndex), onClose = { finish() }, onShare = { share(it) })
            }
        }
    }

    /**
     * Shares the URL as plain text, whereas the SDK's gallery downloads the attachment and shares
     * the file itself.
     */
    private fun share(url: String) {
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url), null))
    }

    /**
     * The gallery of this activity's intent, for callers that compose it with an explicit composer
     * (the SDK's merged content lambda, DispatchLambda kind 2).
     */
    fun F(composer: androidx.compose.runtime.Composer, changed: Int) {
        val urls = intent.getStringArrayExtra(KEY_URLS)?.toList().orEmpty()
        val titles = intent.getStringArrayExtra(KEY_TITLES)?.toList().orEmpty()
        val start = intent.getIntExtra(KEY_POSITION, 0)
        val content: @Composable () -> Unit = {
            if (urls.isNotEmpty()) {
                MaterialTheme {
                    MediaGallery(urls, titles, start.coerceIn(0, urls.lastIndex), onClose = { finish() }, onShare = { share(it) })
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
    }

    companion object {
        private const val KEY_URLS = "mediaGalleryUrls"
        private const val KEY_TITLES = "mediaGalleryTitles"
        private const val KEY_POSITION = "mediaGalleryPosition"

        /**
         * Only URLs and titles travel in the intent here, not the attachments themselves as in the
         * SDK. Attachments with no image, asset or thumb URL are dropped, so attachmentPosition
         * counts within the remaining list, and onCreate clamps it to that list's range.
         */
        fun getIntent(context: Context, attachments: List<Attachment>, attachmentPosition: Int): Intent {
            val media = attachments.filter { (it.imageUrl ?: it.assetUrl ?: it.thumbUrl) != null }
            return Intent(context, MediaGalleryPreviewActivity::class.java)
                .putExtra(KEY_URLS, media.map { it.imageUrl ?: it.assetUrl ?: it.thumbUrl!! }.toTypedArray())
                .putExtra(KEY_TITLES, media.map { it.title ?: it.name ?: "" }.toTypedArray())
                .putExtra(KEY_POSITION, attachmentPosition)
        }
    }
}

/**
 * The header offers only close and share, and nothing here calls setResult; the SDK's gallery also
 * offers reply, show in chat, save and delete, and can hand a result back through its contract.
 */
@Composable
private fun MediaGallery(urls: List<String>, titles: List<String>, start: Int, onClose: () -> Unit, onShare: (String) -> Unit) {
    val context = LocalContext.current
    val loader = remember(context) { ImageLoader.Builder(context).build() }
    val pager = rememberPagerState(initialPage = start) { urls.size }
    Column(Modifier.fillMaxSize().background(Color.Black)) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onClose) { Text("✕", color = Color.White) }
            Text(
                "${pager.currentPage + 1} / ${urls.size}  ${titles.getOrElse(pager.currentPage) { "" }}",
                color = Color.White,
                modifier = Modifier.weight(1f),
            )
            TextButton(onClick = { onShare(urls[pager.currentPage]) }) { Text("Share", color = Color.White) }
        }
        HorizontalPager(state = pager, modifier = Modifier.weight(1f)) { page ->
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                if (isVideo(urls[page])) VideoPage(urls[page])
                else AsyncImage(model = urls[page], contentDescription = titles.getOrNull(page), imageLoader = loader, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
            }
        }
    }
}

private fun isVideo(url: String): Boolean =
    java.net.URLConnection.guessContentTypeFromName(android.net.Uri.parse(url).path.orEmpty())?.startsWith("video/") == true

/** A video page: an ExoPlayer in a PlayerView with its controls, as the app's own player does; released on leaving. */
@Composable
private fun VideoPage(url: String) {
    val context = LocalContext.current
    val player = remember(url) { androidx.media3.exoplayer.ExoPlayer.Builder(context).build().apply { setMediaItem(androidx.media3.common.MediaItem.fromUri(url)); prepare() } }
    androidx.compose.runtime.DisposableEffect(player) { onDispose { player.release() } }
    androidx.compose.ui.viewinterop.AndroidView(factory = { androidx.media3.ui.PlayerView(it).apply { this.player = player } }, modifier = Modifier.fillMaxSize())
}

/** Shows one media file (by URL) full screen. */
class MediaPreviewActivity : ComposeHostActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(KEY_URL)
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        val title = intent.getStringExtra(KEY_TITLE).orEmpty()
        setContent {
            MaterialTheme {
                MediaGallery(listOf(url), listOf(title), 0, onClose = { finish() }, onShare = { shareUrl(url) })
            }
        }
    }

    /** The preview of [url] in a composition (compiled call form); closing runs [onDismiss], or ends the activity. */
    @Suppress("UNUSED_PARAMETER")
    fun G(url: String?, onDismiss: (() -> Unit)?, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            MediaGallery(listOfNotNull(url), listOf(""), 0, onClose = { onDismiss?.invoke() ?: finish() }, onShare = { shareUrl(it) })
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, 0)
    }

    private fun shareUrl(url: String) {
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url), null))
    }

    companion object {
        private const val KEY_URL = "mediaUrl"
        private const val KEY_TITLE = "mediaTitle"

        fun getIntent(context: Context, url: String, title: String): Intent =
            Intent(context, MediaPreviewActivity::class.java).putExtra(KEY_URL, url).putExtra(KEY_TITLE, title)
    }
}
