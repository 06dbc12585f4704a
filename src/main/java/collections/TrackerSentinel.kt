package collections

/** Marks a removed slot of a [TrackerList] until the list is compacted. */
object TrackerSentinel {
    @JvmField
    val DELETED = Any()
}
