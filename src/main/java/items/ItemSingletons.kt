package items

import androidx.compose.runtime.Composable

/** The fixed content lambdas of item screens. */
object ItemSingletons {
    /** An item screen's body slot when the screen adds nothing below its title bar. */
    val content: @Composable () -> Unit = {}
}
