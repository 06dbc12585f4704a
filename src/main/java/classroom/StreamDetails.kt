/*
 * Pairs one stream item with its class name and a StreamWard.
 */
package classroom

data class StreamDetails(val stream: StreamDomain, val className: String, val ward: StreamWard,)
