/*
 * Whether a repository result is content (a Success), for the callers that go on to read its data.
 */
package app.notes

import app.core.result.ApiResponse
import app.core.result.Success
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
object NotesComposables {
    fun <S> isContentState(response: ApiResponse<S>): Boolean {
        contract { returns(true) implies (response is Success<S>) }
        return response is Success
    }
}
