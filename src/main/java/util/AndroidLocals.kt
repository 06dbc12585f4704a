// Compose ui's android composition locals (its AndroidCompositionLocals_androidKt facade) as util.ChatUtilsKt reads them: b, the context.
package util

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

object AndroidLocals {
    @JvmField
    val b: ProvidableCompositionLocal<android.content.Context> = LocalContext
}
