// The coroutine context background work runs in (the IO dispatcher's threads).
package app.context

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

object WorkContexts {
    val background: CoroutineContext = Dispatchers.IO
}
