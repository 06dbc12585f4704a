/*
 * Holds a single mutable value, chosen by kind in the secondary constructor: kind 1 stores a Lazy
 * built around SdkInfoInitializer(0), and any other kind stores a new plain Object.
 */
package app.lazy

import app.intents.ApolloBuilder
import app.sdkinfo.SdkInfoInitializer
import com.google.android.gms.internal.measurement.D1_2

class LazyHolder(var value: Any?) {
    constructor(kind: Int) : this(
        when (kind) {
            // Initialized on first access; concurrent initializers may run, the first result wins
            1 -> lazy(LazyThreadSafetyMode.PUBLICATION, SdkInfoInitializer(0))
            else -> Any()
        }
    )

    companion object {
        @JvmStatic
        fun createEmpty(d: D1_2): ChatTextFormatter {
            ApolloBuilder(8)
            HashMap<Any, Any>()
            throw NullPointerException()
        }
    }
}
