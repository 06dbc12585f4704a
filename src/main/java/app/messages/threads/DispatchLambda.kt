/*
 * Runs one zero-argument body chosen by caseIndex against the captured receiver. Most cases supply
 * a ViewModelStoreOwner: some return the receiver fragment itself, and others call a producer or
 * another DispatchLambda and cast its result, so an owner can come from two chained instances. The
 * remaining cases build log messages, resolve a held value, compute the latest RUM timestamp,
 * flush pending change scopes of a LiveFeedViewModel, or set up a host's render cache. A receiver
 * of the wrong type for its caseIndex fails with ClassCastException only when invoke runs.
 */
package app.messages.threads

import androidx.lifecycle.ViewModelStoreOwner
import com.branelor.chat.ui.messageinfo.MessagesThreadDetailsFragment
import com.branelor.forms.ui.RoomsCompleteFormsFragment
import com.branelor.forms.ui.RoomsPendingFormsFragment
import com.branelor.global.messages.ui.pinnedmessages.PinnedMessagesFragment
import com.branelor.global.messages.ui.threadinfo.AddMembersFragment
import com.branelor.global.messages.ui.threadinfo.ThreadInfoFragment
import com.branelor.global.messages.ui.oblevel.ObleVelFragment
import com.branelor.global.messages.ui.usermetadata.SharedRoomsFragment
import feed.HomeFragmentProvider
import formsowner.FormsOwnerProvider
import kotlin.jvm.internal.Lambda
import lazyowner.LazyOwnerProducer
import nodes.ContextLookup
import observers.LiveFeedViewModel
import rendering.RenderCache
import rendering.RenderHost
import rumevents.ContentType
import rumevents.ResourceEvent
import school2.FragmentOwnerProducer
import sdk.SdkInstance
import snapshots.RumSnapshot
import values.ValueHolder
import java.util.Locale

// Shared function object; caseIndex selects which body runs on the captured receiver.
public class DispatchLambda(
    @JvmField public val receiver: Any,
    @JvmField public val caseIndex: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Any caseIndex outside 0 to 28, negative values included, falls to the else branch and
     * expects a HomeFragmentProvider.
     */
    public override operator fun invoke(): Any? = when (caseIndex) {
        0 -> {
            (receiver as LazyOwnerProducer).invoke() as ViewModelStoreOwner
        }
        1 -> {
            // Fragment cases return the receiver unchanged, so the fragment serves as its own
            // owner.
            receiver as PinnedMessagesFragment
        }
        // In a chained case the inner DispatchLambda runs its own case, and that result must be a
        // ViewModelStoreOwner; for example, an inner case-1 instance yields its
        // PinnedMessagesFragment.
        2 -> {
            (receiver as DispatchLambda).invoke() as ViewModelStoreOwner
        }
        3 -> {
            val holder = (receiver as ValueHolder)
            val lookup_ = holder.lookup
            val value_ = holder.value
            // A holder whose value is still null is rejected before the lookup runs, so resolve
            // never receives a null value.
            if (value_ == null) {
                throw IllegalArgumentException("Value should be initialized")
            }
            lookup_.resolve(holder, value_)
        }
        // Takes the largest time() over action, view, resource and long-task entries and the
        // largest duration() over errors, using 0 for an empty group; action times 5 and 9 plus
        // one error of 12 give 12.
        4 -> (receiver as RumSnapshot).let { snapshot ->
            maxOf(
            (snapshot.actionTimes.values + snapshot.viewTimes.values + snapshot.resourceTimes.values + snapshot.longTasks.values).maxOfOrNull { it.time() } ?: 0L,
            snapshot.errorTimes.values.maxOfOrNull { it.duration() } ?: 0L
            )
        }
        // Locale.US keeps the message text independent of the device locale.
        5 -> String.format(Locale.US, "No RumMonitor for the SDK instance with name %s found, returning no-op implementation.", (receiver as SdkInstance).name)
        6 -> {
            // Deliver and clear the pending changes of every scope, repeating while more arrive.
            do {
                val viewModel = receiver as LiveFeedViewModel
        // The dispatching flag is read and set under the lock, so a nested call cannot deliver the
        // same scopes again; finally clears the flag even when onChanged throws.
        synchronized(viewModel.lock) {
            if (!viewModel.dispatching) {
                viewModel.dispatching = true
                try {
                    viewModel.pending.forEach { scope ->
                        scope.invalidated.forEach { scope.onChanged(it) }
                        // Clearing after delivery keeps each change from being sent a second time
                        // on the next pass.
                        scope.invalidated.clear()
                    }
                } finally {
                    viewModel.dispatching = false
                }
            }
        }
            } while (LiveFeedViewModel.hasPending((receiver as LiveFeedViewModel)))
            Unit
        }
        7 -> {
            receiver as MessagesThreadDetailsFragment
        }
        8 -> {
            (receiver as DispatchLambda).invoke() as ViewModelStoreOwner
        }
        9 -> {
            receiver as AddMembersFragment
        }
        10 -> {
            (receiver as DispatchLambda).invoke() as ViewModelStoreOwner
        }
        11 -> {
            receiver as ThreadInfoFragment
        }
        12 -> {
            (receiver as DispatchLambda).invoke() as ViewModelStoreOwner
        }
        13 -> {
            (receiver as FragmentOwnerProducer).invoke() as ViewModelStoreOwner
        }
        // A missing type key prints as null in the message.
        14 -> String.format(Locale.US, "RUM feature received an event with unknown value of \"type\" property=%s.", (receiver as Map<String, Any?>).get("type"))
        15 -> {
            receiver as ObleVelFragment
        }
        16 -> {
            (receiver as DispatchLambda).invoke() as ViewModelStoreOwner
        }
        17 -> {
            receiver as com.branelor.chat.ui.threadinfo.ThreadInfoFragment
        }
        18 -> {
            (receiver as DispatchLambda).invoke() as ViewModelStoreOwner
        }
        19 -> {
            receiver as RoomsCompleteFormsFragment
        }
        20 -> {
            (receiver as DispatchLambda).invoke() as ViewModelStoreOwner
        }
        21 -> {
            (receiver as FormsOwnerProvider).invoke() as ViewModelStoreOwner
        }
        22 -> {
            receiver as RoomsPendingFormsFragment
        }
        23 -> {
            (receiver as DispatchLambda).invoke() as ViewModelStoreOwner
        }
        24 -> {
            receiver as SharedRoomsFragment
        }
        25 -> {
            (receiver as DispatchLambda).invoke() as ViewModelStoreOwner
        }
        26 -> String.format(Locale.US, "The computed duration for your resource: %s was 0 or negative. In order to keep the resource event we forced it to 1ns.", (receiver as ResourceEvent).resource)
        27 -> String.format(Locale.US, "RUM Action (%s on %s) was dropped, because another action is still active for the same view", (receiver as ContentType).type, (receiver as ContentType).viewName)
        28 -> (receiver as RenderHost).let { host ->
            (host.renderCache ?: RenderCache().also {
                host.renderCache = it
            }).apply {
                // The render cache is created once and stored on the host; its graphics context is
                // looked up only while unset, and reset runs before the new context is assigned.
                if (graphicsContext == null) {
                    val mounted = ContextLookup.of(host).graphicsContext
                    reset()
                    graphicsContext = mounted
                }
            }
        }
        else -> {
            (receiver as HomeFragmentProvider).invoke() as ViewModelStoreOwner
        }
    }
}
