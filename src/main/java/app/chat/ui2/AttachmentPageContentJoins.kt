/*
 * The layer block AttachmentPageContent's page takes: DispatchLambda kind 6 (the page's scale and offset), run as the
 * graphicsLayer block it is.
 */
package app.chat.ui2

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import app.messages.ui.DispatchLambda

fun Modifier.graphicsLayer(block: DispatchLambda): Modifier = graphicsLayer { block.invoke(this) }
