/*
 * Holds global logging settings; forTag snapshots the current delegate and validator, so
 * reassigning them affects only loggers created afterwards.
 */
package app.logging

import tasks.TaskCallbacks

internal object Logs {

    var enabled: Boolean = false

    @Volatile
    var delegate: Logger2 = DefaultLogger

    @Volatile
    var validator: LogLevelFilter = TaskCallbacks(6)

    fun forTag(tag: String): TaggedLogger =
        TaggedLogger(tag, delegate, validator)
}
