package mapping

import app.core.result.ApiResponse
import result.Failure
import result.Result
import result.Success

/** A call's answer as the screens read it: its data on success, a bare Failure otherwise. */
fun <T> ApiResponse<T>.toDisplayModel(): Result<T> =
    when (this) {
        is app.core.result.Success -> Success(data)
        is app.core.result.Failure -> Failure()
    }
