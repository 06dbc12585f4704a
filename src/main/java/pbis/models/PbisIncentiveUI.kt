/*
 * Immutable UI record of one awarded incentive, with its value and creation time.
 */
package pbis.models

data class PbisIncentiveUI(
    val id: String,
    val title: String,
    val className: String,
    val value: Int,
    val type: String,
    val icon: String,
    val createdAt: String
)
