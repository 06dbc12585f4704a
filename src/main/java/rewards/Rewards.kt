/*
 * The rewards screen's models: the student's profile with the levels, and the rewards with whether
 * the student's points afford them (ActionDispatcher kind 16 builds them from rewardsapi.RewardsResponse).
 */
package rewards

data class Level(
    val value: Int,
    val name: String,
)

data class Reward(
    val id: String,
    val name: String,
    val cost: Int,
    val imageUrl: String,
    val isAffordable: Boolean,
)

data class RewardsProfile(
    val id: String,
    val imageUrl: String?,
    val name: String,
    val points: Int,
    val levels: List<Level>,
)
