// A continuation running in [context] under its shrunk name (Rs.f_2): results go straight to [completion].
package Rs

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class f_2(private val completion: Continuation<Any?>, override val context: CoroutineContext) : Continuation<Any?> {
    override fun resumeWith(result: Result<Any?>) {
        completion.resumeWith(result)
    }
}
