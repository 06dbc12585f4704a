/* An HTTP request (ktor) as it is built, and the job it runs under (executionJob). */
package chat.request

import io.ktor.client.request.HttpRequestBuilder
import kotlinx.coroutines.Job

typealias MessageBatch = HttpRequestBuilder

var MessageBatch.executionJob: Job
    get() = executionContext
    set(value) = RequestJobs.setExecutionJob(this, value)
