/*
 * Runs a DisposableEffect from code that holds a Composer: one LifecycleEventObserver forwards
 * each event to the callback and is removed when the effect leaves composition or its keys change.
 */
package permissioncheck

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import permissions.PermissionRequester

/**
 * Hands [onEvent] each lifecycle event of [lifecycleOwner] (the screen's, when null) while
 * [requester] stays the same, for callers that pass their composer themselves.
 */
object PermissionEffects {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun observePermission(
        requester: PermissionRequester, lifecycleOwner: LifecycleOwner?, onEvent: Function1<*, *>, composer: Composer, changed: Int,
    ) {
        // Called as a (Composer, Int) function with the caller's composer and 0 as changed.
        val effect: @Composable () -> Unit = {
            val owner = lifecycleOwner ?: LocalLifecycleOwner.current
            DisposableEffect(requester, owner) {
                // The unchecked cast means onEvent must accept a Lifecycle.Event, or it fails on
                // the first event.
                val observer = LifecycleEventObserver { _, event -> (onEvent as (Lifecycle.Event) -> Unit)(event) }
                owner.lifecycle.addObserver(observer)
                onDispose { owner.lifecycle.removeObserver(observer) }
            }
        }
        (effect as (Composer, Int) -> Unit)(composer, 0)
    }
}
