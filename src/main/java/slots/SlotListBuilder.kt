// Collects items in the order they come (a subtitle's timed cues, a player's queued periods); build hands them out as a list.
package slots

class SlotListBuilder {
    private val items = ArrayList<Any?>()

    fun add(item: Any?): SlotListBuilder {
        items.add(item)
        return this
    }

    fun build(): List<Any?> = items.toList()
}
