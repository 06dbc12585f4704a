/*
 * Collects the upstream flow through a collector wrapper chosen by kind: ChatFlowTransforms with 0
 * or 11, an N_2 wrapper sharing a counter, or otherwise a ForwardingCollector.
 */
package app.chat.flow

import Du.N_2
import Du.i_2
import Du.j_2
import Du.l_2
import collectors.ForwardingCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

class SafeFlow(val upstream: l_2<Any?>, val kind: Int) : i_2<Any?> {

    override suspend fun f(collector: j_2<Any?>) {
        when (kind) {
            0 -> upstream.f(ChatFlowTransforms(collector, 0))
            1 -> {
                // Each collection gets a fresh owner object that marks which abort belongs to it,
                // so an AbortFlowException raised for any other owner keeps propagating.
                val owner = Any()
                val consumed = Ref.IntRef()
                try {
                    upstream.f(N_2(consumed, collector, owner))
                } catch (e: AbortFlowException) {
                    // Only an abort raised for this collection ends it quietly.
                    if (e.owner != owner) throw e
                }
            }

            2 -> upstream.f(ChatFlowTransforms(collector, 11))
            else -> upstream.f(ForwardingCollector<Any>(collector, 1))
        }
    }
}
