@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * activity-compose's back handler pieces under their shrunk names (f): g_2.a the owner local (nothing provided: the
 * view tree and the context are asked next), d_2 the callback that runs the latest onBack, c_2 the restart of
 * ChatComposablesClass.BackHandler.
 */
package f

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.updateChangedFlags
import app.chat.compose.ChatComposablesClass

object g_2 {
    @JvmField
    val a = compositionLocalOf<OnBackPressedDispatcherOwner?> { null }
}

class d_2(enabled: Boolean, private val onBack: State<*>) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        (onBack.value as bt.a_2).invoke()
    }
}

class c_2(
    private val enabled: Boolean,
    private val onBack: bt.a_2,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, ignored: Int): Any? {
        ChatComposablesClass.BackHandler(enabled, onBack, composer, updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}
