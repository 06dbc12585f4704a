/*
 * Reads the attachment's position, which is null when the attachment or its position is null,
 * passes it through UiHelpers.orZero, and hands the result with dragRepository to androidx.compose.foundation.pager.PagerState.s.
 */
package app.globalmessages.ui

import app.account.UiHelpers
import com.branelor.global.messages.ui.models.BranelorAttachment
import kotlinx.coroutines.CoroutineScope

class AttachmentPositionCollector(
    private val dragRepository: androidx.compose.foundation.pager.PagerState,
    private val attachment: BranelorAttachment?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val position = UiHelpers.orZero(attachment?.position)
        dragRepository.scrollToPage(position)
    }
}
