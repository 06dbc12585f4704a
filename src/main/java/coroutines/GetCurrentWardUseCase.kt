/*
 * The guardian's current ward (the student whose data the screens show), an app-component binding
 * the view-model component reads through licenseLazy.
 */
package coroutines

import app.chat3.Ward
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import result.Failure
import result.Result
import result.Success

class GetCurrentWardUseCase {
    private val current = MutableStateFlow<Ward?>(null)

    /** Null until a ward is chosen, then every later choice. */
    fun currentWard(): StateFlow<Ward?> = current

    /** The ward chosen now, or a Failure while none is. */
    suspend fun execute(): Result<Ward> = current.value?.let { Success(it) } ?: Failure()

    fun setCurrentWard(ward: Ward?) {
        current.value = ward
    }
}
