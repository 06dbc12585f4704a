/*
 * The rewards a class offers (GET v1/classes/{classId}/behaviors/incentives), each redeemable once
 * the student's points in that class reach its value. A failed call gives no rewards.
 */
package overview

import pbis.behaviors.api.BehaviorService
import pbis.models.RedeemableRewardUI

class ClassRewardsUseCase(private val behaviorService: BehaviorService) {

    suspend operator fun invoke(classId: String, classBalance: Int): List<RedeemableRewardUI> {
        val response = try {
            behaviorService.fetchClassIncentives(classId)
        } catch (e: java.io.IOException) {
            return emptyList()
        }
        if (!response.isSuccessful) return emptyList()
        return response.body()?.incentives.orEmpty().map {
            val value = it.value.toIntOrNull() ?: 0
            RedeemableRewardUI(it.id.orEmpty(), it.title.orEmpty(), value, it.icon.orEmpty(), value <= classBalance)
        }
    }
}
