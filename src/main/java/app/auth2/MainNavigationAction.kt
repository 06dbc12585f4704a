/*
 * Runs one of four activity actions, picked by the selector. Selector 0 and any value other than 1
 * or 2 navigate the nav controller to fixed destinations. Selector 1 shows the translations
 * onboarding dialog and selector 2 the info-updated dialog, each only when no added fragment
 * already holds its tag. This keeps repeated calls from stacking copies.
 */
package app.auth2

import androidx.fragment.app.DialogFragment
import com.branelor.auth.login.ui.InfoUpdatedDialogFragment as ComposerMenuStyle
import com.branelor.auth.login.ui.TranslationsOnboardingDialogFragment as SharedUtils
import com.branelor.app.main.activity.MainActivity
import com.branelor.auth.login.ui.InfoUpdatedDialogFragment
import com.branelor.auth.login.ui.TranslationsOnboardingDialogFragment
import extensions.orTrue

class MainNavigationAction(
    private val activity: MainActivity,
    private val selector: Int
) : Function0<Unit> {

    override fun invoke(): Unit {
        when (selector) {
            0 -> {
                activity.navController.navigate(2131363028, null, null)
            }
            1 -> {
                val manager = activity.supportFragmentManager
                // SharedUtils is an import alias, so the tag is
                // TranslationsOnboardingDialogFragment's simple name, the same tag passed to show
                // below.
                val tag = SharedUtils::class.java.simpleName
                val onboardingFragment = manager.findFragmentByTag(tag)
                // The dialog is shown when no fragment holds the tag or it is not added; orTrue
                // turns the missing-fragment case into true.
                if (onboardingFragment?.isAdded?.not().orTrue()) {
                    val fragment: DialogFragment = TranslationsOnboardingDialogFragment()
                    fragment.setStyle(DialogFragment.STYLE_NO_FRAME, 2132082985)
                    fragment.show(manager, tag)
                }
            }
            2 -> {
                val manager = activity.supportFragmentManager
                // Selector 3 falls into the else branch, so the dialog's account-settings callback
                // navigates to the second fixed destination.
                val navigateToAccountSettings = MainNavigationAction(activity, 3)
                // ComposerMenuStyle aliases InfoUpdatedDialogFragment, so lookup and show use that
                // class's simple name as the tag.
                val tag = ComposerMenuStyle::class.java.simpleName
                val emailLockedFragment = manager.findFragmentByTag(tag)
                if (emailLockedFragment?.isAdded?.not().orTrue()) {
                    val fragment = InfoUpdatedDialogFragment()
                    fragment.navigateToAccountSettings = navigateToAccountSettings
                    fragment.setStyle(DialogFragment.STYLE_NO_FRAME, 2132082985)
                    fragment.show(manager, tag)
                }
            }
            else -> {
                activity.navController.navigate(2131361850, null, null)
            }
        }
    }
}
