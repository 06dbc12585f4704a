/*
 * Maps the streams API's responses; [kind] picks which.
 */
package streamsapi

class StreamsMapper(
    @JvmField val kind: Int,
)
