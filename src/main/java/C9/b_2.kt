/*
 * The observer FragmentNavigator puts on a fragment's view lifecycle for its back stack entry
 * (kind 2), under its shrunk name: the entry's transition is complete once the view is resumed
 * while the entry is still on the back stack, or once the view is destroyed. The navigator's
 * state is protected, so it is read by reflection.
 */
package C9

import android.util.Log
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.FragmentNavigator

class b_2(
    @JvmField val kind: Int,
    private val navigator: FragmentNavigator,
    private val entry: NavBackStackEntry,
) : LifecycleEventObserver {

    private val state: NavigatorState
        get() = Navigator::class.java.getDeclaredMethod("getState").also { it.isAccessible = true }
            .invoke(navigator) as NavigatorState

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME && state.backStack.value.contains(entry)) {
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                Log.v(TAG, "Marking transition complete for entry $entry due to fragment $source lifecycle reaching RESUMED")
            }
            state.markTransitionComplete(entry)
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                Log.v(TAG, "Marking transition complete for entry $entry due to fragment $source view lifecycle reaching DESTROYED")
            }
            state.markTransitionComplete(entry)
        }
    }

    private companion object {
        const val TAG = "FragmentNavigator"
    }
}
