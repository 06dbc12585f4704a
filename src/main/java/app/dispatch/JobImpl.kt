package app.dispatch

import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** A job completed by hand (kotlinx's JobImpl): a request's own job (see [RequestJob]). */
typealias JobImpl = RequestJob

/** Makes a job as a child of [parent], so it is cancelled when the parent is. */
fun JobImpl(parent: Job?): JobImpl = RequestJob(parent)

/** The key a coroutine context keeps its job under. */
object JobKey {
    @JvmField
    val KEY: CoroutineContext.Key<Job> = Job
}
