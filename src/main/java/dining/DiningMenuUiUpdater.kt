/*
 * Shows breakfast, lunch and dinner of the given menu, each label and text visible only when
 * Texts.hasText accepts that meal's string; a null menu passes null to every check and text.
 */
package dining

import androidx.core.view.isVisible
import app.ui.content.ScreenContentBinding
import strings.Texts
import dining.model.DiningMenuUi

class DiningMenuUiUpdater(private val binding: ScreenContentBinding) {
    suspend fun update(menu: DiningMenuUi?) {
        binding.tvDiningFragmentBreakfastLabel.isVisible = Texts.hasText(menu?.breakfast)
        binding.tvDiningFragmentBreakfast.isVisible = Texts.hasText(menu?.breakfast)
        // The text is set even when the view is hidden, so it never keeps a previous menu's meal.
        binding.tvDiningFragmentBreakfast.text = menu?.breakfast

        binding.tvDiningFragmentLunchLabel.isVisible = Texts.hasText(menu?.lunch)
        binding.tvDiningFragmentLunch.isVisible = Texts.hasText(menu?.lunch)
        binding.tvDiningFragmentLunch.text = menu?.lunch

        binding.tvDiningFragmentDinnerLabel.isVisible = Texts.hasText(menu?.dinner)
        binding.tvDiningFragmentDinner.isVisible = Texts.hasText(menu?.dinner)
        binding.tvDiningFragmentDinner.text = menu?.dinner
    }
}
