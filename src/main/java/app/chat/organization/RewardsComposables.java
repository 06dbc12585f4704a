/*
 * The rewards screen's composables (RewardsComposables.kt) under the class name their callers use, in the compiled
 * call form with the composer: FilterSelector is FilterSection (the screen over the rewards view model, for a class
 * filter), showRewards the card of the latest incentives.
 */
package app.chat.organization;

import androidx.compose.runtime.Composer;
import app.behavior.ClassFilter;
import java.util.List;
import overview.RewardsViewModel;

public final class RewardsComposables {
    private RewardsComposables() {
    }

    public static void FilterSelector(ClassFilter filter, RewardsViewModel viewModel, Composer composer, int changed) {
        RewardsComposablesKt.FilterSection(filter, viewModel, composer, changed);
    }

    /**
     * The thread's message list scroll state as MessageListContent2 asks for it (the chat SDK's
     * rememberMessageListState, called here with no composer): a new one each call; the list keeps the first it gets.
     */
    public static io.getstream.chat.android.compose.ui.messages.list.MessagesLazyListState rememberRewardItems(
            app.chat.ui6.RewardsState.Companion source) {
        return new io.getstream.chat.android.compose.ui.messages.list.MessagesLazyListState();
    }

    public static void showRewards(List<?> rewards, r0.p_2 modifier, Composer composer, int changed) {
        RewardsComposablesKt.showRewards(rewards, modifier, composer, changed);
    }
}
