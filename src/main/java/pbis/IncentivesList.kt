/*
 * One page of incentives for a student, with nullable counts and page tokens.
 */
package pbis

data class IncentivesList(
    val incentives: MutableList<PbisIncentive>,
    val pbisStudent: PbisStudent = PbisStudent(),
    val totalItems: Int?,
    val totalPages: Int?,
    val nextPageToken: Int?,
    val previousPageToken: Int?
)
