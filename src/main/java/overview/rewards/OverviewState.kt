package overview.rewards

import app.behavior.ClassFilter
import overview.OverviewInfo
import pbis.models.RedeemableRewardUI

/**
 * State of the rewards overview (RewardsViewModel): which classes count ([filterModel]), the class
 * selected now, whether the overview is loading, and the overview once loaded.
 */
data class OverviewState(
    val filterModel: ClassFilter = ClassFilter.ALL_CLASSES,
    val currentKnownClass: String = "",
    val viewState: ViewState = ViewState.Loading,
    val overviewInfo: OverviewInfo? = null,
    /** The current class's rewards, each redeemable once the class's points reach it. */
    val redeemableRewards: List<RedeemableRewardUI> = emptyList(),
) {
    /** Only the selected class counts, not every class of the student. */
    val showOnlyThisClass: Boolean get() = filterModel == ClassFilter.CURRENT_CLASS

    enum class ViewState { Loading, Done }
}
