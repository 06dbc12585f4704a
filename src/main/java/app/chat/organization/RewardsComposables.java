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

    public static void showRewards(List<?> rewards, r0.p_2 modifier, Composer composer, int changed) {
        RewardsComposablesKt.showRewards(rewards, modifier, composer, changed);
    }
}
