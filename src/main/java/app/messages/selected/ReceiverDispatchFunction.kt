/*
 * Puts many single-argument callbacks behind one function type. Each instance holds a receiver and
 * a selector number, and invoke casts the receiver to the type that number expects and forwards
 * the argument. Most selectors emit the argument into a view model. Others show a snackbar,
 * navigate, handle tab, media, composer-header, activity-log or note events, look up a poll by id,
 * build a client with timeouts, or resume a suspend call. A receiver or argument of the wrong type
 * fails with ClassCastException at the cast.
 */
package app.messages.selected

import app.activitylog.ActivityLogEvent
import app.activitylog.ActivityLogViewModel
import app.base.BaseViewModel
import app.behavior.MediaSessionEvent
import app.behavior.MediaSessionHandler
import app.chat.thread.ComposerHeaderHandler
import app.chat.thread.ComposerHeaderSlot
import app.eventbus.EventViewModel
import app.notes.NoteMessageEvent
import app.notes.NoteMessagesViewModel
import app.polls.PollRepository
import app.shared.utils.NavigationEvent
import app.shared.utils.Navigator
import app.shared.utils.SnackbarEvent
import app.shared.utils.SnackbarHost
import app.tabs.TabAction
import app.tabs.TabsViewModel
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference; `arity` selects which target is called.
public class ReceiverDispatchFunction : FunctionReferenceImpl, (Any?) -> Any? {
    /**
     * Separate from the reference's own function arity; only invoke reads it.
     */
    private val arity: Int

    constructor(
        functionArity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        arity: Int,
    ) : super(functionArity, receiver, owner, name, signature, flags) {
        this.arity = arity
    }

    /**
     * Fixes the reflective metadata to PollRepository.getPoll with one parameter whatever selector
     * is passed, so that metadata need not match the branch invoke takes.
     */
    constructor(receiver: Any?, arity: Int) : super(
        1,
        receiver,
        PollRepository::class.java,
        "getPoll",
        "getPoll(Ljava/lang/String;)Lio/getstream/chat/android/models/Poll;",
        0,
    ) {
        this.arity = arity
    }

    /**
     * Poll branches return the looked-up poll, 12 and 18 return their own results, and all others
     * return Unit; any selector above 28 or below 0 falls to the note branch.
     */
    override fun invoke(p1: Any?): Any? = when (arity) {
        0 -> { (receiver as BaseViewModel<Any?>).emit(p1); Unit }
        1 -> { (receiver as BaseViewModel<Any?>).emit(p1); Unit }
        2 -> { (receiver as BaseViewModel<Any?>).emit(p1); Unit }
        3 -> { (receiver as SnackbarHost).show(p1 as SnackbarEvent); Unit }
        4 -> { (receiver as Navigator).navigate(p1 as NavigationEvent); Unit }
        5 -> { (receiver as TabsViewModel).onTabAction(p1 as TabAction); Unit }
        6 -> (receiver as PollRepository).getPoll(p1 as String)
        7 -> (receiver as PollRepository).getPoll(p1 as String)
        8 -> (receiver as PollRepository).getPoll(p1 as String)
        9 -> (receiver as PollRepository).getPoll(p1 as String)
        10 -> (receiver as PollRepository).getPoll(p1 as String)
        11 -> (receiver as PollRepository).getPoll(p1 as String)
        12 -> {
            // Builds a client from the shared prototype with a fresh dispatcher and the optional timeouts
            val timeout = p1 as hs.M_2?
            val engineConfig = (receiver as gs.f_2).E
            val builder = (gs.f_2.J.value as dv.G_2).a()
            // Assigned before the config block runs, so the block sees this fresh value and may
            // replace it.
            builder.a = dv.s_2()
            engineConfig.a.invoke(builder)
            // Timeouts are applied last, after the config block. Long.MAX_VALUE is passed on as 0:
            // a second value of 5000 gives 5000 ms to both d and f, while Long.MAX_VALUE gives 0
            // to both. A null field leaves those settings as the config block left them.
            if (timeout != null) {
                val first = timeout.b
                if (first != null) {
                    val millis = first.toLong()
                    builder.b(if (millis == Long.MAX_VALUE) 0L else millis, TimeUnit.MILLISECONDS)
                }
                val second = timeout.c
                if (second != null) {
                    val millis = second.toLong()
                    builder.d(if (millis == Long.MAX_VALUE) 0L else millis, TimeUnit.MILLISECONDS)
                    builder.f(if (millis != Long.MAX_VALUE) millis else 0L, TimeUnit.MILLISECONDS)
                }
            }
            dv.G_2(builder)
        }
        13 -> { (receiver as BaseViewModel<Any?>).emit(p1); Unit }
        14 -> { (receiver as BaseViewModel<Any?>).emit(p1); Unit }
        15 -> { (receiver as BaseViewModel<Any?>).emit(p1); Unit }
        16 -> { (receiver as BaseViewModel<Any?>).emit(p1); Unit }
        17 -> { (receiver as BaseViewModel<Any?>).emit(p1); Unit }
        // The result is whatever h returns, which can be the coroutine-suspended marker instead of
        // a value.
        18 -> {
            // Suspend reference: the argument is the caller's continuation
            val channel = receiver as io.ktor.utils.io.G_2
            (channel::h as (Continuation<Any?>) -> Any?).invoke(p1 as Continuation<Any?>)
        }
        19 -> {
            val viewModel = receiver as EventViewModel<Any?>
            // Equal values are skipped, so setting the current state again writes nothing.
            if (p1 != viewModel.state.value) {
                viewModel.mutableState.value.value = p1
            }
            Unit
        }
        20 -> { (receiver as BaseViewModel<Any?>).emit(p1); Unit }
        21 -> { (receiver as BaseViewModel<Any?>).emit(p1); Unit }
        22 -> { (receiver as BaseViewModel<Any?>).emit(p1); Unit }
        23 -> { (receiver as BaseViewModel<Any?>).emit(p1); Unit }
        24 -> { (receiver as BaseViewModel<Any?>).emit(p1); Unit }
        25 -> { (receiver as BaseViewModel<Any?>).emit(p1); Unit }
        26 -> { (receiver as MediaSessionHandler).handle(p1 as MediaSessionEvent); Unit }
        27 -> { (receiver as ComposerHeaderHandler).handle(p1 as ComposerHeaderSlot); Unit }
        28 -> { (receiver as ActivityLogViewModel).handle(p1 as ActivityLogEvent); Unit }
        else -> { (receiver as NoteMessagesViewModel).handle(p1 as NoteMessageEvent); Unit }
    }
}
