// Lifecycle's Kotlin extensions under the shrunk holder name the decompiled fragments call: i is an owner's lifecycleScope.
package y2

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

object e0_2 {
    @JvmStatic
    fun i(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
