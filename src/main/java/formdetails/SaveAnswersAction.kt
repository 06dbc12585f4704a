/*
 * Hands the attachments now cached for one question to the form's answers, so the answer
 * collector stores them with the other answers.
 */
package formdetails

import app.forms.details.FormDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SaveAnswersAction(
    private val viewModel: FormDetailsViewModel,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val attachments = viewModel.attachmentsState.value[key] ?: return
        viewModel.answers.emit(mapOf(key to attachments))
    }
}
