/*
 * Packs many small callbacks into one class, where invoke() picks a branch by id and casts the
 * three untyped arguments to whatever that branch expects, so a caller must pass them in matching
 * order or a ClassCastException follows. The branches settle bring-into-view requests, build list
 * and text items, compute relocation bounds, launch state, hide and expand coroutines, open links,
 * release shared network and view listeners, check certificate chains, and build log messages.
 * Results are returned directly or, in branch 0, written into a holder passed in arg1.
 */
@file:Suppress("UNCHECKED_CAST")

package app.gesture

import android.net.ConnectivityManager
import android.net.NetworkRequest

import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.IntSize

import bounds.BoundsProvider
import constraints.NetworkConstraints
import constraints.SharedNetworkCallback
import coordinates.ChildCoordinates
import errors.Errors
import handlers.StateUpdateBlock
import input.InputTarget
import items.ItemContent
import items.ItemListState
import items.ItemScope
import items.ListItemProvider
import keys.KeyIndexMap
import layout.ItemBuilder
import links.ClickableLink
import links.LinkRange
import links.UrlLink
import logging.LogSink
import pinning.Address
import pinning.PeerCertificates
import pinning.PinChecker
import app.view.coroutines.AttachStateListener
import platform.DefaultInputController
import platform.InputController
import platform.PoolListener
import platform.UriOpener
import pooling.PoolingViews
import ranges.IndexRange
import relocation.RelocationNode
import sheet.ExpandBlock
import sheet.HideBlock
import sheet.MenuAction
import sheet.SheetCompletionHandler
import sheet.SheetState
import sheet.SheetValue
import state.ObservedValue
import state.ValueHolder
import tracking.TrackedView

import java.io.File
import java.security.cert.Certificate
import java.security.cert.X509Certificate

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/** One no-argument lambda class that runs a different body depending on [id]. */
class SwitchLambda(val arg0: Any?, val arg1: Any?, val arg2: Any?, val id: Int) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = when (id) {
        0 -> {
            val dragGesture = arg0 as BringIntoViewNode
            // Requests are read and removed from the end of the list, so the newest request is
            // settled first.
            val eventQueue = dragGesture.requestQueue
            // Resume the newest requests as long as their bounds are already fully visible
            while (eventQueue.requests.isNotEmpty()) {
                val rect = eventQueue.requests.last().currentBounds()
                // Null bounds are not treated as invisible, so such a request is resumed too.
                if (rect != null && !dragGesture.isFullyVisible(rect, dragGesture.viewportSize)) {
                    break
                }
                // Removing before resuming lets the loop move on, and each waiting caller resumes
                // exactly once.
                eventQueue.requests.removeAt(eventQueue.requests.size - 1).continuation.resumeWith(Result.success(Unit))
            }
            // Focus tracking stops once the focused bounds are fully visible, and stays on while
            // they are null.
            if (dragGesture.trackingFocus) {
                val rect2 = dragGesture.focusedBounds()
                if (rect2 != null && dragGesture.isFullyVisible(rect2, dragGesture.viewportSize)) {
                    dragGesture.trackingFocus = false
                }
            }
            // The distance goes out through arg1's mutable amount, and the branch itself returns
            // Unit.
            val distance = BringIntoViewNode.scrollDelta(dragGesture, arg2 as ScrollSpec)
            (arg1 as ScrollAmount).amount = distance
            Unit
        }
        1 -> {
            val tree = (arg0 as ObservedValue).value as ItemContent
            val listState = arg1 as ItemListState
            val range = listState.rangeState.range.value as IndexRange
            // The key map is rebuilt from the current visible range on every call, so the provider
            // always reflects the latest content and range.
            val keyIndexMap = KeyIndexMap(range, tree)
            ListItemProvider(listState, tree, arg2 as ItemScope, keyIndexMap)
        }
        2 -> {
            val text = (arg0 as ValueHolder).value
            val fontFamily = (arg1 as ValueHolder).value
            // toInt truncates, so a supplier returning 3.7 yields a count of 3.
            val count = (arg2 as () -> Number).invoke().toInt()
            ItemBuilder(text, fontFamily, count)
        }
        3 -> {
            val testParent = arg1 as ChildCoordinates
            val testState = arg2 as BoundsProvider
            val testAction = arg0 as RelocationNode
            // Null child bounds make the whole branch return null without touching the viewport.
            val localValue = RelocationNode.childBounds(testAction, testParent, testState)
            if (localValue != null) {
                val node = testAction.bringIntoViewNode
                // A zero viewport size means the parent has not been placed yet.
                if (node.viewportSize == IntSize.Zero) {
                    Errors.fail("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // Move the child bounds into the viewport's coordinate space
                localValue.translate(-node.relocationOffset(localValue, node.viewportSize))
            } else {
                null
            }
        }
        4 -> {
            val target = arg2 as InputTarget
            val y0 = arg1 as ValueHolder
            // The trailing null is the continuation slot; launch supplies the real one.
            val elementBuilder = StateUpdateBlock(y0, target, null)
            (arg0 as CoroutineScope).launch(
                start = CoroutineStart.UNDISPATCHED,
                block = elementBuilder as suspend CoroutineScope.() -> Unit,
            )
            Unit
        }
        5 -> {
            val link = (arg1 as LinkRange).item
            val opener = arg2 as UriOpener
            // A UrlLink's own listener takes precedence over opening its URL.
            if (link is UrlLink) {
                val listener = link.listener
                if (listener != null) {
                    listener.onClick(link)
                } else {
                    // Without a listener the URL is opened directly; rejected URLs are ignored
                    try {
                        opener.open(link.url)
                    } catch (e: IllegalArgumentException) {
                    }
                }
            } else if (link is ClickableLink) {
                // A ClickableLink without a listener does nothing, and other link types are
                // ignored.
                link.listener?.onClick(link)
            }
            Unit
        }
        6 -> {
            val monoNull = SharedNetworkCallback.lock
            val request = arg0 as NetworkRequest
            val manager = arg1 as ConnectivityManager
            val callback = arg2 as SharedNetworkCallback

            // Removal and the emptiness check share the class-wide lock, so another thread cannot
            // add a request between them.
            synchronized(monoNull) {
                val listContainsLambda = SharedNetworkCallback.requests
                listContainsLambda.remove(request)

                // The shared callback is unregistered only when the last request is gone.
                if (listContainsLambda.isEmpty()) {
                    LogSink.instance().write(NetworkConstraints.TAG, "NetworkRequestConstraintController unregister shared callback")
                    manager.unregisterNetworkCallback(callback)
                }
            }

            Unit
        }
        7 -> {
            val view = arg0 as AbstractComposeView
            // Both listeners added for this view are removed together.
            view.removeOnAttachStateChangeListener(arg1 as AttachStateListener)
            PoolingViews.listenerHolder(view).listeners.remove(arg2 as PoolListener)
            Unit
        }
        8 -> {
            (arg0 as MenuAction).invoke()

            // Only the "PrimaryEditable" key activates the input controller, and the cast fails
            // for any other controller type.
            if ((arg1 as String?) == "PrimaryEditable") {
                (arg2 as InputController?)?.let { (it as DefaultInputController).activate() }
            }

            // The branch returns true in every case.
            true
        }
        9 -> {
            val z2 = arg0 as SheetState
            // Hiding starts only if the swipe state accepts the Hidden value, and otherwise
            // nothing is launched.
            if (z2.swipeState.confirmValueChange(SheetValue.Hidden)) {
                val job = (arg1 as CoroutineScope).launch(
                    block = HideBlock(z2, null) as suspend CoroutineScope.() -> Unit,
                )
                // The completion handler receives the callback from arg2, so it runs after the
                // hide job finishes, whether normally or by cancellation.
                job.invokeOnCompletion(SheetCompletionHandler(z2, arg2 as () -> Unit, 0))
            }

            Unit
        }
        10 -> {
            // Acceptance is checked on arg0's state while the expansion runs on arg2's state.
            if ((arg0 as SheetState).swipeState.confirmValueChange(SheetValue.Expanded)) {
                val z2 = arg2 as SheetState
                (arg1 as CoroutineScope).launch(
                    block = ExpandBlock(z2, null) as suspend CoroutineScope.() -> Unit,
                )
            }
            // The branch returns true even when expansion is refused.
            true
        }
        11 -> {
            val cleaner = (arg0 as PinChecker).chainCleaner
            var certSubChain = arg1 as List<Certificate>
            // Without a cleaner, or when the cleaner returns null, the chain from arg1 is used
            // unchanged.
            if (cleaner != null) {
                val cleaned = cleaner.clean(arg2 as String, certSubChain)
                if (cleaned != null) {
                    certSubChain = cleaned
                }
            }

            // Each certificate must be an X509Certificate, or the cast throws.
            certSubChain.map { it as X509Certificate }
        }
        12 -> {
            // This branch requires a cleaner, and !! throws if it is null.
            val cleaner = (arg0 as PinChecker).chainCleaner!!
            val clientCerts = (arg1 as PeerCertificates).certificates()
            cleaner.clean((arg2 as Address).url.host, clientCerts)
        }
        13 -> {
            val decodedFileName = (arg0 as File).name
            val rawBytes = arg2 as ByteArray

            // Bytes are joined with commas, so [0, 65] becomes "0,65".
            val rawByteString = rawBytes.joinToString(",")
            "Decoded file ($decodedFileName) content contains NULL character, file content={${arg1 as String?}}, raw_bytes=$rawByteString"
        }
        else -> {
            // Reached for any id other than 0 through 13.
            val viewType = (arg2 as TrackedView).key.name
            // Two fixed view key names map to AppLaunch and Background, and every other name maps
            // to Custom.
            val sessionType =
                when (viewType) {
                    "com/datadog/application-launch/view" -> "AppLaunch"
                    "com/datadog/background/view" -> "Background"
                    else -> "Custom"
                }

            "Failed to track $sessionType view in session with different UUID ${arg1 as String?}"
        }
    }
}
