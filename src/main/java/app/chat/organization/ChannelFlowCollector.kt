/*
 * Turns two callbacks into a pointer-input block: a press reports its position to onPressed, and a
 * completed tap reports its position to onTapped.
 */
package app.chat.organization

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

fun tapGestures(
    onPressed: (Offset) -> Unit,
    onTapped: (Offset) -> Unit,
): suspend PointerInputScope.() -> Unit = {
    detectTapGestures(
        onPress = { offset -> onPressed(offset) },
        onTap = { offset -> onTapped(offset) },
    )
}
