// Compose ui's platform composition locals under their shrunk holder name (Q0.s0_2), in their declaration order.
package Q0

import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalInputModeManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.LocalWindowInfo

/**
 * Each field holds the CompositionLocal key itself, not its current value. Reading one at a
 * modifier node goes through P0.q_2.e, which returns the value provided at that node.
 */
object s0_2 {
    @JvmField val a = LocalAccessibilityManager
    @JvmField val e = LocalClipboardManager
    /**
     * The density that converts between dp, sp and pixels.
     */
    @JvmField val h = LocalDensity
    @JvmField val i = LocalFocusManager
    @JvmField val k = LocalFontFamilyResolver
    @JvmField val l = LocalHapticFeedback
    @JvmField val m = LocalInputModeManager
    /**
     * The layout direction, left-to-right or right-to-left.
     */
    @JvmField val n = LocalLayoutDirection
    @JvmField val p = LocalSoftwareKeyboardController
    /**
     * The text toolbar that shows copy, cut and paste actions for a selection.
     */
    @JvmField val q = LocalTextToolbar
    @JvmField val r = LocalUriHandler
    @JvmField val s = LocalViewConfiguration
    @JvmField val t = LocalWindowInfo
}
