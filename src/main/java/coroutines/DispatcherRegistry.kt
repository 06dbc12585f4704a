package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher for background work that is neither I/O nor view work. */
object DispatcherRegistry {
    @JvmStatic
    val defaultDispatcher: CoroutineDispatcher get() = Dispatchers.Default
}
