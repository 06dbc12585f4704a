@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

// The request attribute holding the engine capabilities' settings, as SuspendStepLambda kind 3 reads and fills it.
package app.engine

import io.ktor.client.engine.ENGINE_CAPABILITIES_KEY
import io.ktor.util.AttributeKey

val engineCapabilitiesKey: AttributeKey<Any> get() = ENGINE_CAPABILITIES_KEY as AttributeKey<Any>
