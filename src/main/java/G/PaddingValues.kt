// Compose foundation's PaddingValues as a class the Java tab constants construct from four dp values (start, top, end, bottom).
package G

import androidx.compose.ui.unit.Dp

class PaddingValues(start: Float, top: Float, end: Float, bottom: Float) :
    androidx.compose.foundation.layout.PaddingValues by
        androidx.compose.foundation.layout.PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
