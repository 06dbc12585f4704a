/*
 * Shows or hides the form screen's progress indicator container through isVisible, which sets
 * VISIBLE or GONE.
 */
package app.forms.details

import androidx.core.view.isVisible
import app.binding.FormBinding
import app.binding.progressIndicatorContainer

fun FormBinding.updateProgressVisibility(visible: Boolean) {
    progressIndicatorContainer.isVisible = visible
}
