// A continuation with no context of its own under its shrunk name (Rs.e_2): results go straight to [completion].
package Rs

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class e_2(private val completion: Continuation<Any?>) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        completion.resumeWith(result)
    }
}
