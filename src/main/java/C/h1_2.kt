@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Lambdas of two arguments chosen by kind (shrunk to C.h1_2). Kind 14: HintHandler.processHint's, which hands [a] (the
 * hint) to the prepend and append flows where it outranks the hint they hold. Kind 8: the restart of
 * ChatComposables.ModifierLayout ([a] its changed flags, [b] its modifier). Typed over Any? so it serves both callers.
 */
package C

import R3.P_2
import R3.g2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.paging.LoadType
import app.chat.compose.ChatComposablesClass

class h1_2(@JvmField val a: Any?, @JvmField val kind: Int, @JvmField val b: Any? = null) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            8 -> ChatComposablesClass.ModifierLayout(b as Modifier, first as Composer, updateChangedFlags((a as Int) or 1))
            else -> {
                val hint = a as g2_2
                val prepend = first as P_2
                val append = second as P_2
                if (hint.shouldPrioritizeOver(prepend.value, LoadType.PREPEND)) prepend.value = hint
                if (hint.shouldPrioritizeOver(append.value, LoadType.APPEND)) append.value = hint
            }
        }
    }
}
