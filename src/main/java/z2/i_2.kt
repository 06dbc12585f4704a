// lifecycle-runtime-compose's LocalLifecycleOwner under its shrunk holder name (z2.i_2): a is the local.
package z2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

object i_2 {
    @JvmField
    val a: ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
}
