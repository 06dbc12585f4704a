/*
 * The e-mail validation step's one-shot view-model events as the fragment handles them: each
 * navigation command is carried out once. The continuation argument of the decompiled
 * constructor is unused.
 */
package Yb

import app.chat.util5.ChatUtils
import app.media.DataEvent
import com.branelor.media.formsv2.details.ESignatureEmailValidationFragment
import kotlin.coroutines.Continuation
import nav.action.NavAction

class ValidationEventCollector(
    private val fragment: ESignatureEmailValidationFragment,
    completion: Continuation<*>?,
) : suspend (DataEvent<*>) -> Unit {
    override suspend fun invoke(event: DataEvent<*>) {
        val action = event.take() as? NavAction ?: return
        ChatUtils.handleNavigationCommand(fragment, action)
    }
}
