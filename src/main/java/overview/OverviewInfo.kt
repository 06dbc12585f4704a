/*
 * Immutable bundle of a student, two integer balances and an untyped reward list.
 */
package overview

import pbis.models.PbisStudentUI

data class OverviewInfo(
    val student: PbisStudentUI,
    val globalBalance: Int,
    val classBalance: Int,
    val rewardList: List<Any>,
)
