@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

/*
 * Navigation's controller and back-stack entry under the names of the merged callbacks that copy
 * NavHostFragment's start-up (CaseRunner's last branch) and a back-stack entry's saved-state handle
 * (kind 27). core gives the controller's or entry's private state, read and written by reflection.
 */
package app.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavInflater

/** A saved back-stack entry. */
typealias SavedEntryState = NavBackStackEntryState

/** A back-stack entry saved as a bundle: its id, destination, arguments and saved state. */
fun SavedEntryState(state: Bundle): NavBackStackEntryState {
    val parcel = android.os.Parcel.obtain()
    try {
        parcel.writeString(state.getString("nav-entry-state:id"))
        parcel.writeInt(state.getInt("nav-entry-state:destination-id"))
        parcel.writeBundle(state.getBundle("nav-entry-state:args"))
        parcel.writeBundle(state.getBundle("nav-entry-state:saved-state") ?: Bundle())
        parcel.setDataPosition(0)
        return NavBackStackEntryState(parcel)
    } finally {
        parcel.recycle()
    }
}

private fun Any.privateField(owner: Class<*>, name: String): java.lang.reflect.Field =
    owner.getDeclaredField(name).also { it.isAccessible = true }

/** A controller's private state. */
class NavControllerCore(private val controller: NavController) {
    private fun field(name: String) = controller.privateField(NavController::class.java, name)

    var lifecycleOwner: LifecycleOwner?
        get() = field("lifecycleOwner").get(controller) as LifecycleOwner?
        set(value) = field("lifecycleOwner").set(controller, value)

    val lifecycleObserver: LifecycleObserver get() = field("lifecycleObserver").get(controller) as LifecycleObserver

    /** The view model that keeps the entries' stores (NavControllerViewModel). */
    var storeModel: Any?
        get() = field("viewModel").get(controller)
        set(value) = field("viewModel").set(controller, value)

    val backQueue: ArrayDeque<NavBackStackEntry>
        @Suppress("UNCHECKED_CAST") get() = field("backQueue").get(controller) as ArrayDeque<NavBackStackEntry>

    var navigatorStateToRestore: Bundle?
        get() = field("navigatorStateToRestore").get(controller) as Bundle?
        set(value) = field("navigatorStateToRestore").set(controller, value)

    var backStackToRestore: Array<out Parcelable>?
        get() = field("backStackToRestore").get(controller) as Array<out Parcelable>?
        set(value) = field("backStackToRestore").set(controller, value)

    val backStackStates: MutableMap<String, ArrayDeque<NavBackStackEntryState>>
        @Suppress("UNCHECKED_CAST") get() = field("backStackStates").get(controller) as MutableMap<String, ArrayDeque<NavBackStackEntryState>>

    val backStackMap: MutableMap<Int, String?>
        @Suppress("UNCHECKED_CAST") get() = field("backStackMap").get(controller) as MutableMap<Int, String?>

    fun setGraph(graph: NavGraph, startDestinationArgs: Bundle?) = controller.setGraph(graph, startDestinationArgs)
}

val NavController.core: NavControllerCore get() = NavControllerCore(this)

/** Whether the controller already handled the deep link of the activity's intent. */
var NavController.deepLinkHandled: Boolean
    get() = privateField(NavController::class.java, "deepLinkHandled").getBoolean(this)
    set(value) = privateField(NavController::class.java, "deepLinkHandled").setBoolean(this, value)

/** The controller's graph inflater, made on first use. */
val NavController.graphInflater: Lazy<NavInflater>
    @Suppress("UNCHECKED_CAST") get() = privateField(NavController::class.java, "navInflater\$delegate").get(this) as Lazy<NavInflater>

/** A back-stack entry's private state. */
class BackStackEntryCore(@JvmField val entry: NavBackStackEntry) {
    private fun field(name: String) = entry.privateField(NavBackStackEntry::class.java, name)

    /** Set once the entry joined the controller's back stack and restored its saved state. */
    val savedStateAttached: Boolean get() = field("savedStateRegistryAttached").getBoolean(entry)

    val lifecycleRegistry: LifecycleRegistry get() = field("_lifecycle").get(entry) as LifecycleRegistry

    /** The factory of the entry's view models (a SavedStateViewModelFactory over the entry). */
    val defaultFactory: Lazy<ViewModelProvider.Factory>
        @Suppress("UNCHECKED_CAST") get() = field("defaultFactory\$delegate").get(entry) as Lazy<ViewModelProvider.Factory>
}

val NavBackStackEntry.core: BackStackEntryCore get() = BackStackEntryCore(this)
