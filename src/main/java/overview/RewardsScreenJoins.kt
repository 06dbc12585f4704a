/*
 * What the first commit's rewards screen (app.chat.organization's RewardsScreen and FilterSection) reads and runs
 * under its own names:
 * - the overview's state as the screen takes it (OverviewState): the view model keeps its state as
 *   overview.rewards.OverviewState, and [overviewState] is that state as the screen reads it (loading, the selected
 *   class, the overview once loaded);
 * - on the screen's state: isRefreshing (loading), events (the error to show once), summary.rewards (the card's rows:
 *   each latest incentive with its points, class and time, then the class's rewards with their price);
 * - the tooltip card (OverviewTooltipContent, kind 1 of ContentLambda), the view model as the filter's handler
 *   (FilterChangeHandler), the effect that hands a new filter to the view model (RewardsEffect) and the one that
 *   shows an error (ContextEffect).
 */
package overview

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import app.behavior.ClassFilter
import app.trigger.EventDefaults
import app.trigger.Trigger
import incentives.IncentiveDetailRow
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import pbis.models.PbisIncentiveUI
import pbis.models.PbisStudentUI
import pbis.models.RedeemableRewardUI
import kotlin.coroutines.Continuation

internal typealias OverviewTooltipContent = ContentLambda

typealias FilterChangeHandler = RewardsViewModel

/** The view model's state as the rewards screen reads it, current on every read; equal for one view model, so the screen keeps collecting one flow. */
val RewardsViewModel.overviewState: StateFlow<OverviewState>
    get() = ScreenStateFlow(stateFlow)

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
private data class ScreenStateFlow(private val source: StateFlow<overview.rewards.OverviewState>) : StateFlow<OverviewState> {
    override val value: OverviewState get() = source.value.forScreen()
    override val replayCache: List<OverviewState> get() = listOf(value)
    override suspend fun collect(collector: FlowCollector<OverviewState>): Nothing =
        source.collect { collector.emit(it.forScreen()) }
}

/** Before the first load the overview is empty: no student, no points, no incentives. */
private fun overview.rewards.OverviewState.forScreen() = OverviewState(
    currentKnownClass,
    viewState == overview.rewards.OverviewState.ViewState.Loading,
    EventDefaults.initialTrigger,
    showOnlyThisClass,
    (overviewInfo ?: OverviewInfo(PbisStudentUI("", "", "", 0, emptyList<Any>()), 0, 0, emptyList())).let {
        // The overview's untyped reward list holds the latest incentives, then the current class's rewards.
        it.copy(rewardList = it.rewardList + redeemableRewards)
    },
)

val OverviewState.isRefreshing: Boolean get() = isLoading

val OverviewState.events: Trigger get() = onError

val OverviewState.summary: RewardsSummary get() = RewardsSummary(overviewInfo)

/**
 * The overview's card: one row an incentive, its points signed and bold when gained, its class and time under it; then
 * one row a reward of the class, its price in points, bold once the class's points reach it.
 */
class RewardsSummary(info: OverviewInfo) {
    val rewards: List<IncentiveDetailRow> = info.rewardList.mapNotNull {
        when (it) {
            is PbisIncentiveUI -> IncentiveDetailRow(
                it.title,
                if (it.value > 0) "+${it.value}" else it.value.toString(),
                listOf(it.className, behaviorui.shownTime(it.createdAt)).filter { part -> part.isNotBlank() }.joinToString(" · "),
                it.value > 0,
            )
            is RedeemableRewardUI -> IncentiveDetailRow(it.name, it.value.toString(), null, it.isEnabled)
            else -> null
        }
    }
}

/**
 * Launched for each filter the screen gets: the view model stores [filter] and loads the overview for it, through the
 * screen's latest event callback ([onEvent]).
 */
class RewardsEffect(
    private val filter: ClassFilter,
    private val onEvent: State<Any?>,
    @Suppress("unused") private val completion: Continuation<*>?,
) : bt.p_2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val send = onEvent.value as (Any?) -> Any?
        send(OverviewAction.OnFilter(filter))
        send(OverviewAction.OnFilterChanged(filter))
        return Unit
    }
}

/** Shows the screen's error once, as a toast: its text, or the string resource it names. */
class ContextEffect(
    private val context: Context,
    @Suppress("unused") private val completion: Continuation<*>?,
) : bt.p_2<Any?, Any?, Any?> {
    override fun invoke(content: Any?, continuation: Any?): Any? {
        val text = if (content is Int) context.getString(content) else content.toString()
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        return Unit
    }
}
