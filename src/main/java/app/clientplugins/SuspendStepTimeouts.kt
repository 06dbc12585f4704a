/*
 * The HTTP client's timeout plugin pieces under the names SuspendStepLambda kind 3 (the request timeouts) imports: the
 * engine capability, its per-request configuration with the timeouts in milliseconds, and the value check.
 */
package app.clientplugins

import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.plugins.HttpTimeoutConfig

typealias TimeoutCapability = HttpTimeoutCapability

typealias TimeoutConfig = HttpTimeoutConfig

var HttpTimeoutConfig.requestTimeout: Long?
    get() = requestTimeoutMillis
    set(value) {
        requestTimeoutMillis = value
    }

var HttpTimeoutConfig.connectTimeout: Long?
    get() = connectTimeoutMillis
    set(value) {
        connectTimeoutMillis = value
    }

var HttpTimeoutConfig.socketTimeout: Long?
    get() = socketTimeoutMillis
    set(value) {
        socketTimeoutMillis = value
    }

/** A timeout is unset (null) or a positive number of milliseconds. */
fun HttpTimeoutConfig.Companion.checkTimeout(value: Long?): Long? {
    require(value == null || value > 0) {
        "Only positive timeout values are allowed, for infinite timeout use HttpTimeoutConfig.INFINITE_TIMEOUT_MS"
    }
    return value
}
