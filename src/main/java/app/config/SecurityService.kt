package app.config

import com.google.android.gms.tasks.Task

/**
 * Finishes a pending security check with its result and hands back the task that reports whether
 * it passed.
 */
interface SecurityService {
    fun completeTask(result: Any?): Task<Boolean>
}
