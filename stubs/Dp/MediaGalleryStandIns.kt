/*
 * Stand-in for the chat SDK's media gallery preview (io.getstream.chat.android.compose MediaGalleryPreviewScreen's
 * config and its slot lambdas, under the shrunk names app.chat.compose.ChatComposables calls them by): plain bodies
 * that show the message's images and videos in a pager, the header (close, sender and time, options), the footer
 * (share, page n of m, gallery), the options menu and the gallery grid. Only what ChatComposables calls.
 */
package Dp

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.chat.compose.ChatComposablesClass
import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/** The gallery's config (MediaGalleryConfig): [a] the share button shows, [b] the gallery button, [c] the options button. */
class l_2(@JvmField val a: Boolean = true, @JvmField val b: Boolean = true, @JvmField val c: Boolean = true)

/** The config's composition local (read as eq.h_2.S); the default config when none is provided. */
@JvmField
val MediaGalleryConfigLocal = staticCompositionLocalOf { l_2() }

/** A slot drawing nothing, for the defaulted slot arguments the gallery composables replace on their default pass. */
@JvmField
val EmptySlot: ComposableLambda = m0.b_2(object : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int): Any? = Unit
}, false, 0)

@Suppress("UNCHECKED_CAST")
private fun draw(composer: Composer, body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** The image or video attachments of [message], the pages of the gallery. */
internal fun mediaOf(message: Message): List<Attachment> =
    message.attachments.filter { it.type == "image" || it.type == "video" || it.type == "giphy" }

private fun urlOf(attachment: Attachment): String? = attachment.imageUrl ?: attachment.thumbUrl ?: attachment.assetUrl

/** The icons of the buttons (ComposableSingletons): a and b empty overlays, c close, d the message, e options. */
object i_2 {
    @JvmField val a: ComposableLambda = EmptySlot
    @JvmField val b: ComposableLambda = EmptySlot
    @JvmField val c: ComposableLambda = icon("\u2715", 1)
    @JvmField val d: ComposableLambda = icon("\u2709", 2)
    @JvmField val e: ComposableLambda = icon("\u22ee", 3)

    private fun icon(text: String, key: Int): ComposableLambda = m0.b_2(object : Function2<Composer, Int, Any?> {
        override fun invoke(composer: Composer, changed: Int): Any? {
            draw(composer) { Text(text) }
            return Unit
        }
    }, false, key)
}

/** The footer's share button: shares the page shown. */
class S_2(
    private val config: l_2,
    private val connectionState: ConnectionState,
    private val isShowingGallery: Boolean,
    private val onClick: bt.l_2<Any?, Any?>,
    private val attachments: List<*>,
    private val currentPage: Int,
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int): Any? {
        if (!config.a || isShowingGallery) return Unit
        draw(composer) {
            TextButton(
                onClick = { attachments.getOrNull(currentPage)?.let { onClick.invoke(it) } },
                enabled = connectionState is ConnectionState.Connected,
            ) { Text("Share") }
        }
        return Unit
    }
}

/** The footer's gallery button: opens the grid of all pages. */
class U_2(
    private val config: l_2,
    private val onClick: bt.l_2<Any?, Any?>,
    private val attachments: List<*>,
    private val currentPage: Int,
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int): Any? {
        if (!config.b) return Unit
        draw(composer) {
            TextButton(onClick = { attachments.getOrNull(currentPage)?.let { onClick.invoke(it) } }) { Text("Gallery") }
        }
        return Unit
    }
}

/** A bar's row (header kind 1, footer kind 0): leading, center (taking the free width) and trailing. */
class V(
    private val leading: ComposableLambda,
    private val center: ComposableLambda,
    private val trailing: ComposableLambda,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int): Any? {
        draw(composer) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                leading.invoke(androidx.compose.runtime.currentComposer, 0)
                Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    center.invoke(androidx.compose.runtime.currentComposer, 0)
                }
                trailing.invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
        return Unit
    }
}

/** The header's options button (kind 0): shown when the config lets options show. */
class W(
    private val config: l_2,
    private val message: Message,
    private val onClick: bt.a_2,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int): Any? {
        if (config.c) ChatComposablesClass.TrailingIconButton(onClick, r0.p_2.b, composer, 0, 0)
        return Unit
    }
}

/** MediaGalleryContent's default footer (called with the pages and the page shown): MediaGalleryFooter with its defaults. */
class Y_2(
    private val connectionState: ConnectionState,
    private val isSharing: Boolean,
    private val onLeading: bt.l_2<Any?, Any?>,
    private val onTrailing: bt.l_2<Any?, Any?>,
) : Function4<Any?, Any?, Composer, Int, Any?> {
    override fun invoke(attachments: Any?, currentPage: Any?, composer: Composer, changed: Int): Any? {
        val pages = attachments as List<*>
        ChatComposablesClass.MediaGalleryFooter(
            pages, currentPage as Int, pages.size, connectionState, false, onLeading, onTrailing, r0.p_2.b, 4f, 0L, 0L,
            l_2(), EmptySlot, EmptySlot, EmptySlot, composer, 0,
        )
        return Unit
    }
}

/** The options menu (kind 0 the content's default, kind 1 the screen's): closes on its one button. */
class Z_2(private val onOptionClick: bt.p_2<Any?, Any?, Any?>, private val onDismiss: bt.a_2, @JvmField val kind: Int) :
    Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int): Any? {
        draw(composer) {
            Column(Modifier.background(Color.White).padding(8.dp)) {
                TextButton(onClick = { onDismiss.invoke() }) { Text("Close") }
            }
        }
        return Unit
    }
}

/** The pages of [message] (kind 0), as the derived state the content reads. */
class O_2(private val message: Message, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = mediaOf(message)
}

/** The page count (kind 0): the size of the pages' state. */
class F_2(private val attachments: State<*>, @JvmField val kind: Int) : bt.a_2 {
    override fun invoke(): Any? = (attachments.value as List<*>).size
}

/** The effect that shows the start page once the pager is made (a suspend lambda in compiled form: scope, continuation). */
class a0_2(private val startPage: Int, private val pagerState: PagerState, private val ignored: Any?) : bt.p_2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val effect: suspend () -> Unit = { pagerState.scrollToPage(startPage) }
        return effect.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** The scaffold's bottom bar (kind 1): the footer slot with the pages and the page shown. */
class D_2(
    @JvmField val kind: Int,
    private val message: Message,
    private val footer: ComposableLambda,
    private val pagerState: PagerState,
    private val attachments: State<*>,
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int): Any? {
        footer.invoke(attachments.value, pagerState.currentPage, composer, 0)
        return Unit
    }
}

/** The scaffold's top bar (kind 0): the header slot. */
fun b0_2(header: ComposableLambda, pagerState: PagerState, attachments: State<*>, kind: Int): Function2<Composer, Int, Any?> =
    object : Function2<Composer, Int, Any?> {
        override fun invoke(composer: Composer, changed: Int): Any? {
            header.invoke(composer, 0)
            return Unit
        }
    }

/** The scaffold's content: the pager of pages (a tap is [onMediaClick]), the overlay, and the share prompt. */
class d0_2(
    private val message: Message,
    private val attachment: Attachment?,
    private val onConfirmShare: bt.l_2<Any?, Any?>,
    private val onMediaClick: bt.a_2,
    private val overlay: ComposableLambda,
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val attachments: State<*>,
) : Function3<PaddingValues, Composer, Int, Any?> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int): Any? {
        draw(composer) {
            Box(Modifier.fillMaxSize().padding(padding)) {
                ChatComposablesClass.MediaGalleryPager(
                    pagerState, attachments.value as List<*>, object : bt.a_2 { override fun invoke(): Any? = Unit },
                    Modifier.fillMaxSize().clickable { onMediaClick.invoke() },
                    androidx.compose.runtime.currentComposer, 0,
                )
                overlay.invoke(androidx.compose.runtime.currentComposer, 0)
                SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
            }
            if (attachment != null) {
                AlertDialog(
                    onDismissRequest = {},
                    confirmButton = { TextButton(onClick = { onConfirmShare.invoke(attachment) }) { Text("Share") } },
                    text = { Text(attachment.name ?: attachment.title ?: "") },
                )
            }
        }
        return Unit
    }
}

/** The options menu's layer (kind 0): a dimmed page under the options slot. */
class e0_2(
    private val pagerState: PagerState,
    private val user: User?,
    private val message: Message,
    private val connectionState: ConnectionState,
    private val config: l_2,
    private val options: ComposableLambda,
    private val attachments: State<*>,
    @JvmField val kind: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Any?> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int): Any? {
        draw(composer) {
            Box(Modifier.fillMaxSize().background(Color(0x80000000)), contentAlignment = Alignment.Center) {
                options.invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
        return Unit
    }
}

/** The gallery overlay (kind 0): a grid of all pages; a tap shows that page and closes the grid. */
fun g0_2(
    message: Message,
    onDismiss: bt.a_2,
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    attachments: State<*>,
    kind: Int,
): Function3<AnimatedVisibilityScope, Composer, Int, Any?> = object : Function3<AnimatedVisibilityScope, Composer, Int, Any?> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int): Any? {
        draw(composer) {
            Column(Modifier.fillMaxSize().background(Color.White)) {
                TextButton(onClick = { onDismiss.invoke() }) { Text("Close") }
                LazyVerticalGrid(columns = GridCells.Fixed(3)) {
                    itemsIndexed(attachments.value as List<Attachment>) { index, item ->
                        AsyncImage(
                            model = urlOf(item),
                            contentDescription = item.name,
                            imageLoader = SingletonImageLoader.get(LocalContext.current),
                            modifier = Modifier.aspectRatio(1f).padding(1.dp).clickable {
                                coroutineScope.launch { pagerState.scrollToPage(index) }
                                onDismiss.invoke()
                            },
                        )
                    }
                }
            }
        }
        return Unit
    }
}

/** The view model's actions: 0 shows the options, 1 a tap on the media (nothing more), 2 hides the options, 3 the grid. */
class E_2(private val viewModel: pq.e_2, @JvmField val kind: Int) : bt.a_2 {
    override fun invoke(): Any? {
        when (kind) {
            0 -> viewModel.l.value = true
            2 -> viewModel.l.value = false
            3 -> viewModel.m.value = false
        }
        return Unit
    }
}

/** The online action button's content (kind 0): its label, marked while active. */
class h0_2(@JvmField val kind: Int, private val isActive: Boolean) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int): Any? {
        draw(composer) { Text(if (isActive) "\u2713" else "\u2022") }
        return Unit
    }
}

/** A pager page (kind 0): the image of page [page], a video with its play mark. */
fun P_2(attachments: List<*>, pagerState: PagerState, onPlaybackError: bt.a_2, kind: Int): Function4<Any?, Any?, Composer, Int, Any?> =
    object : Function4<Any?, Any?, Composer, Int, Any?> {
        override fun invoke(scope: Any?, page: Any?, composer: Composer, changed: Int): Any? {
            val attachment = attachments.getOrNull(page as Int) as? Attachment ?: return Unit
            draw(composer) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    AsyncImage(
                        model = urlOf(attachment),
                        contentDescription = attachment.name,
                        imageLoader = SingletonImageLoader.get(LocalContext.current),
                        modifier = Modifier.fillMaxSize(),
                    )
                    if (attachment.type == "video") Text("\u25b6")
                }
            }
            return Unit
        }
    }

/** The screen's header (from the view model): MediaGalleryHeader with its defaults. */
fun P_2(viewModel: pq.e_2, onLeading: bt.a_2, onTrailing: bt.a_2): Function2<Composer, Int, Any?> =
    object : Function2<Composer, Int, Any?> {
        override fun invoke(composer: Composer, changed: Int): Any? {
            ChatComposablesClass.MediaGalleryHeader(
                viewModel.g(), viewModel.k.value, onLeading, onTrailing, r0.p_2.b, 4f, 0L, 0L, l_2(),
                EmptySlot, EmptySlot, EmptySlot, composer, 0, 0x10,
            )
            return Unit
        }
    }

/** The screen's footer (kind 2, from the view model, called with the pages and the page shown). */
fun P_2(viewModel: pq.e_2, onLeading: bt.l_2<Any?, Any?>, onTrailing: bt.l_2<Any?, Any?>, kind: Int): Function4<Any?, Any?, Composer, Int, Any?> =
    object : Function4<Any?, Any?, Composer, Int, Any?> {
        override fun invoke(attachments: Any?, currentPage: Any?, composer: Composer, changed: Int): Any? {
            val pages = attachments as List<*>
            ChatComposablesClass.MediaGalleryFooter(
                pages, currentPage as Int, pages.size, viewModel.k.value, viewModel.m.value, onLeading, onTrailing,
                r0.p_2.b, 4f, 0L, 0L, l_2(), EmptySlot, EmptySlot, EmptySlot, composer, 0,
            )
            return Unit
        }
    }
