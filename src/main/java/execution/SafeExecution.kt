// Submits work to an executor; a refused submission is logged instead of thrown.
package execution

import logs.InternalLogger
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.RejectedExecutionException

object SafeExecution {
    @JvmStatic
    fun submit(executor: ExecutorService, operationName: String, logger: InternalLogger, task: Runnable): Future<*>? =
        try {
            executor.submit(task)
        } catch (e: RejectedExecutionException) {
            logger.error("Unable to schedule $operationName task on the executor", e)
            null
        }
}
