/*
 * Draws one page of attachment content, picking the layout from type and reading its four untyped
 * arguments differently per branch. Type 0 shows a message row with its connection state and two
 * callbacks. Any other type shows a full-size image whose graphics layer is driven by two float
 * states, and the image is clickable only for video attachments. Each argument is cast when used,
 * so its runtime type must match the branch or the cast throws.
 */
package app.chat.ui2

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.chat.compose.GlideImage
import app.chat.compose.MessageContent
import app.globalmessages.ui.AttachmentClickAction
import app.messages.ui.DispatchLambda
import com.branelor.global.messages.ui.models.BranelorAttachment
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Message

class AttachmentPageContent(
    private val type: Int,
    private val args1: Any?,
    private val args2: Any?,
    private val args3: Any?,
    private val args4: Any?,
) {
    @Composable
    operator fun invoke(scope: Any, page: Int) {
        // In branch 0 args1 to args4 must be a Message, a ConnectionState and two no-argument
        // callbacks. In the other branch they must be a MutableFloatState, a MutableState<Float?>,
        // a nullable BranelorAttachment and, for video only, a Context.
        when (type) {
            0 -> {
                // The message row fills the width at a fixed height of 56dp.
                val attachmentModifier = Modifier.fillMaxWidth().height(56.dp)
                MessageContent(
                    message = args1 as Message,
                    connectionState = args2 as ConnectionState,
                    options = args3 as () -> Unit,
                    campaigns = args4 as () -> Unit,
                    modifier = attachmentModifier,
                )
            }

            else -> {
                val boxModifier = Modifier.fillMaxSize()
                // This remember has no keys, so the layer block is built once and keeps the first
                // pair of states for as long as this call stays in the composition. New states
                // passed on later recompositions are not picked up.
                val layerBlock = remember {
                    DispatchLambda(6, args1 as MutableFloatState, args2 as MutableState<Float?>)
                }
                val composeModifier = boxModifier.graphicsLayer(layerBlock)
                Box(
                    modifier = composeModifier,
                    contentAlignment = Alignment.TopStart,
                ) {
                    // A null attachment is allowed: it makes isVideo false, and the image is then
                    // drawn with a null url and description.
                    val attachment = args3 as BranelorAttachment?
                    val isVideo = attachment?.type == "video"
                    val scaleType = ContentScale.Fit
                    if (isVideo) {
                        // args4 is cast only here, so for non-video pages it may be anything,
                        // including null.
                        val context = args4 as Context
                        // Keyed on context and attachment, so the click action is rebuilt only
                        // when one of them changes and is reused across other recompositions.
                        val callback = remember(context, attachment) {
                            AttachmentClickAction(context, attachment, 1)
                        }
                        val videoModifier = Modifier.fillMaxSize().clickable(onClick = callback)
                        GlideImage(
                            url = attachment?.url,
                            contentDescription = attachment?.contentDescription,
                            modifier = videoModifier,
                            contentScale = scaleType,
                            displayEmptyState = null,
                            status = null,
                            headerText = null,
                        )
                    } else {
                        GlideImage(
                            url = attachment?.url,
                            contentDescription = attachment?.contentDescription,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = scaleType,
                            displayEmptyState = null,
                            status = null,
                            headerText = null,
                        )
                    }
                }
            }
        }
    }
}
