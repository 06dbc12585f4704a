package incentives

/** One incentive given to a student: type is INCENTIVE_POSITIVE, INCENTIVE_NEGATIVE or INCENTIVE_REWARD. */
data class IncentiveEntry(
    val date: String,
    val givenBy: String,
    val type: String,
    val points: Int,
    val reason: String,
)

/** The detail view of one incentive. */
data class IncentiveDetails(
    val title: String,
    val date: String,
    val givenBy: String,
    val description: String,
)

/** One label/value line of an incentive summary. */
data class IncentiveDetailRow(
    val label: String,
    val value: String,
    val detail: String? = null,
    val highlighted: Boolean = false,
)
