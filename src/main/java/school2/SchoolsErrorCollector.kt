/*
 * Shows or hides the subscribe-schools button as visibility values arrive. When the button is
 * shown and the tapped preference is still false, it posts a notification snackbar and pulses the
 * button by scaling it between 1.0 and 1.2. The animator is created on the first such emission and
 * restarted on later ones. When the button is hidden, it sets the title from the favorite-busy
 * flag and cancels any running animation.
 */
package school2

import android.animation.ValueAnimator
import android.view.View
import com.branelor.media.organization.ui.SchoolsMenuBottomSheetDialog
import app.support.AppProviders

class SchoolsErrorCollector(private val dialog: SchoolsMenuBottomSheetDialog) {
    private var visible = false

    suspend fun emit(isVisible: Boolean) {
        visible = isVisible
        dialog.bottomSheetBinding.subscribeSchoolsButton.setVisibility(if (visible) View.VISIBLE else View.GONE)

        if (visible) {
            // The default of false means the prompt shows until DialogClickListener's action 0
            // stores true.
            if (!dialog.viewModel.sharedPreferences.preferences.getBoolean("subscribe_to_schools_button_tapped", false)) {
                val schoolsMenuBottomSheetDialog = dialog
                val rootGroup = schoolsMenuBottomSheetDialog.bottomSheetBinding.root
                val message = schoolsMenuBottomSheetDialog.getString(2132018192)
                val title = schoolsMenuBottomSheetDialog.getString(2132017368)

                AppProviders.makeNotificationSnackbar(
                    rootGroup,
                    message,
                    null,
                    2131231217,
                    rootGroup.context.getColor(2131100468),
                    rootGroup.context.getColor(2131099731),
                    false,
                    title
                )?.show()

                // The animator lives on the dialog, so later emissions reuse it and
                // DialogClickListener can cancel it.
                if (dialog.glowAnimator == null) {
                    dialog.glowAnimator = ValueAnimator.ofFloat(1.0f, 1.2f).apply {
                        addUpdateListener { animation ->
                            val scale = animation.animatedValue as Float
                            schoolsMenuBottomSheetDialog.bottomSheetBinding.subscribeSchoolsButton.scaleX = scale
                            schoolsMenuBottomSheetDialog.bottomSheetBinding.subscribeSchoolsButton.scaleY = scale
                        }
                        repeatCount = 1000
                        // Repeat mode 2 is ValueAnimator.REVERSE, so each cycle scales 1.0 up to
                        // 1.2 and back, for up to 1000 repeats.
                        repeatMode = 2
                    }
                    dialog.glowAnimator?.start()
                } else
                    dialog.restartGlowAnimation()
            }
        } else {
            dialog.bottomSheetBinding.title.setText(
                dialog.getString(if (dialog.viewModel.isFavoriteBusyState.value) 2132017213 else 2132017210)
            )

            dialog.glowAnimator?.cancel()
        }
    }
}
