// The draw scope ComposeTextUtils.drawBackground draws into.
package drawing

typealias DrawTarget = androidx.compose.ui.graphics.drawscope.DrawScope
