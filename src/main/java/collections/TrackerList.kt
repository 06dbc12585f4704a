/*
 * A sparse list of values under long keys. Removing marks the slot DELETED and sets garbage; the
 * slots are compacted on the next read of size or an index.
 */
package collections

/**
 * Both arrays start with initialCapacity slots, 10 when null, and stay parallel by index.
 */
class TrackerList(initialCapacity: Int?) {
    @JvmField
    var keys: LongArray = LongArray(initialCapacity ?: 10)

    @JvmField
    var values: Array<Any?> = arrayOfNulls(initialCapacity ?: 10)

    @JvmField
    var garbage: Boolean = false

    private var count = 0

    private fun gc() {
        // Slides live slots down over deleted ones in order; with count 3 and slot 1 deleted, slot
        // 2 moves to 1 and count becomes 2.
        var kept = 0
        for (i in 0 until count) {
            val value = values[i]
            if (value !== TrackerSentinel.DELETED) {
                if (i != kept) {
                    keys[kept] = keys[i]
                    values[kept] = value
                    values[i] = null
                }
                kept++
            }
        }
        garbage = false
        count = kept
    }

    fun size(): Int {
        if (garbage) gc()
        return count
    }

    fun valueAt(index: Int): Any? {
        if (garbage) gc()
        return values[index]
    }

    fun keyAt(index: Int): Long {
        if (garbage) gc()
        return keys[index]
    }

    fun put(key: Long, value: Any?) {
        if (garbage) gc()
        // Only the first count keys are searched; a repeated key overwrites its value in place.
        val found = keys.copyOf(count).indexOfFirst { it == key }
        if (found >= 0) {
            values[found] = value
            return
        }
        if (count == keys.size) {
            // A full list of 4 grows to 9 slots; the +1 lets a zero capacity grow.
            keys = keys.copyOf(count * 2 + 1)
            values = values.copyOf(count * 2 + 1)
        }
        keys[count] = key
        values[count] = value
        count++
    }

    fun get(key: Long): Any? {
        // Reads without compacting, skipping deleted slots; a missing key and a stored null both
        // give null.
        for (i in 0 until count) {
            if (keys[i] == key && values[i] !== TrackerSentinel.DELETED) return values[i]
        }
        return null
    }
}
