package common

import androidx.lifecycle.Lifecycle
import permissions.PermissionRequester

/** A lifecycle-event callback; kind 4 reads the permission again when the screen resumes. */
class EffectLambda(private val target: Any?, private val kind: Int) : (Lifecycle.Event) -> Unit {
    override fun invoke(event: Lifecycle.Event) {
        when (kind) {
            else -> if (event == Lifecycle.Event.ON_RESUME) (target as PermissionRequester).refresh()
        }
    }
}
