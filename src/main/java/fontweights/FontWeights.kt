/* The font weights app/chat/util3/ChatUtilsKt.kt gives its titles, emphasised lines and captions. */
package fontweights

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField
    val titleWeight: FontWeight = FontWeight.Bold

    @JvmField
    val emphasisWeight: FontWeight = FontWeight.SemiBold

    @JvmField
    val captionWeight: FontWeight = FontWeight.Medium
}
