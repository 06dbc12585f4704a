/*
 * Routes a one-argument call to a method on the bound receiver, chosen by caseIndex. Each case
 * casts receiver and input to the types it expects, so a wrong pairing fails with a
 * ClassCastException. Cases 23, 25 and 26 forward a typed event and case 24 notifies observers.
 * Case 27 returns whatever resume returns, and any other index emits the raw input through
 * EventViewModel.
 */
package app.chat.composer

import app.eventbus.EventViewModel
import app.data.ChannelRepository
import app.settings.SettingsEvent
import app.settings.SettingsEventHandler
import app.thread.ThreadEvent
import app.thread.ThreadEventHandler
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound function reference; [caseIndex] selects the target called on the bound receiver. */
class ReceiverDelegateFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val caseIndex: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? = when (caseIndex) {
        23 -> {
            val args = input as ChannelEvent
            (receiver as ChatMessagesViewModel).handle(args)
            Unit
        }

        // Tells each registered observer which of its tables were invalidated.
        24 -> {
            val ids = input as Set<Int>
            val tracker = receiver as a4.u_2
            val lock = tracker.e
            lock.lock()
            // Observers are copied while the lock is held and called after it is released, so the
            // lock is not held while they run, and changes to d during the loop do not affect this
            // pass.
            val observers = try {
                tracker.d.values.toList()
            } finally {
                lock.unlock()
            }
            for (observer in observers) {
                val tableIds = observer.b
                // Entries of b are tested against ids, and c is read at the same index. Example:
                // ids {3, 7} with b [3, 5, 7] collects c[0] and c[2]; with a single entry, d is
                // used whole or not at all.
                val invalidatedTables = when (tableIds.size) {
                    0 -> emptySet()
                    1 -> if (ids.contains(tableIds[0])) observer.d else emptySet()
                    else -> buildSet {
                        tableIds.forEachIndexed { index, tableId ->
                            if (ids.contains(tableId)) {
                                add(observer.c[index])
                            }
                        }
                    }
                }
                // Observers with nothing matched get no call.
                if (invalidatedTables.isNotEmpty()) {
                    observer.a.a(invalidatedTables)
                }
            }
            Unit
        }

        25 -> {
            val threadEvent = input as ThreadEvent
            (receiver as ThreadEventHandler).onThreadEvent(threadEvent)
            Unit
        }

        26 -> {
            val settingsEvent = input as SettingsEvent
            (receiver as SettingsEventHandler).onSettingsEvent(settingsEvent)
            Unit
        }

        27 -> (receiver as ChannelRepository).resume(input as Continuation<*>)

        else -> {
            (receiver as EventViewModel).emit(input)
            Unit
        }
    }
}
