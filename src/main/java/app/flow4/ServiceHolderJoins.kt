/*
 * The names DisposableStateObserver reads a ServiceHolder by: its target is the lifecycle owner the
 * manager was added to, whose callbacks are that owner's lifecycle, and its callback is the
 * manager, so kind 0's teardown removes the manager from the owner it observes.
 */
package app.flow4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.auth2.ServiceHolder

internal val ServiceHolder.target: LifecycleOwner get() = handle

internal val ServiceHolder.callback: LifecycleObserver get() = manager

internal val LifecycleOwner.callbacks: Lifecycle get() = lifecycle

internal fun Lifecycle.remove(observer: LifecycleObserver) = removeObserver(observer)
