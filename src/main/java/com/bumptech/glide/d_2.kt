/*
 * Shared helpers under their shrunk class name d_2. K collects a flow while the lifecycle owner
 * (a fragment's view lifecycle) is at least STARTED, handing each value to a suspend-lambda
 * object or to a suspending lambda written at the call site; collection stops with the view.
 */
package com.bumptech.glide

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import attachments.AttachmentType
import com.branelor.attachments.ui.models.AttachmentUI
import androidx.lifecycle.LifecycleOwner
import app.announcements.ClassAnnouncementsPage
import com.branelor.notification.center.ui.ClassAnnouncementsState
import androidx.lifecycle.asFlow
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.User
import com.google.android.gms.internal.measurement.D1_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

object d_2 {

    @JvmStatic
    fun <T> K(flow: Flow<T>, owner: LifecycleOwner, action: (T, Continuation<Unit>) -> Any?): Job =
        D1_2.f1(flow, owner, action, 0)

    @JvmStatic
    @JvmName("Ks")
    fun <T> K(flow: Flow<T>, owner: LifecycleOwner, action: suspend (T) -> Unit): Job =
        D1_2.f1(flow, owner, action)

    /** The same for a LiveData: each value it takes (asFlow) goes to [action] while [owner] is started. */
    @JvmStatic
    fun <T> K(data: androidx.lifecycle.LiveData<T>, owner: LifecycleOwner, action: (T, Continuation<Unit>) -> Any?): Job =
        D1_2.f1(data.asFlow(), owner, action, 0)

    /**
     * One option of a poll, for callers that pass their composer themselves: the option's text
     * with a radio button showing [isSelected] (tap: [onOptionSelected]), its share of all
     * [totalVotes] as a bar with the count, and, when the poll is not anonymous and someone voted
     * for it, a "view all" button ([onViewAllVotes]) after the first voters' names.
     */
    @JvmStatic
    fun u(
        modifier: Modifier?, poll: Poll, option: Option, voteCount: Int, totalVotes: Int, voters: List<User>,
        ownVotes: Int, isSelected: Boolean, onOptionSelected: Function0<*>, onViewAllVotes: Function0<*>,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Column((modifier ?: Modifier).fillMaxWidth().padding(vertical = 4.dp)) {
                Row(
                    Modifier.fillMaxWidth().clickable { onOptionSelected() },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = isSelected || ownVotes > 0, onClick = { onOptionSelected() })
                    Text(option.text, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                    Text(voteCount.toString(), style = MaterialTheme.typography.labelMedium)
                }
                LinearProgressIndicator(
                    progress = { if (totalVotes > 0) voteCount.toFloat() / totalVotes else 0f },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                )
                if (voters.isNotEmpty() && poll.votingVisibility != io.getstream.chat.android.models.VotingVisibility.ANONYMOUS) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            voters.take(3).joinToString { it.name },
                            Modifier.weight(1f).padding(start = 12.dp),
                            style = MaterialTheme.typography.bodySmall,
                        )
                        TextButton(onClick = { onViewAllVotes() }) { Text("View all") }
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The icon of an attachment's kind (file, link, image, audio, else a plain info mark), in [modifier]. */
    @JvmStatic
    fun a(attachment: AttachmentUI, modifier: Modifier?, composer: Composer, changed: Int) {
        val icon = when (attachment.attachmentType) {
            AttachmentType.FILE -> Icons.Filled.List
            AttachmentType.LINK -> Icons.Filled.Share
            AttachmentType.IMAGE -> Icons.Filled.Face
            AttachmentType.AUDIO -> Icons.Filled.PlayArrow
            AttachmentType.UNDEFINED -> Icons.Filled.Info
        }
        val content: @Composable () -> Unit = { Icon(icon, contentDescription = attachment.fileName, modifier = modifier ?: Modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** An attachment's file name on one line, cut with an ellipsis. */
    @JvmStatic
    fun d(attachment: AttachmentUI, modifier: Modifier?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Text(attachment.fileName, modifier = modifier ?: Modifier, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The files of a card (app/attachments/ui/AttachmentSectionContent.kt, for callers that pass their composer
     * themselves): one row each, its kind's icon ([a]) and its name ([d]); a tap hands the file and its position to
     * [onClick]. [state] is the list's Boolean state (app.attachments.list.BooleanState), which the rows don't read.
     */
    @JvmStatic
    fun k(
        files: List<AttachmentUI>, modifier: Modifier?, onClick: Function2<Any, Any, Unit>,
        @Suppress("UNUSED_PARAMETER") state: app.attachments.list.BooleanState?,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Column(modifier ?: Modifier) {
                files.forEachIndexed { index, file ->
                    Row(
                        Modifier.fillMaxWidth().clickable { onClick(file, index) }.padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        a(file, Modifier.padding(end = 8.dp).size(24.dp), androidx.compose.runtime.currentComposer, 0)
                        d(file, null, androidx.compose.runtime.currentComposer, 0)
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The notification center's class announcements page, as its restart lambda
     * (app.announcements.ClassAnnouncementsLambda) calls it: app.announcements.ClassAnnouncementsPage.
     */
    @JvmStatic
    fun f(state: ClassAnnouncementsState, onAction: Function1<*, *>, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        ClassAnnouncementsPage(state, onAction, modifier, composer, changed, defaults)

    /** Whether an attachment's translated text is shown (app/ui/support/AttachmentComposables.kt's AttachmentContent). */
    @Composable
    fun L(isTranslated: Boolean): app.ui.support.TranslationState =
        androidx.compose.runtime.remember(isTranslated) { app.ui.support.TranslationState(isTranslated) }
}
