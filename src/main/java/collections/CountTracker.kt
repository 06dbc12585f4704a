/*
 * Counts per key, kept in two parallel arrays: findIndex gives a key's slot (or -1), values holds
 * the counts, set(count, key) stores a count.
 */
package collections

class CountTracker {
    private val keys = ArrayList<Any?>()

    @JvmField
    var values: IntArray = IntArray(8)

    fun clear() {
        keys.clear()
    }

    fun findIndex(key: Any?): Int = keys.indexOf(key)

    fun set(count: Int, key: Any?) {
        var index = keys.indexOf(key)
        if (index < 0) {
            keys.add(key)
            index = keys.size - 1
            if (index >= values.size) values = values.copyOf(values.size * 2)
        }
        values[index] = count
    }
}
