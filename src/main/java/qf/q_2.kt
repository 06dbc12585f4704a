// The placeholder chip's slots (qf.q_2): b, a blank label the width of a short word; c, a blank icon.
package qf

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object q_2 {
    private val label: @Composable () -> Unit = { Spacer(Modifier.width(64.dp)) }
    private val icon: @Composable () -> Unit = { Spacer(Modifier.size(18.dp)) }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val b: Function2<Composer, Int, Unit> = label as (Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val c: Function2<Composer, Int, Unit> = icon as (Composer, Int) -> Unit
}
