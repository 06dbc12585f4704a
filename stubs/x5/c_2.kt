// Stand-in for Amplitude's build job (shrunk to x5.c_2): marks the client built, so the pipeline starts delivering.
package x5

import kotlinx.coroutines.CoroutineScope

class c_2(private val amplitude: d_2, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        amplitude.k.b("Amplitude built")
        amplitude.built.complete(true)
    }
}
