/*
 * Coroutine scopes for callers written against a static helper.
 */
package scopes

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

object ViewModelScopes {
    /** The scope of [owner]'s lifecycle, cancelled when it is destroyed. */
    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}
