// Stand-in for Amplitude's Identify (shrunk to T4.u_2): collects user-property operations for an identify event.
package T4

open class u_2(@Suppress("UNUSED_PARAMETER") defaults: Int = 0) {
    private val operations = LinkedHashMap<String, MutableMap<String, Any?>>()

    /** Sets [key] to [value]; a key already given an operation keeps its first one. */
    fun S(key: String, value: String): u_2 {
        if (operations.values.none { key in it }) {
            operations.getOrPut("\$set") { LinkedHashMap() }[key] = value
        }
        return this
    }

    /** The operations as user properties: operation name to a map of key to value. */
    fun y(): MutableMap<String, Any?> {
        val properties = LinkedHashMap<String, Any?>()
        for ((operation, values) in operations) {
            properties[operation] = LinkedHashMap(values)
        }
        return properties
    }
}
