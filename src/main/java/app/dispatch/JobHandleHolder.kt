package app.dispatch

/** A job that is cancelled when the request it serves ends (LambdaDispatcher case 25, beside the request-job cases 23 and 24). */
typealias JobHandleHolder = kotlinx.coroutines.Job
