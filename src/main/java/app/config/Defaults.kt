/*
 * Exposes one shared ModelMapper, created with 0, as a process-wide default.
 */
package app.config

import mapping.ModelMapper

object Defaults {

    val defaultSink = ModelMapper(0)
}
