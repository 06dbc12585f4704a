package app.dispatch

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/**
 * A request's own job: completed when the request ends, cancelled when the engine's job fails
 * (LambdaDispatcher case 23).
 */
typealias RequestJob = CompletableJob

/** Makes a request job as a child of [parent], so it ends when the parent does. */
fun RequestJob(parent: Job?): RequestJob = Job(parent)
