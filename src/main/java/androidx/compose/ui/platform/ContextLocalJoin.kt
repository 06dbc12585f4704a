// Compose ui's LocalContext as the decompiled composables read it off the compiled holder's shrunk field
// (AndroidCompositionLocals_androidKt.b).
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal

object AndroidLocalsHolder {
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext
}

typealias AndroidCompositionLocals_androidKt = AndroidLocalsHolder
