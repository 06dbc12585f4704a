// Stand-in for the chat SDK's coroutine dispatcher holder.
package io.getstream.chat.android.core.internal.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherProvider {
    val Main: CoroutineDispatcher get() = Dispatchers.Main
    val Immediate: CoroutineDispatcher get() = Dispatchers.Main.immediate
    val IO: CoroutineDispatcher get() = Dispatchers.IO
}
