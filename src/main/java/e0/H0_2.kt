@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
// Compose runtime's SkippableUpdater over a layout node, made from the composer (shrunk to e0.H0_2), as a modifier materializer receives it.
package e0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode

fun H0_2(composer: Composer): SkippableUpdater<ComposeUiNode> = SkippableUpdater(composer)
