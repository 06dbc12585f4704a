package rewardsui

import rewards.Reward
import rewards.RewardsProfile

/** What the rewards screen shows: the profile, the points shown (0 while points are hidden), the selected level's value and the rewards. */
data class RewardsContent(
    val profile: RewardsProfile,
    val points: Int,
    val levelValue: Int,
    val rewards: List<Reward>,
)
