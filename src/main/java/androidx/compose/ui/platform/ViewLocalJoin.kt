// Compose ui's LocalView as the decompiled composables read it off the compiled holder's shrunk field
// (AndroidCompositionLocals_androidKt.f, beside b, LocalContext).
package androidx.compose.ui.platform

import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal

val AndroidLocalsHolder.f: ProvidableCompositionLocal<View> get() = LocalView
