/*
 * Packs several unrelated one-argument UI callbacks into one Function1, where the branch number
 * picks the behaviour and five untyped slots hold the captured values. Branch 0 shows an error
 * message by launching a loading effect, and branch 1 resolves a tapped text offset to a mention
 * or a link. Branch 2 pushes a navigation entry onto a back stack, branches 3 and 4 fill a
 * LazyListScope from paging data, and any other branch builds a WebView. Each branch casts its
 * slots to the types it expects, so a wrong slot order only fails with a ClassCastException when
 * the callback runs. The secondary constructors reorder their arguments into the slot layout of
 * branches 3, 4 and 1.
 */
package app.account

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.foundation.lazy.LazyListScope
import app.chat.navigation.ChatUser
import app.chat.navigation.NavigationEntry
import app.chat.navigation.host.NavigationController
import app.chat.thread.ChatValueMapper
import app.chat.ui2.AttachmentPagerContent
import app.webview3.StateWebChromeClient
import app.webview3.StateWebViewClient
import app.chat.ui5.ViewModelState
import app.chat.window.ChatWindowComposables
import app.chat.window.ChatWindowState
import app.compose.ComposableBlock
import app.globalmessages.ui.ListComposableCache
import app.notes.NoteDetailBottomSheetState
import app.state.ComposeState
import app.state.MutableStateHolder
import app.support.DataProvider
import app.support.PagingItemSelector
import app.support.state.DefaultLoadState
import app.support.state.LoadStateLoading
import app.support.state.LoadStateSuccess
import app.account.ListContent
import app.ui2.DataStoreRepository
import app.ui2.ResultKt
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared one-argument callback; [branch] selects which behaviour [invoke] runs on the stored slots.
 */
class ChatUiLambda(
    private val slot0: Any?,
    private val slot1: Any?,
    private val slot2: Any?,
    private val slot3: Any?,
    private val slot4: Any?,
    private val branch: Int,
) : Function1<Any?, Any> {

    /**
     * Puts context in slot0, items in slot1, window state in slot2, the click callback in slot3
     * and the action callback in slot4, as branch 3 reads them.
     */
    constructor(
        items: DataProvider,
        windowState: ChatWindowState,
        onItemClick: Function1<*, *>,
        context: Context,
        onItemAction: Function1<*, *>,
    ) : this(context, items, windowState, onItemClick, onItemAction, 3)

    /**
     * Puts items in slot0, scope in slot1, the loading state in slot2, the sheet state in slot3
     * and the refreshing holder in slot4, matching branch 4.
     */
    constructor(
        items: DataProvider,
        isLoading: ComposeState<Boolean>,
        isRefreshing: MutableStateHolder<Boolean>,
        scope: CoroutineScope,
        sheetState: NoteDetailBottomSheetState,
    ) : this(items, scope, isLoading, sheetState, isRefreshing, 4)

    /**
     * Puts context in slot0, annotations in slot1, the message in slot2, the nullable link
     * callback in slot3 and the mention callback in slot4, matching branch 1.
     */
    constructor(
        annotations: List<*>,
        message: Message,
        onLinkClick: Function2<*, *, *>?,
        onUserMentionClick: Function1<*, *>,
        context: Context,
    ) : this(context, annotations, message, onLinkClick, onUserMentionClick, 1)

    /**
     * Every branch returns Unit except the default one, which returns the WebView it creates.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any = when (branch) {
        0 -> {
            val ntmError = arg as ErrorType
            val context = slot0 as Context
            // Only the first two ordinals map to string resources; any other ordinal gives an
            // empty message.
            val message = when (ntmError.ordinal) {
                0 -> context.getString(2132017434)
                1 -> context.getString(2132017424)
                else -> ""
            }

            // An empty message skips the effect entirely, so error kinds without a string show
            // nothing.
            if (message.length > 0) {
                (slot1 as CoroutineScope).launch(
                    block = SetLoadingEffect(
                        slot2 as ChatUser,
                        slot3 as DataStoreRepository,
                        message,
                        slot4 as MutableStateHolder<*>,
                        null
                    )
                )
            }
            Unit
        }

        1 -> {
            val position = arg as Int
            // Finds the first annotation whose inclusive start..end range contains the position;
            // for position 5, a range 3..5 matches but 6..9 does not.
            val chip =
                (slot1 as Iterable<ResultKt>).firstOrNull { position <= it.end && it.start <= position }

            // A null chip fails this test and goes to the link branch, where its item is null and
            // nothing happens.
            if (chip?.tag == "MENTION") {
                val message = slot2 as Message
                val name = chip.item as String
                // Mention text is matched by user name first, then by id; if neither matches, the
                // tap is ignored.
                val mentionedUser = message.mentionedUsers.firstOrNull { it.name == name }
                    ?: message.mentionedUsers.firstOrNull { it.id == name }
                if (mentionedUser != null) {
                    (slot4 as Function1<User, Unit>).invoke(mentionedUser)
                }
            } else {
                val link = chip?.item as String?
                if (!link.isNullOrEmpty()) {
                    // A supplied link callback takes precedence; only when it is null is an
                    // ACTION_VIEW intent started from the context.
                    val onLinkClick = slot3 as Function2<Message, String, Unit>?
                    if (onLinkClick != null) {
                        val message = slot2 as Message
                        onLinkClick.invoke(message, link)
                    } else {
                        val context = slot0 as Context
                        val intent = Intent("android.intent.action.VIEW", Uri.parse(link))
                        context.startActivity(intent)
                    }
                }
            }
            Unit
        }

        2 -> {
            // Besides pushing the entry, this sets the shared BooleanRef to true so the caller can
            // see that an entry was handled.
            val entry = arg as NavigationEntry
            (slot0 as Ref.BooleanRef).element = true
            val list = slot1 as ArrayList<NavigationEntry>
            var currentList: List<NavigationEntry>
            // The shared IntRef holds where the previous entry ended, so each call passes only the
            // entries from there up to and including this one; with a start of 2 and the entry at
            // index 4, subList(2, 5) covers indices 2 to 4 and the ref moves to 5.
            val index = list.indexOf(entry)
            if (index != -1) {
                val intRef = slot2 as Ref.IntRef
                val start = intRef.element
                intRef.element = index + 1
                currentList = list.subList(start, index + 1)
            } else {
                // An entry not in the list is pushed with no preceding entries and leaves the ref
                // unchanged.
                currentList = emptyList()
            }
            val path = entry.destination
            (slot3 as NavigationController).addEntryToBackStack(path, slot4 as Bundle?, entry, currentList)
            Unit
        }

        3 -> {
            val lazyListScope = arg as LazyListScope
            val pagingItems = slot1 as DataProvider
            // Chooses the content by the class of the refresh state: DefaultLoadState renders
            // data, LoadStateSuccess shows eight placeholder items and LoadStateLoading shows the
            // error item.
            when (pagingItems.loadState.refresh) {
                is DefaultLoadState -> {
                    // With zero items, a single empty item is added instead of a list.
                    if (pagingItems.itemCount == 0) {
                        lazyListScope.item(content = ChatWindowComposables.emptyItem)
                    } else {
                        val itemCount = pagingItems.itemCount
                        val context = slot0 as Context
                        val chatWindowLaunch = slot2 as ChatWindowState
                        val attachmentCallback = slot3 as (Any?) -> Unit
                        val overflowMenuCallback = slot4 as (Any?) -> Unit
                        // Item content is built from the paging items, window state, both
                        // callbacks and context, wrapped in a ComposableBlock with a fixed key.
                        val composableLambda = ComposableBlock(
                            ListContent(
                                pagingItems,
                                chatWindowLaunch,
                                attachmentCallback,
                                context,
                                overflowMenuCallback
                            ),
                            true,
                            -903985859
                        )
                        lazyListScope.items(itemCount, itemContent = composableLambda)
                    }
                }

                is LoadStateSuccess -> lazyListScope.items(8, itemContent = ChatWindowComposables.placeholderItem)
                is LoadStateLoading -> lazyListScope.item(content = ChatWindowComposables.errorItem)
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }

        4 -> {
            val lazyListScope = arg as LazyListScope
            // While loading is true, five loading placeholders are shown and the refreshing flag
            // is left untouched; otherwise refreshing is cleared before the list is rendered.
            if ((slot2 as ComposeState<Boolean>).value) {
                lazyListScope.items(5, itemContent = ListComposableCache.loadingItem)
            } else {
                (slot4 as MutableStateHolder<Boolean>).value = false

                val pagingItems = slot0 as DataProvider
                if (pagingItems.itemCount == 0) {
                    lazyListScope.item(content = ListComposableCache.emptyItem)
                } else {
                    val itemCount = pagingItems.itemCount
                    // Keys and content types each come from a PagingItemSelector over the paging
                    // items, each with its own ChatValueMapper, and both are passed to items
                    // together with the content.
                    val keyMapper = ChatValueMapper(6)
                    val keySelector = PagingItemSelector(1, pagingItems, keyMapper)

                    val contentTypeMapper = ChatValueMapper(7)
                    val contentTypeSelector = PagingItemSelector(0, pagingItems, contentTypeMapper)

                    val content = ComposableBlock(
                        AttachmentPagerContent(
                            pagingItems,
                            slot1 as CoroutineScope,
                            slot3 as NoteDetailBottomSheetState,
                            5
                        ),
                        true,
                        -574147455
                    )
                    lazyListScope.items(itemCount, keySelector, contentTypeSelector, content)
                }
            }
            Unit
        }

        else -> {
            val context = arg as Context
            val webView = WebView(context)
            // Passes layer type 1, which is LAYER_TYPE_SOFTWARE in Android, so this view is
            // rendered without hardware acceleration.
            webView.setLayerType(1, null)
            (slot0 as Function1<WebView, Unit>).invoke(webView)
            // The setup callback in slot0 runs before layout params, saved state and clients are
            // applied, so these later steps override anything it sets for them.
            val layoutParams = slot1 as FrameLayout.LayoutParams
            webView.layoutParams = layoutParams

            val state = slot2 as ViewModelState
            val bundle = state.viewState
            // Saved state is restored only when the view-model state holds a bundle; otherwise the
            // view starts blank.
            if (bundle != null) {
                webView.restoreState(bundle)
            }

            webView.webChromeClient = slot3 as StateWebChromeClient
            webView.webViewClient = slot4 as StateWebViewClient
            // The view is published to webViewHolder only after its clients are attached, so
            // observers receive a fully configured view.
            state.webViewHolder.value = webView

            webView
        }
    }
}
