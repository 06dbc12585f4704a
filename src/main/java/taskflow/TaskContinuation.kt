package taskflow

import com.google.android.gms.tasks.Task

/** Continues a finished task with another result or task. */
interface TaskContinuation {
    fun handleTaskResult(task: Task<*>): Any
}
