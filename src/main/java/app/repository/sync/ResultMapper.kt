/*
 * Loads data for a request through the repository and wraps it as a result.
 */
package app.repository.sync

import app.auth.result.Loading
import app.auth.result.Success
import app.chat.util2.ChatUtils
import app.repository2.DataRepository
import survey.question.DataRequest
import survey.question.Idle
import survey.question.Loaded

class ResultMapper(
    val repository: DataRepository
) {

    suspend fun mapResult(dataRequest: DataRequest): ChatUtils {
        val datum = repository.loadData(dataRequest)
        // An Idle datum becomes Loading, and a Loaded datum's value is wrapped in Success.
        val result = when(datum) {
            is Idle -> Loading
            is Loaded -> {
                Success(datum.value)
            }
        }
        return result
    }
}
