// The mutex that all tooltips share, so that one shows at a time (foundation's BasicTooltipDefaults.GlobalMutatorMutex), under its shrunk holder (c0.u_2.a).
package c0

import androidx.compose.foundation.BasicTooltipDefaults
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MutatorMutex

@OptIn(ExperimentalFoundationApi::class)
object u_2 {
    @JvmField
    val a: MutatorMutex = BasicTooltipDefaults.GlobalMutatorMutex
}
