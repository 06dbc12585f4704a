package mainthread

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The main-thread dispatcher that view work is launched on. */
object MainDispatcherHolder {
    @JvmStatic
    val dispatcher: CoroutineDispatcher get() = Dispatchers.Main
}
