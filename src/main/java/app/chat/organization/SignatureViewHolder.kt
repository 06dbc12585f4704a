// What rememberRewardItems remembers to make its pager state (SignatureViewHolder, called with the first page, its offset and the page source): a new app.chat.ui6.RewardsState.
package app.chat.organization

import app.chat.ui6.RewardItemsSource
import app.chat.ui6.RewardsState

class SignatureViewHolder(
    private val initialPage: Int,
    private val initialPageOffsetFraction: Number,
    private val source: RewardItemsSource,
) : bt.a_2 {
    override fun invoke(): Any = RewardsState(initialPage, initialPageOffsetFraction.toFloat(), source)
}
