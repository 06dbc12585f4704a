// Stand-in for Amplitude's event pipeline job (shrunk to K5.d_2): once the client is built, hands each tracked event on.
package K5

import kotlinx.coroutines.CoroutineScope

class d_2(private val amplitude: x5.d_2, @Suppress("UNUSED_PARAMETER") previous: Any?, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        amplitude.built.await()
        for (event in amplitude.queue) {
            amplitude.deliver(event)
        }
    }
}
