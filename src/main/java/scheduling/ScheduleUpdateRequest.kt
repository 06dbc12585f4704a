package scheduling

/** Hands a new position (for example the x of a dragged item) on to [onUpdate] when it changes. */
class ScheduleUpdateRequest(private val onUpdate: (Int) -> Unit) {
    private var last: Int? = null

    fun update(value: Int) {
        if (last != value) {
            last = value
            onUpdate(value)
        }
    }
}
