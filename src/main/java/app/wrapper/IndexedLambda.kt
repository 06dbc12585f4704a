/*
 * The two-argument readers and writers the feature-flag delegates of TypedWrapper run, bound to their
 * store; [kind] picks the call: 1 reads a Boolean from the cache store (key, default), 2 writes a
 * value to it (key, value), 5 evaluates a Boolean flag with the flag client (key, default).
 */
package app.wrapper

import cache2.CacheStore
import app.flow.RemoteFlagStore
import com.launchdarkly.sdk.LDValue

class IndexedLambda(@JvmField val receiver: Any, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        1 -> (receiver as CacheStore).getBoolean(p1 as String, p2 as Boolean)
        2 -> (receiver as CacheStore).setFlag(p1 as String, p2)
        5 -> ((receiver as RemoteFlagStore).client.j(p1 as String, LDValue.of(p2 as Boolean), true).c() as LDValue)
            .booleanValue()
        else -> throw IllegalStateException("No call of kind $kind")
    }
}
