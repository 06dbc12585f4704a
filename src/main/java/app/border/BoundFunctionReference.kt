/*
 * Routes two-argument calls through one function-reference class. Each instance holds a bound
 * receiver and an opcode, and invoke casts the receiver and both arguments to the types that
 * opcode expects, then runs the matching body. The bodies cover focus changes on a screen state
 * holder, default-backed reads and writes on a cache store, a remote flag lookup, suspend calls
 * that forward a continuation, a focus move on a compose view, and typing-event updates. The
 * companion only supplies reflection metadata, and dispatch depends on the opcode alone.
 */
package app.border

import androidx.compose.ui.platform.AndroidComposeView
import app.chat.flow2.FocusMarker
import app.chat.flow2.ReleaseMarker
import app.flow.RemoteFlagStore
import cache2.CacheStore
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.x_2
import focus.FocusMove
import focus.FocusState
import focus.FocusStateImpl
import geometry.Bounds
import handlers.RequestHandler
import io.getstream.chat.android.models.TypingEvent
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import nodes.NodeOps
import pinning.Pin
import repository.Repository
import requests.Request
import sources.SourceLoader
import sources.SourceStore
import typing.TypingUpdater

/**
 * Bound two-argument function reference; [opcode] selects which target member is invoked.
 */
class BoundFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val opcode: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    /**
     * Fixes the arity at 2 and the flags at 0, and takes owner, name and signature from the
     * companion by opcode; these values describe the reference but do not affect which body invoke
     * runs.
     */
    constructor(receiver: Any?, opcode: Int) : this(2, receiver, ownerFor(opcode), nameFor(opcode), signatureFor(opcode), 0, opcode)

    /**
     * Each branch casts its inputs first, so a receiver or argument of the wrong type fails with
     * ClassCastException before any state changes.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (opcode) {
        // Focus change on a ScreenStateHolder.
        0 -> {
            val previous = p1 as FocusState
            val current = p2 as FocusState
            val screenState = receiver as ScreenStateHolder
            if (screenState.isAttached) {
                val isFocused = (current as FocusStateImpl).isFocused()
                if (isFocused != (previous as FocusStateImpl).isFocused()) {
                    screenState.onFocusChange?.invoke(isFocused)
                    if (isFocused) {
                        // The settle action is launched and not awaited, so the rest of this
                        // branch runs before it completes.
                        screenState.coroutineScope().launch { screenState.runReceiverSuspendAction() }
                        val elementRef = Ref.ObjectRef<Any?>()
                        // CaptureLambda writes the current pin local into elementRef while reads
                        // are observed, and the pin found there is acquired before it is stored.
                        NodeOps.observeReads(screenState, CaptureLambda(elementRef, screenState))
                        val element = elementRef.element as Pin?
                        element?.acquire()
                        screenState.pin = element
                        val coordinates = screenState.coordinates
                        if (coordinates != null) {
                            // Bounds are reported only when the coordinates' tail is attached;
                            // otherwise the observer hears nothing on gaining focus.
                            if (coordinates.tail().isAttached) {
                                screenState.boundsObserver()?.onBoundsChanged(screenState.coordinates)
                            }
                        }
                    } else {
                        screenState.pin?.release()
                        screenState.pin = null
                        // On losing focus, the held pin is released and cleared and null bounds
                        // are reported, so at most one pin is held at a time.
                        screenState.boundsObserver()?.onBoundsChanged(null)
                    }
                    // Runs on both gain and loss of focus, after the pin and bounds updates.
                    NodeOps.invalidate(screenState)
                    val messageSet = screenState.messageSet
                    if (messageSet != null) {
                        if (isFocused) {
                            // Any earlier marker is released before a new FocusMarker is
                            // dispatched and stored, so the holder tracks at most one outstanding
                            // marker.
                            screenState.marker?.let { screenState.dispatch(messageSet, ReleaseMarker(it)); screenState.marker = null }
                            val pending = FocusMarker()
                            screenState.dispatch(messageSet, pending)
                            screenState.marker = pending
                        } else {
                            screenState.marker?.let { screenState.dispatch(messageSet, ReleaseMarker(it)); screenState.marker = null }
                        }
                    }
                }
            }
            Unit
        }

        // Reads a Boolean cache entry and falls back to the default when the key is missing or
        // holds null; a non-Boolean value fails the cast.
        1 -> {
            val key = p1 as String
            val defBoolean = p2 as Boolean
            val store = receiver as CacheStore
            (store.entries[key] as Boolean?) ?: defBoolean
        }

        // Stores the value under the key and replaces any earlier entry.
        2 -> {
            val key = p1 as String
            val value = p2 as Any
            val store = receiver as CacheStore
            store.entries[key] = value
            Unit
        }

        // The default is truncated by toInt, so a default of 3.9 becomes 3 when the key is absent.
        3 -> {
            val key = p1 as String
            val defInt = (p2 as Number).toInt()
            val store = receiver as CacheStore
            ((store.entries[key] as Int?) ?: defInt).toInt()
        }

        4 -> {
            val key = p1 as String
            val value = p2 as Any
            val store = receiver as CacheStore
            store.entries[key] = value
            Unit
        }

        // Wraps the default in LDValue, passes it to the flag client, and unwraps the result.
        5 -> {
            val key = p1 as String
            val defValue = p2 as Boolean
            val flagStore = receiver as RemoteFlagStore
            ((flagStore.client as x_2)
                .j(key, LDValue.of(defValue), true)
                .c() as LDValue).a()
        }

        // Forwards the caller's continuation, so the result is whatever the suspending call
        // returns, including the coroutine suspension marker.
        6 -> {
            val key = p1 as String
            @Suppress("UNCHECKED_CAST")
            val continuation = p2 as Continuation<Any?>
            (receiver as Repository).load(key, continuation)
        }

        7 -> {
            val key = p1 as String
            @Suppress("UNCHECKED_CAST")
            val continuation = p2 as Continuation<Any?>
            Repository.reload(receiver as Repository, key, continuation)
        }

        8 -> {
            val key = p1 as String
            @Suppress("UNCHECKED_CAST")
            val continuation = p2 as Continuation<Any?>
            Repository.fetch(receiver as Repository, key, continuation)
        }

        9 -> {
            val key = p1 as String
            @Suppress("UNCHECKED_CAST")
            val continuation = p2 as Continuation<Any?>
            Repository.reload(receiver as Repository, key, continuation)
        }

        10 -> {
            val move = p1 as FocusMove
            val bounds = p2 as Bounds
            // Delegates the move and bounds to the view's static helper and returns its result.
            AndroidComposeView.g(receiver as AndroidComposeView, move, bounds)
        }

        11 -> {
            val key = p1 as String
            @Suppress("UNCHECKED_CAST")
            val continuation = p2 as Continuation<Any?>
            (receiver as SourceLoader).load(key, continuation)
        }

        12 -> {
            val key = p1 as String
            @Suppress("UNCHECKED_CAST")
            val continuation = p2 as Continuation<Any?>
            (receiver as SourceStore).load(key, continuation)
        }

        13 -> {
            val request = p1 as Request
            @Suppress("UNCHECKED_CAST")
            val continuation = p2 as Continuation<Any?>
            // Hands the request and the continuation to the handler's static entry point.
            RequestHandler.handle(receiver as RequestHandler, request, continuation)
        }

        // Stores the typing events on the channel and mirrors them into the global typing map.
        else -> {
            @Suppress("UNCHECKED_CAST")
            val eventsMap = p1 as Map<String, TypingEvent>
            val typingEvent = p2 as TypingEvent
            val updater = receiver as TypingUpdater
            val channelState = updater.channelState
            channelState.typingEventsMap?.value = eventsMap
            channelState.typingEvent?.value = typingEvent
            val globalState = updater.globalState
            val cid = channelState.cid
            val typingChannels = globalState.typingChannels
            // The global map is touched only when it exists.
            if (typingChannels != null) {
                // Copies the map and assigns the copy, so observers get a new instance. For
                // example, an event with no users for cid c1 removes c1, and any other event
                // replaces the entry.
                val updated = typingChannels.value.toMutableMap()
                if (typingEvent.users.isEmpty()) {
                    updated.remove(cid)
                } else {
                    updated[cid] = typingEvent
                }
                typingChannels.value = updated
            }
            Unit
        }
    }

    /**
     * Gives opcode 5 the RemoteFlagStore owner and every other opcode CacheStore. Name and
     * signature differ only for opcode 2.
     */
    private companion object {
        fun ownerFor(opcode: Int): Class<*> = when (opcode) {
            5 -> RemoteFlagStore::class.java
            else -> CacheStore::class.java
        }

        fun nameFor(opcode: Int): String = when (opcode) {
            2 -> "setFlag"
            else -> "getBoolean"
        }

        fun signatureFor(opcode: Int): String = when (opcode) {
            2 -> "setFlag(Ljava/lang/String;Ljava/lang/Object;)V"
            else -> "getBoolean(Ljava/lang/String;Z)Z"
        }
    }
}
