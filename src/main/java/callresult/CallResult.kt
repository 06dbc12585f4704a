/* The chat SDK's call result (the stand-in in stubs/) under the names com/bumptech/glide/ChatUiHelpers.kt uses. */
package callresult

import io.getstream.result.Error
import io.getstream.result.Result

typealias CallResult = Result<*>

typealias CallSuccess = Result.Success<*>

typealias CallFailure = Result.Failure

/** The failure's error. */
val Result.Failure.error: Error
    get() = value
