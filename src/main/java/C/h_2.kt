// The back handler's registration (shrunk to C.h_2, kind 15): the callback joins the dispatcher for the lifecycle
// owner's life and leaves it when the effect is disposed.
package C

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

class h_2(
    private val dispatcher: OnBackPressedDispatcher,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: OnBackPressedCallback,
    private val kind: Int,
) : bt.l_2<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        dispatcher.addCallback(lifecycleOwner, callback)
        return (scope as DisposableEffectScope).onDispose { callback.remove() }
    }
}
