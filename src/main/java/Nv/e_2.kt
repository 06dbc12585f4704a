/*
 * The reorderable drag modifier's launched step at drag start, under its shrunk name: it hands the
 * drag interaction [start] to the interaction source, when the modifier has one ([source] is null
 * in this build, where no modifier passes one).
 */
package Nv

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class e_2(
    private val start: DragInteraction.Start,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val source: MutableInteractionSource? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source?.emit(start)
    }
}
