package app.textfield

import androidx.compose.ui.geometry.Offset

/** Clears a text field's selection, keeping the cursor at [position] when one is given. */
interface TextSelectionManager {
    fun clearSelection(position: Offset?)
}
