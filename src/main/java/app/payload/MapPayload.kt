/*
 * A Payload built either from one value or from a kind, label and map.
 */
package app.payload

class MapPayload(value: Any?) : Payload {
    constructor(kind: Int, label: String, payload: Map<*, *>) : this(null)
}
