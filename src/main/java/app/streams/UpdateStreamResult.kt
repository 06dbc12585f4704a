package app.streams

/** Whether marking stream items as seen went through. */
sealed class UpdateStreamResult {
    object UpdateSuccess : UpdateStreamResult()
    object UpdateFailure : UpdateStreamResult()
}
