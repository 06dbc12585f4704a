/*
 * Runs the owner's scroll driver at user-input priority with the stored start offset wrapped in
 * UserInputData.
 */
package app.gesture

import app.foundation.InputPriority
import kotlinx.coroutines.CoroutineScope

class UserInputDispatch(
    private val owner: GestureOwner,
    private val startOffset: Long,
) {
    suspend fun run(self: CoroutineScope) {
        val channel: ScrollDriver = owner.driver
        channel.runWithPriority(InputPriority.UserInput, UserInputData(startOffset))
    }
}
