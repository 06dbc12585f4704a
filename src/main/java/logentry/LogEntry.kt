/*
 * One row of the incentive activity log: the points a student was given or lost, what for, in
 * which class and when. toString is the row's text as the log shows it.
 */
package logentry

import pbis.models.PbisIncentiveUI

data class LogEntry(
    val id: String,
    val title: String,
    val className: String,
    val value: Int,
    val type: String,
    val icon: String,
    val createdAt: String,
) {
    constructor(incentive: PbisIncentiveUI) : this(
        incentive.id,
        incentive.title,
        incentive.className,
        incentive.value,
        incentive.type,
        incentive.icon,
        incentive.createdAt,
    )

    /** Points keep their sign ("+2", "-1"), the time is the device's; an empty class name is left out. */
    override fun toString(): String {
        val points = if (value > 0) "+$value" else value.toString()
        return listOf("$points $title", className, behaviorui.shownTime(createdAt)).filter { it.isNotBlank() }.joinToString(" · ")
    }
}
