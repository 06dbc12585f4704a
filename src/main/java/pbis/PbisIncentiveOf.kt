/*
 * An incentive whose points may not parse (ScreensKt.toIncentives gives value.toIntOrNull()):
 * points that aren't a number count as 0, as the dashboard's incentives do.
 */
package pbis

fun PbisIncentive(id: String, title: String, className: String, value: Int?, type: String, icon: String, createdAt: String): PbisIncentive =
    PbisIncentive(id, title, className, value ?: 0, type, icon, createdAt)
