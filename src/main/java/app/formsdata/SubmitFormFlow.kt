/*
 * Posts a forms section's answers to the form's URL as a flow of one result: SendResultSuccess with
 * the server's answer, or SendResultFailure with the cause. Kind 0 is the forms section's submit.
 */
package app.formsdata

import app.core.send.SendResultFailure
import app.core.send.SendResultSuccess
import app.forms.mapper.FormsRepository
import app.media.SendResultType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SubmitFormFlow(
    private val repository: FormsRepository,
    private val url: String,
    private val body: Map<String, Any>,
    private val kind: Int,
) {
    val source: Flow<SendResultType> = flow {
        val result = try {
            SendResultSuccess(repository.remoteSource.submit(url, body))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SendResultFailure(0, 0, e.message, e)
        }
        emit(result)
    }
}
