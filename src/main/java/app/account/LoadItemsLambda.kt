/*
 * Fetches time zones through the view model's use case and, on success, sends them as UI models in
 * a received event; an error result sends nothing.
 */
package app.account

import app.chat.ui9.ChatUiUtils
import kotlinx.coroutines.CoroutineScope
import result.AssignmentError
import result.Success

internal class LoadItemsLambda(
    private val viewModel: TimeZoneViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val result = viewModel.getTimeZonesUseCase.run()

        when (result) {
            is AssignmentError -> Unit
            is Success<*> -> {
                val timeZones = result.result as List<String>
                viewModel.sendEvent(TimeZonesListReceived(ChatUiUtils.toUiModels(timeZones)))
            }
        }
    }
}
