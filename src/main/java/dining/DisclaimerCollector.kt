/*
 * Turns the disclaimer use case's result into a DisclaimerState of title and body. On failure
 * nothing reaches disclaimerState, which keeps its last value.
 */
package dining

import disclaimermodel.DisclaimerValue
import kotlinx.coroutines.flow.FlowCollector
import result.Success
import uimodel.DisclaimerState
import util.ResultChecks

class DisclaimerCollector(private val viewModel: DiningViewModel) {
    // Emits the disclaimer only when it was loaded successfully.
    suspend fun emit(stateCollector: FlowCollector<DisclaimerState>) {
        val result = viewModel.disclaimerUseCase.invokeForResult()
        if (!ResultChecks.isSuccess(result)) return
        // The casts rely on a successful result being a Success that holds a DisclaimerValue.
        val disclaimerValue = (result as Success<*>).data as DisclaimerValue
        val disclaimerState = DisclaimerState(disclaimerValue.title, disclaimerValue.body)
        stateCollector.emit(disclaimerState)
    }
}
