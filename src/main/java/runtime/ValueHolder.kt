package runtime

import androidx.compose.runtime.MutableState

/** Compose's MutableState under the name app.messages.ui.CallbackAction sets a flag through. */
interface ValueHolder<T> : MutableState<T>
