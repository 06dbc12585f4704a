// The language-settings top bar's actions slot under its shrunk name (Id.J3_2, kind 3): the screen puts no action there.
package Id

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

class J3_2(@JvmField val kind: Int, private val onEvent: bt.l_2<Any?, Any?>) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
    }
}
