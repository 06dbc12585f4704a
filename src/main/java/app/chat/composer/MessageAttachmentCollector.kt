/*
 * Runs an OnDownloadAttachment event through the handler while holding the owner's downloadMutex,
 * and passes the owner's emit along with the event. create makes a fresh instance for each call
 * and stores the event in pendingEvent. invoke then starts invokeSuspend at stage 0. The stage
 * field records where a suspended run resumes: after taking the lock, or after the handler
 * finishes. The fields keep values alive across those suspensions. The mutex is released once the
 * handler returns or throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.composer

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.sync.Mutex
import app.coroutines2.MessagesSuspendLambda

// Hands an OnDownloadAttachment event and the owner's emit to the handler while holding the owner's mutex.
class MessageAttachmentCollector(
    val owner: ChatMessagesViewModel,
    val handler: MessagesSuspendLambda,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    /**
     * Keeps the lock across a suspension while waiting for it, and is nulled once the handler is
     * about to run.
     */
    var downloadMutex: Mutex? = null
    var downloadHandler: MessagesSuspendLambda? = null
    var viewModel: ChatMessagesViewModel? = null
    /**
     * 0 starts a run, 1 resumes after the lock suspended, and 2 resumes after the handler
     * suspended. Any other value throws.
     */
    var stage: Int = 0

    /**
     * Each call gets its own instance, so two concurrent events never share stage or pendingEvent.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val newInstance = MessageAttachmentCollector(owner, handler, completion as Continuation<Any?>)
        newInstance.pendingEvent = value
        return newInstance
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as MessageAttachmentCollector)
            .invokeSuspend(Result.success(Unit))
    }

    // Holds the event until the handler runs, then the locked mutex
    var pendingEvent: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = COROUTINE_SUSPENDED
        val mutex: Mutex

        when (stage) {
            0, 1 -> {
                val event: Any?
                val viewModel: ChatMessagesViewModel
                val block: MessagesSuspendLambda
                if (stage == 0) {
                    // A failed start is rethrown before the lock is requested, so there is nothing
                    // to unlock.
                    result.throwOnFailure()
                    event = pendingEvent
                    viewModel = owner

                    val lock = viewModel.downloadMutex
                    downloadMutex = lock
                    downloadHandler = handler
                    this.viewModel = viewModel
                    // Stage is set before the lock call, so a suspended lock resumes into the else
                    // branch with the saved fields.
                    stage = 1
                    // Locks the mutex with this lambda as the continuation
                    if ((suspend { lock.lock(null) }).startCoroutineUninterceptedOrReturn(this) === state) return state
                    mutex = lock
                    block = handler
                } else {
                    viewModel = this.viewModel!!
                    block = downloadHandler!!
                    mutex = downloadMutex!!
                    event = pendingEvent
                    // A failed lock resumption is rethrown here, outside the try, so no unlock is
                    // attempted for a lock that was never held.
                    result.throwOnFailure()
                }

                try {
                    val download = event as OnDownloadAttachment
                    val emitter = viewModel::emit

                    // pendingEvent is reused to carry the held mutex into stage 2, because the
                    // other fields are cleared.
                    pendingEvent = mutex
                    downloadMutex = null   // Clear from heap
                    downloadHandler = null // Clear from heap
                    this.viewModel = null

                    // Stage 2 is set before the call, so a handler that suspends resumes straight
                    // into the unlock path.
                    stage = 2
                    if (block.invoke(download, emitter, this) === state) return state
                } catch (e: Throwable) {
                    // Any throw from the cast or the handler still releases the lock before it
                    // propagates. For example, a non-OnDownloadAttachment event fails the cast,
                    // the lock is released and the exception is rethrown.
                    mutex.unlock(null)
                    throw e
                }
            }
            2 -> {
                mutex = pendingEvent as Mutex
                try {
                    result.throwOnFailure()
                } catch (e: Throwable) {
                    // A handler failure delivered on resume releases the lock, then rethrows.
                    mutex.unlock(null)
                    throw e
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Reached when the handler finishes without suspending, or when stage 2 resumes
        // successfully, so each acquired lock is released once.
        mutex.unlock(null)
        return Unit
    }
}
