/*
 * The loading-state collector of the forms v2 detail screen (app.forms.details.ActionStateCollector): each loading
 * value shows or hides the progress indicator (FormBinding.updateProgressVisibility).
 */
package app.forms.details

import app.binding.FormDetailsBinding
import kotlin.coroutines.Continuation

class ProgressVisibilityContinuation(
    private val binding: FormDetailsBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) {
        binding.updateProgressVisibility(visible)
    }
}
