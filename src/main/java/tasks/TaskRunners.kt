// Executors that Play services task listeners run on.
package tasks

import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.Executor

object TaskRunners {
    @JvmField
    val DEFAULT: Executor = TaskExecutors.MAIN_THREAD
}
