package app.classdetail

import rooms.classes.models.ChannelDetails

/**
 * Orders a class list of the classrooms screen and of the class selector (ChatStateReducer): kind 0 a ward's
 * classes, 1 the user's own; both by class name, as the server lists them ("asc").
 */
class SortComparator(@Suppress("unused") private val kind: Int) : Comparator<ChannelDetails> {
    override fun compare(a: ChannelDetails, b: ChannelDetails): Int =
        String.CASE_INSENSITIVE_ORDER.compare(a.className, b.className)
}
