/*
 * Builds one Flow whose collect behaviour is picked by an integer code. Codes 0, 2 and 3 combine
 * an array of flows through combineInternal, and code 1 re-collects an upstream flow after
 * failures for as long as a predicate agrees. Every other code collects an upstream flow into a
 * ForwardingCollector or MappingCollector that wraps the downstream collector. Nothing runs at
 * construction: operation and params are cast only when collect is called, so a value that does
 * not match its code's expected type fails there.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines2

import app.forwarding.ForwardingCollector
import app.mapping.MappingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * A flow whose collection is chosen by [value]: it combines the flows in [operation],
 * retries the upstream flow while the predicate in [params] allows it, or forwards the
 * upstream flow in [operation] to a collector built with [params].
 */
class FlowOperatorWrapper(
    val value: Int,
    val operation: Any?,
    val params: Any?,
) : Flow<Any?> {

    /**
     * Builds the code-2 form, which combines the flows with a two-argument transform.
     */
    constructor(flows: Array<Flow<Any?>>, transform: suspend (Any?, Any?) -> Any?) : this(2, flows, transform)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (value) {
            0 -> {
                // Code 0 takes the view model as params instead of a transform.
                val flows = operation as Array<Flow<Any?>>
                collector.combineInternal(
                    flows,
                    ArrayFactory(flows, 2),
                    CombineTransform(null, params as ChatThreadViewModel, 0),
                )
            }
            1 -> {
                val upstream = operation as Flow<Any?>
                val predicate = params as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean
                // Counts the retries made so far, so the predicate sees 0 on the first failure, 1
                // on the second, and so on.
                var attempt = 0L
                var shallRetry: Boolean
                do {
                    shallRetry = false
                    // catchImpl collects the whole upstream into the collector. It returns the
                    // upstream's exception instead of throwing it, or null when the upstream
                    // completes. Items emitted before a failure stay delivered, and each retry
                    // collects the upstream again from its start.
                    val cause = upstream.catchImpl(collector)
                    if (cause != null) {
                        // For example, if the upstream fails twice and then completes, the
                        // predicate runs with attempt 0 and then 1, both returning true, and the
                        // third collection ends the loop. A false answer rethrows the cause at
                        // once.
                        if (predicate(collector, cause, attempt)) {
                            shallRetry = true
                            attempt++
                        } else {
                            throw cause
                        }
                    }
                } while (shallRetry)
            }
            2 -> collector.combineInternal(
                operation as Array<Flow<Any?>>,
                { null },
                CombineTransform(null, params as suspend (Any?, Any?) -> Any?),
            )
            3 -> collector.combineInternal(
                operation as Array<Flow<Any?>>,
                { null },
                CombineTransform(null, params, 3),
            )
            4 -> (operation as Flow<Any?>).collect(ForwardingCollector(1, collector, params))
            5 -> (operation as Flow<Any?>).collect(ForwardingCollector(2, collector, params))
            6 -> (operation as Flow<Any?>).collect(ForwardingCollector(3, collector, params))
            7 -> (operation as Flow<Any?>).collect(ForwardingCollector(7, collector, params))
            8 -> (operation as Flow<Any?>).collect(ForwardingCollector(10, collector, params))
            // The SharedFlow branches never finish normally, because collecting a SharedFlow does
            // not complete on its own.
            9 -> (operation as SharedFlow<Any?>).collect(ForwardingCollector(13, collector, params))
            10 -> (operation as Flow<Any?>).collect(MappingCollector(collector, params))
            11 -> (operation as SharedFlow<Any?>).collect(ForwardingCollector(14, collector, params))
            12 -> (operation as SharedFlow<Any?>).collect(ForwardingCollector(15, collector, params))
            13 -> (operation as Flow<Any?>).collect(ForwardingCollector(16, collector, params))
            14 -> (operation as Flow<Any?>).collect(ForwardingCollector(17, collector, params))
            15 -> (operation as Flow<Any?>).collect(ForwardingCollector(18, collector, params))
            16 -> (operation as SharedFlow<Any?>).collect(ForwardingCollector(19, collector, params))
            17 -> (operation as Flow<Any?>).collect(ForwardingCollector(20, collector, params))
            18 -> (operation as Flow<Any?>).collect(ForwardingCollector(21, collector, params))
            19 -> (operation as Flow<Any?>).collect(ForwardingCollector(22, collector, params))
            20 -> (operation as Flow<Any?>).collect(ForwardingCollector(23, collector, params))
            else -> (operation as SharedFlow<Any?>).collect(ForwardingCollector(25, collector, params))
        }
    }
}
