/*
 * Routes back-gesture callbacks to one of several screens by an integer kind, casting target to
 * the type that kind expects. Kinds 0 to 8 and the fallback act only on a completed back press.
 * Kind 9 drives a FragmentManager's predictive back: handleOnBackStarted cancels any running
 * transition and queues a prepare step, handleOnBackProgressed forwards gesture progress to that
 * transition's effects, handleOnBackCancelled undoes it, and the press either completes it or,
 * without one, pops the back stack. For other kinds the started and progressed hooks defer to the
 * base class, and cancellation does nothing.
 */
package app.assignment.listeners

import android.util.Log
import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.*
import androidx.navigation.NavController
import com.branelor.app.main.activity.MainActivity
import com.branelor.attachments.AttachmentViewerFragment
import com.branelor.auth.login.ui.TermsOfUseFragment
import com.branelor.forms.ui.details.RoomsFormsDetailsFragment
import com.branelor.media.formsv2.details.FormV2DetailsFragment
import com.branelor.media.settings.ui.ConsultTermsOfUseFragment
import com.branelor.submit.assignment.SubmitAssignmentFragment
import com.branelor.submit.assignment.ViewAssignmentFragment
import androidx.navigation.fragment.NavHostFragment
import java.util.Collections

class FragmentBackPressedCallback : OnBackPressedCallback {

    /**
     * Registers enabled; target must be the type the kind expects, for example a
     * SubmitAssignmentFragment for kind 0 or a FragmentManager for kind 9.
     */
    constructor(target: Any, kind: Int) : super(true) { this.kind = kind; this.target = target }
    /**
     * Registers disabled, so the dispatcher skips this callback until isEnabled is set to true.
     */
    constructor(target: Any, enabled: Boolean, kind: Int) : super(false) { this.kind = kind; this.target = target }
    /**
     * Kind 8: each back press calls onBack with this callback, so the lambda can disable or remove
     * it.
     */
    constructor(onBack: (OnBackPressedCallback) -> Unit) : super(true) { this.kind = 8; this.target = onBack }
    /** The terms-of-use screen's callback (kind 3): back navigates up from the fragment. */
    constructor(fragment: ConsultTermsOfUseFragment) : this(fragment, 3)

    /**
     * Fixed at construction. Any value without its own branch in handleOnBackPressed, such as 10
     * or -1, shows the RoomsFormsDetailsFragment error dialog.
     */
    private val kind: Int
    /**
     * Held as Any and cast on every call, so a wrong type fails only when a callback first fires.
     */
    private val target: Any

    override fun handleOnBackCancelled() {
        when (kind) {
            9 -> {
                val fm = target as FragmentManager
                if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                    Log.d("FragmentManager", "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager $fm")
                }
                if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                    Log.d("FragmentManager", "cancelBackStackTransition for transition " + fm.mTransitioningOp)
                }
                // Without a transition in progress, a cancelled gesture changes nothing.
                val transition = fm.mTransitioningOp
                if (transition != null) {
                    // Marking the record uncommitted lets the commit() below accept it again.
                    transition.mCommitted = false
                    transition.collapseOps()
                    val current = fm.mTransitioningOp!!
                    // Listeners hear of the cancellation only when the recommitted record runs its
                    // commit runnables, one call each.
                    val runnable = Runnable { for (listener in fm.mBackStackChangeListeners) listener.onBackStackChangeCancelled() }
                    // The runnable list is created on first use.
                    if (current.mCommitRunnables == null) {
                        current.mCommitRunnables = ArrayList()
                    }
                    current.mCommitRunnables!!.add(runnable)
                    fm.mTransitioningOp!!.commit()
                    // mHandlingTransitioningOp is raised only while pending actions run. The op is cleared last, so those
                    // calls still see the cancelled transition.
                    fm.mHandlingTransitioningOp = true
                    fm.execPendingActions(true)
                    fm.forcePostponedTransactions()
                    fm.mHandlingTransitioningOp = false
                    fm.mTransitioningOp = null
                }
            }
            else -> { }
        }
    }

    override fun handleOnBackPressed() {
        when (kind) {
            0 -> { (target as SubmitAssignmentFragment).viewModel.cancel() }
            1 -> { (target as ViewAssignmentFragment).viewModel.cancel() }
            // When the controller's g() returns false, the task is sent to the background and the
            // activity is not finished.
            2 -> { val activity = target as MainActivity; if (!activity.navController.g()) activity.moveTaskToBack(true) }
            // Navigates up through the terms-of-use fragment's own navigation controller.
            3 -> { NavHostFragment.findNavController(target as ConsultTermsOfUseFragment).navigateUp() }
            4 -> { (target as NavController).popBackStack() }
            5 -> { (target as AttachmentViewerFragment).returnAttachmentsToPrevious() }
            6 -> { (target as FormV2DetailsFragment).confirmExit() }
            7 -> { (target as TermsOfUseFragment).viewModel.cancel() }
            // Lambda form: the supplied function holds all of the behaviour.
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val onBack = target as (OnBackPressedCallback) -> Unit
                onBack(this)
            }
            9 -> {
                val fm = target as FragmentManager
                if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                    Log.d("FragmentManager", "handleOnBackPressed. PREDICTIVE_BACK = true fragment manager $fm")
                }
                // Pending actions run first, so the op and the callback state below are current before
                // a path is chosen.
                fm.mHandlingTransitioningOp = true
                fm.execPendingActions(true)
                fm.mHandlingTransitioningOp = false
                val transition = fm.mTransitioningOp
                val callback = fm.mOnBackPressedCallback
                // A started predictive transition is completed here. Otherwise an enabled callback
                // pops the back stack, and a disabled one hands back to the dispatcher.
                if (transition != null) {
                    val listeners = fm.mBackStackChangeListeners
                    if (!listeners.isEmpty()) {
                        // The set drops fragments repeated in the record and keeps their order, so
                        // each listener gets one committed call per fragment: two listeners and
                        // three fragments give six calls.
                        val fragments = LinkedHashSet(fm.fragmentsFromRecord(fm.mTransitioningOp))
                        for (listener in listeners) {
                            for (fragment in fragments) {
                                listener.onBackStackChangeCommitted(fragment, true)
                            }
                        }
                    }
                    // Ops without a fragment are skipped; every other op's fragment stops being
                    // marked as transitioning.
                    for (op in transition.mOps) {
                        val fragment = opFragment(op)
                        if (fragment != null) {
                            fragment.mTransitioning = false
                        }
                    }
                    // The range 0 to 1 covers the one-element list, so only the containers touched
                    // by the transitioning op are finished.
                    for (controller in fm.collectChangedControllers(ArrayList(Collections.singletonList(fm.mTransitioningOp)), 0, 1)) {
                        if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                            Log.d("FragmentManager", "SpecialEffectsController: Completing Back ")
                        }
                        // Each controller's running operations are started and then their effects
                        // committed, which completes the animation the gesture began.
                        val operations = runningOperations(controller)
                        processStart(controller, operations)
                        commitEffects(controller, operations)
                    }
                    // A fragment with no container is moved to its expected state directly through
                    // its state manager.
                    for (op in transition.mOps) {
                        val fragment = opFragment(op)
                        if (fragment != null && fragment.mContainer == null) {
                            moveToExpectedState(fm.createOrGetFragmentStateManager(fragment))
                        }
                    }
                    // The op is cleared before the callback is updated, so the next gesture starts with no transition.
                    fm.mTransitioningOp = null
                    fm.updateOnBackPressedCallbackEnabled()
                    if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                        Log.d("FragmentManager", "Op is being set to null")
                        Log.d("FragmentManager", "OnBackPressedCallback enabled=" + callback.isEnabled + " for  FragmentManager " + fm)
                    }
                } else if (callback.isEnabled) {
                    if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                        Log.d("FragmentManager", "Calling popBackStackImmediate via onBackPressed callback")
                    }
                    // Pops the top entry now rather than scheduling it.
                    fm.popBackStackImmediate()
                } else {
                    if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                        Log.d("FragmentManager", "Calling onBackPressed via onBackPressed callback")
                    }
                    // With this callback disabled, the dispatcher passes the press to other
                    // enabled callbacks or to its fallback.
                    fm.mOnBackPressedDispatcher.onBackPressed()
                }
            }
            else -> { (target as RoomsFormsDetailsFragment).showErrorDialog() }
        }
    }

    override fun handleOnBackProgressed(backEvent: BackEventCompat) {
        when (kind) {
            9 -> {
                val fm = target as FragmentManager
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "handleOnBackProgressed. PREDICTIVE_BACK = true fragment manager $fm")
                }
                // Until a transition has been prepared, progress events are ignored.
                if (fm.mTransitioningOp != null) {
                    for (controller in fm.collectChangedControllers(ArrayList(Collections.singletonList(fm.mTransitioningOp)), 0, 1)) {
                        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                            Log.v("FragmentManager", "SpecialEffectsController: Processing Progress " + backEvent.progress)
                        }
                        val operations = runningOperations(controller)
                        val effects = ArrayList<Any?>()
                        for (operation in operations) {
                            effects.addAll(operationEffects(operation))
                        }
                        // An effect shared by several operations receives progress once:
                        // operations yielding [e1, e2] and [e2] drive e1 and e2 once each, in
                        // first-seen order.
                        val distinctEffects = effects.toSet().toList()
                        val size = distinctEffects.size
                        for (i in 0 until size) {
                            // Each effect gets the raw event, whose progress runs from 0 to 1,
                            // along with the controller's container.
                            onProgress(distinctEffects[i]!!, backEvent, containerOf(controller))
                        }
                    }
                }
            }
            else -> super.handleOnBackProgressed(backEvent)
        }
    }

    override fun handleOnBackStarted(backEvent: BackEventCompat) {
        when (kind) {
            9 -> {
                val fm = target as FragmentManager
                if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                    Log.d("FragmentManager", "handleOnBackStarted. PREDICTIVE_BACK = true fragment manager $fm")
                }
                // A transition left over from an earlier gesture is cancelled before a new one is
                // prepared.
                fm.cancelBackStackTransition()
                // The prepare step is only queued. It runs with the pending actions that
                // handleOnBackPressed executes before choosing a path.
                fm.enqueueAction(fm.newPrepareBackStackTransitionState(), false)
            }
            else -> super.handleOnBackStarted(backEvent)
        }
    }
}
