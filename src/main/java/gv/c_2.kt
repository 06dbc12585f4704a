// OkHttp's TaskRunner companion under its shrunk name (gv.c_2): i is the task logger.
package gv

import java.util.logging.Logger
import okhttp3.internal.concurrent.TaskRunner

object c_2 {
    @JvmField
    val i: Logger = TaskRunner.logger
}
