/*
 * The platform's rewards answer: the student's incentive profile (points, levels) and the items of
 * the rewards shop; only items of type INCENTIVE_REWARD are rewards.
 */
package rewardsapi

data class RewardsResponse(
    val profile: RewardsProfileResponse,
    val items: List<RewardItemResponse>,
)

data class RewardsProfileResponse(
    val id: String,
    val firstName: String,
    val lastName: String,
    val imageUrl: String?,
    val points: Int,
    val levels: List<LevelResponse>,
)

data class LevelResponse(
    val value: Int,
    val name: String,
)

data class RewardItemResponse(
    val id: String,
    val type: String,
    val name: String,
    val cost: Int,
    val image: String,
)
