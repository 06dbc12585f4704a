/*
 * The composable app/documents/ui/CallbackAdapter.kt (kind 1) recomposes with its one argument, the event sink. The
 * adapter's only kind fed by a composable's own input is kind 3, a drag: so this is a surface that fills its place and
 * hands each drag's pointer position to [onResult] (the change consumed first), through that adapter.
 */
package app.actions

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import app.documents.ui.CallbackAdapter

@Composable
fun ActionContent(onResult: (Any?) -> Unit) {
    val onDrag = remember(onResult) { CallbackAdapter(onResult, 3, 0) }
    Box(Modifier.fillMaxSize().pointerInput(onDrag) { detectDragGestures { change, dragAmount -> onDrag(change, dragAmount) } })
}
