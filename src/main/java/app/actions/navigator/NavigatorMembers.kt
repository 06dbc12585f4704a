@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * FragmentNavigator and Fragment members that SwitchLambda2 (which imports this package)'s kind 11 (FragmentNavigator's
 * observer of a fragment's view lifecycle owner: once the view exists and the fragment is not
 * being popped, the entry's view observer is added) reads under their shrunk names.
 */
package app.actions.navigator

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator

/** The navigator's pending operations: fragment tag and whether it is being popped. */
internal val FragmentNavigator.g: List<Pair<String, Boolean>> get() = pendingOps

/** The observer the navigator puts on an entry's fragment view lifecycle. */
internal val FragmentNavigator.i: (NavBackStackEntry) -> LifecycleEventObserver
    get() = { entry -> C9.b_2(2, this, entry) }

/** The fragment's tag, which the navigator's pending operations are keyed by. */
internal val Fragment.b0: String? get() = tag

/** The fragment's view lifecycle owner. */
internal fun Fragment.t(): ViewLifecycleAccess = ViewLifecycleAccess(viewLifecycleOwner)

/** A view lifecycle owner as kind 11 reads it: [c] makes sure it exists, [F] is its lifecycle. */
internal class ViewLifecycleAccess(private val owner: LifecycleOwner) : LifecycleOwner {
    override val lifecycle: Lifecycle get() = owner.lifecycle
    val F: Lifecycle get() = owner.lifecycle
    fun c() = Unit
}

/** A lifecycle's current state. */
internal val Lifecycle.d: Lifecycle.State get() = currentState

/** True when this state is at least [state]. */
internal fun Lifecycle.State.a(state: Lifecycle.State): Boolean = isAtLeast(state)

/** Adds [observer] to the lifecycle. */
internal fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
