/*
 * A hint-state lambda chosen by kind (kind 14: HintHandler.processHint's, which hands [hint] to the
 * prepend and append flows where it outranks the hint they hold).
 */
package C

import R3.P_2
import R3.g2_2
import androidx.paging.LoadType

class h1_2(@JvmField val hint: g2_2, @JvmField val kind: Int) : (P_2, P_2) -> Unit {
    override fun invoke(prepend: P_2, append: P_2) {
        if (hint.shouldPrioritizeOver(prepend.value, LoadType.PREPEND)) prepend.value = hint
        if (hint.shouldPrioritizeOver(append.value, LoadType.APPEND)) append.value = hint
    }
}
