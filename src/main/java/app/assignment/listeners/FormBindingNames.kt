/*
 * The views of the e-signature email form (the FormBinding variant ESignatureEmailValidationFragment
 * builds) under the names the merged listeners read: the email input's layout, the confirmation
 * label shown after the first tap, and the action button.
 */
package app.assignment.listeners

import android.view.View
import viewbinding.FormBinding

val FormBinding.inputLayout: View get() = dataCodeLayout

val FormBinding.labelThree: View get() = labelTitle

val FormBinding.labelSix: View get() = signinPinLabel as View
