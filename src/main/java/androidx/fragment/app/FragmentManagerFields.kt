/*
 * The FragmentManager members that the merged back callback (app.assignment.listeners.
 * FragmentBackPressedCallback, kind 9: FragmentManager's own predictive-back callback) reads, under
 * their own names. Java hides them from the app's packages (package-private, private or Kotlin
 * internal), so these extensions, which Kotlin picks over the hidden members, read them from
 * fragment's package; the app and fragment share one class loader, so this file sits in fragment's
 * package at run time too. Private and internal members are reached by reflection. Types that are
 * package-private themselves (BackStackRecord, FragmentTransaction.Op, FragmentStateManager) are
 * handed out as their public supertype or as Any.
 */
package androidx.fragment.app

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import android.view.ViewGroup

private fun FragmentManager.privateField(name: String): Any? =
    FragmentManager::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(this)

private fun FragmentManager.privateCall(name: String) {
    FragmentManager::class.java.getDeclaredMethod(name).also { it.isAccessible = true }.invoke(this)
}

/** A BackStackRecord while a predictive back gesture runs, else null. */
var FragmentManager.mTransitioningOp: FragmentTransaction?
    get() = this.mTransitioningOp
    set(value) {
        this.mTransitioningOp = value as BackStackRecord?
    }

var FragmentManager.mHandlingTransitioningOp: Boolean
    get() = this.mHandlingTransitioningOp
    set(value) {
        this.mHandlingTransitioningOp = value
    }

val FragmentManager.mBackStackChangeListeners: List<FragmentManager.OnBackStackChangedListener>
    get() = this.mBackStackChangeListeners

val FragmentManager.mOnBackPressedCallback: OnBackPressedCallback
    get() = privateField("mOnBackPressedCallback") as OnBackPressedCallback

val FragmentManager.mOnBackPressedDispatcher: OnBackPressedDispatcher
    get() = privateField("mOnBackPressedDispatcher") as OnBackPressedDispatcher

fun FragmentManager.execPendingActions(allowStateLoss: Boolean): Boolean = this.execPendingActions(allowStateLoss)

fun FragmentManager.forcePostponedTransactions() = privateCall("forcePostponedTransactions")

fun FragmentManager.updateOnBackPressedCallbackEnabled() = privateCall("updateOnBackPressedCallbackEnabled")

fun FragmentManager.cancelBackStackTransition() = this.cancelBackStackTransition()

/** [record] must be a BackStackRecord. */
fun FragmentManager.fragmentsFromRecord(record: FragmentTransaction?): Set<Fragment> =
    this.fragmentsFromRecord(record as BackStackRecord?)

/** [records] must hold BackStackRecords; the controllers are SpecialEffectsControllers (see below). */
@Suppress("UNCHECKED_CAST")
fun FragmentManager.collectChangedControllers(
    records: ArrayList<out FragmentTransaction?>,
    startIndex: Int,
    endIndex: Int,
): Set<Any> = this.collectChangedControllers(records as ArrayList<BackStackRecord>, startIndex, endIndex)

/** A FragmentStateManager; move it on with [moveToExpectedState]. */
fun FragmentManager.createOrGetFragmentStateManager(fragment: Fragment): Any =
    this.createOrGetFragmentStateManager(fragment)

fun moveToExpectedState(stateManager: Any) = (stateManager as FragmentStateManager).moveToExpectedState()

/** An OpGenerator that records the back stack's top transaction for a predictive back gesture. */
fun FragmentManager.newPrepareBackStackTransitionState(): Any = this.PrepareBackStackTransitionState()

/** [action] must be an OpGenerator, such as [newPrepareBackStackTransitionState]'s. */
fun FragmentManager.enqueueAction(action: Any, allowStateLoss: Boolean) =
    this.enqueueAction(action as FragmentManager.OpGenerator, allowStateLoss)

/** Only a BackStackRecord has it. */
var FragmentTransaction.mCommitted: Boolean
    get() = (this as BackStackRecord).mCommitted
    set(value) {
        (this as BackStackRecord).mCommitted = value
    }

/** Only a BackStackRecord has it. */
fun FragmentTransaction.collapseOps() = (this as BackStackRecord).collapseOps()

var FragmentTransaction.mCommitRunnables: ArrayList<Runnable>?
    get() = this.mCommitRunnables
    set(value) {
        this.mCommitRunnables = value
    }

/** The transaction's ops; read each op's fragment with [opFragment]. */
val FragmentTransaction.mOps: List<Any>
    get() = this.mOps

/** The mFragment of one entry of [mOps]. */
fun opFragment(op: Any): Fragment? = (op as FragmentTransaction.Op).mFragment

var Fragment.mTransitioning: Boolean
    get() = this.mTransitioning
    set(value) {
        this.mTransitioning = value
    }

val Fragment.mContainer: ViewGroup?
    get() = this.mContainer

/*
 * SpecialEffectsController and its Operation and Effect are Kotlin-internal to fragment, so the app
 * holds them as Any and reaches their members here by reflection.
 */
private val specialEffectsController = Class.forName("androidx.fragment.app.SpecialEffectsController")

/** The runningOperations of a SpecialEffectsController. */
@Suppress("UNCHECKED_CAST")
fun runningOperations(controller: Any): List<Any> =
    specialEffectsController.getDeclaredField("runningOperations").also { it.isAccessible = true }
        .get(controller) as List<Any>

fun processStart(controller: Any, operations: List<Any>) {
    specialEffectsController.getDeclaredMethod("processStart", List::class.java)
        .also { it.isAccessible = true }.invoke(controller, operations)
}

fun commitEffects(controller: Any, operations: List<Any>) {
    specialEffectsController.getMethod("commitEffects\$fragment_release", List::class.java)
        .invoke(controller, operations)
}

/** The container of a SpecialEffectsController. */
fun containerOf(controller: Any): ViewGroup =
    specialEffectsController.getMethod("getContainer").invoke(controller) as ViewGroup

/** The effects of one of [runningOperations]. */
@Suppress("UNCHECKED_CAST")
fun operationEffects(operation: Any): List<Any> =
    operation.javaClass.getMethod("getEffects\$fragment_release").invoke(operation) as List<Any>

/** Hands a back gesture's progress to one of [operationEffects]. */
fun onProgress(effect: Any, backEvent: BackEventCompat, container: ViewGroup) {
    Class.forName("androidx.fragment.app.SpecialEffectsController\$Effect")
        .getMethod("onProgress", BackEventCompat::class.java, ViewGroup::class.java)
        .invoke(effect, backEvent, container)
}
