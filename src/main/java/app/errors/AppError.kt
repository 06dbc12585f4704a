package app.errors

import core.ShareResult

/**
 * A share that failed; [error] is the message shown to the user.
 */
abstract class AppError : ShareResult {
    abstract val error: String
}

/** The share sheet was opened. */
object ShareSuccessResult : ShareResult
