// Compose foundation's excluded insets under their shrunk name (G.I_2): [insets] without what [consumed] already takes.
package G

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude

fun I_2(insets: WindowInsets, consumed: WindowInsets): WindowInsets = insets.exclude(consumed)
