/*
 * Handles the two buttons of the e-mail validation screen. Action 0 asks the screen's view model
 * to send a verification e-mail to otpEmail for the form named in the navigation arguments. Any
 * other action returns an empty code with false through returnValidationResult.
 */
package app.forms.details

import android.view.View
import com.branelor.media.formsv2.details.ESignatureEmailValidationFragment

class EmailValidationClickListener(
    private val fragment: ESignatureEmailValidationFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val viewModel = fragment.viewModel.value
                val email = fragment.otpEmail
                val formUniqueId = fragment.navArgs.value.formUniqueId

                viewModel.sendEmailVerification(email, formUniqueId)
            }
            else -> {
                val otpCode = ""
                fragment.returnValidationResult(otpCode, false)
            }
        }
    }
}
