// The sync events in the order they are handled (shrunk to Wq.a_2): the non-null ones, oldest first when [ascending].
package Wq

fun a_2(events: List<*>, ascending: Boolean): List<Any?> {
    val present = events.filterNotNull()
    return if (ascending) present else present.reversed()
}
