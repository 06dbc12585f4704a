// The FormBinding rows of the forms v2 question list (file upload, dropdown) under the names the adapter's bind code uses.
package app.forms.adapter

import android.view.View
import viewbinding.FormBinding

/** The add button. */
internal val FormBinding.primaryButton: View get() = btnSignin

/** The error block (an ActionHolder). */
internal val FormBinding.labelTwo: Any get() = helpLink

/** The file list, or the dropdown row's radio group. */
internal val FormBinding.labelThree: View get() = labelTitle

/** The row's container. */
internal val FormBinding.inputLayout: View get() = dataCodeLayout
