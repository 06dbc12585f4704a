/*
 * Runs the holder's time-zone use case once; on success the converted UI models replace
 * holder.timeZones, and on AssignmentError the list stays as it was.
 */
package app.account

import app.chat.ui9.toUiModels
import result.AssignmentError
import result.Success

internal suspend fun loadTimeZones(holder: TimeZoneStateHolder) {
    when (val result = holder.getTimeZonesUseCase.run()) {
        is Success -> {
            result.result.toUiModels().also {
                holder.timeZones.value = it
            }
        }

        is AssignmentError -> {}
    }
}
