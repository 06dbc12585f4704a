/*
 * Pairs a student overview with a mutable list of incentives.
 */
package pbis

data class PbisRewards(
    val studentOverview: PbisStudent,
    val pbisIncentives: MutableList<PbisIncentive>
    )
