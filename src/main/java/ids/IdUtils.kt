/*
 * Id helpers: the "no id" sentinel that the filter callers pass (-1L when nothing is selected), and WorkManager's
 * generational id of a work spec.
 */
package ids

import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.generationalId

object IdUtils {

    /** False for the -1L that callers pass when no item is selected. */
    @JvmStatic
    fun isValidId(id: Long): Boolean = id != -1L

    /** The spec's id together with its generation. */
    @JvmStatic
    fun generationalIdOf(workSpec: WorkSpec): WorkGenerationalId = workSpec.generationalId()
}
