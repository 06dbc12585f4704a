// kotlinx-coroutines' SharingStarted.Eagerly under its shrunk holder (Du.A0_2.a), as decompiled stateIn calls pass it.
package Du

import kotlinx.coroutines.flow.SharingStarted

object A0_2 {
    @JvmField
    val a: SharingStarted = SharingStarted.Eagerly
}
