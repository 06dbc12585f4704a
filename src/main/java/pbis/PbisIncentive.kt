/*
 * One incentive entry: its title, class, numeric value, type, icon and creation time.
 */
package pbis

data class PbisIncentive(val id: String, val title: String, val className: String, val value: Int, val type: String, val icon: String, val createdAt: String)
