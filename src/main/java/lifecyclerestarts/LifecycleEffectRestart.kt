@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The restart lambda of app/chat/util3/ChatUtilsKt.kt's OnLifecycleEvent (kind 0 of its merged lambda): composes the
// effect again with the arguments it was last given.
package lifecyclerestarts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

fun LifecycleEffectRestart(
    lifecycleOwner: LifecycleOwner,
    event: Lifecycle.Event?,
    onEvent: () -> Unit,
    changed: Int,
    kind: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    app.chat.util3.OnLifecycleEvent(updateChangedFlags(changed or 1), onEvent, composer, event, lifecycleOwner)
}
