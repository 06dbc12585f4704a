/*
 * Handles clicks in the schools bottom sheet, with the action code given at construction choosing
 * the behavior. Action 0 switches the sheet into subscribe mode. Action 1 resets the views and
 * action 2 dismisses the dialog. Any other code starts FavoriteOrganizationsSync in the view model
 * scope, then resets the views.
 */
package school2

import android.view.View
import androidx.lifecycle.viewModelScope
import com.branelor.media.organization.ui.SchoolsMenuBottomSheetDialog
import kotlinx.coroutines.launch

class DialogClickListener(
    private val dialog: SchoolsMenuBottomSheetDialog,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // SchoolsErrorCollector reads this same preference, so once it is set, the
                // snackbar prompt and the glow no longer start when the subscribe button appears.
                dialog.viewModel.sharedPreferences.preferences.edit().putBoolean("subscribe_to_schools_button_tapped", true).apply()
                dialog.viewModel.pendingFavorite.value = true
                dialog.glowAnimator?.cancel()
                dialog.bottomSheetBinding.schoolElements.setVisibility(View.GONE)
                dialog.bottomSheetBinding.subscribeElements.setVisibility(View.VISIBLE)
                dialog.bottomSheetBinding.btnCancel.setVisibility(View.GONE)
                dialog.bottomSheetBinding.btnSecondary.setVisibility(View.VISIBLE)
                dialog.bottomSheetBinding.btnDone.setVisibility(View.VISIBLE)
                dialog.bottomSheetBinding.subscribeSchoolsButton.setVisibility(View.GONE)
                dialog.bottomSheetBinding.title.setText(dialog.getString(2132018485))
            }
            1 -> {
                // Cancel drops the ticks not yet saved, so a later Done saves only what is ticked then;
                // the rows are bound again so that their boxes show the loaded favourites.
                dialog.viewModel.favoriteOrganizations.clear()
                dialog.adapterSubscribe.notifyDataSetChanged()
                dialog.resetViews()
            }
            2 -> dialog.dismiss()
            else -> {
                val schoolsMenuBottomSheetDialog = dialog
                val viewModel = schoolsMenuBottomSheetDialog.viewModel
                // launch returns at once, so resetViews runs before the sync has finished.
                viewModel.viewModelScope.launch(block = FavoriteOrganizationsSync(viewModel))
                dialog.resetViews()
            }
        }
    }
}
