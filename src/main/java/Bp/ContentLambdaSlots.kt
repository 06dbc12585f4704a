/*
 * The slots of app.chat.ui2.ComposableContentLambda whose captures are not the shrunk classes' own, as factories of the
 * same names: Bp.n_2 kind 9 (the main tab bar's click: a tap on the open tab re-selects it, any other opens it),
 * Bp.r_2 kind 26 (the add-members sheet's body: the contacts picker) and kind 29 (an author panel's body: the author's name,
 * a tap hands the author on), Bp.T_2 kinds 9 and 20 (a panel's top bar: the attachment's file name or the author's
 * name, a close button sending null), Bp.d0_2 (the gallery's download: hands on the selected attachment).
 */
package Bp

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.callbacks2.ActionDispatcher
import app.chat.badges.MainScreenState
import app.messages.contacts.MessageThreadViewModel
import app.chat.members.ContactsPicker
import app.tasks.TaskRunner
import com.branelor.global.messages.ui.models.BranelorAttachment
import com.branelor.global.messages.ui.threadinfo.AddMembersFragment
import threadinfo.AddMembersAction

@Suppress("UNCHECKED_CAST")
private fun slot(body: @Composable () -> Unit): (Composer, Int) -> Unit = body as (Composer, Int) -> Unit

/** Kind 9: the tab bar's click handler. [onOpen] gets a tab other than the open one, [onReselect] the open one. */
internal fun n_2(state: MainScreenState, onOpen: (Any?) -> Unit, onReselect: (Any?) -> Unit, kind: Int): (Any?) -> Unit {
    check(kind == 9) { "Bp.n_2 has no handler of kind $kind" }
    return { tab -> if (tab == state.activeTab) onReselect(tab) else onOpen(tab) }
}

/**
 * Kind 26: the add-members sheet's body for [fragment], its contacts picker: the picked contacts go to the picker's
 * view model (the fragment's own) and on to [channelId]'s thread info (ActionDispatcher kind 18), back closes the
 * screen (TaskRunner kind 7).
 */
fun r_2(kind: Int, fragment: AddMembersFragment, channelId: String?): (Composer, Int) -> Unit {
    check(kind == 26) { "Bp.r_2 kind $kind" }
    return slot {
        ContactsPicker { action ->
            when (action) {
                is AddMembersAction.AddMembers -> {
                    ViewModelProvider(fragment)[MessageThreadViewModel::class.java].addMembers(action.addedMembers)
                    ActionDispatcher(18, fragment, channelId).invoke(action.addedMembers)
                }
                AddMembersAction.BackPressed -> TaskRunner(fragment, 7).invoke()
            }
        }
    }
}

/** Kind 29: an author panel's body (a PaddingValues slot): the author's name; a tap hands the author to [onAction]. */
fun r_2(kind: Int, item: ta.s_2, onAction: (Any?) -> Unit): (Any?, Composer, Int) -> Unit {
    check(kind == 29) { "Bp.r_2 kind $kind" }
    val body: @Composable (Any?) -> Unit = { padding ->
        Text(
            item.b.orEmpty(),
            Modifier.padding(padding as PaddingValues).fillMaxWidth().clickable { onAction(item) }.padding(16.dp),
        )
    }
    @Suppress("UNCHECKED_CAST")
    return body as (Any?, Composer, Int) -> Unit
}

/** Kinds 9 and 20: a panel's top bar titled by the [subject] (an attachment's file name, an author's name). */
@Suppress("UNUSED_PARAMETER")
class T_2(private val kind: Int, private val onAction: (Any?) -> Unit, private val subject: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val title = when (kind) {
            9 -> (subject as BranelorAttachment).fileName.orEmpty()
            20 -> (subject as ta.s_2).b.orEmpty()
            else -> throw IllegalStateException("Bp.T_2 has no body of kind $kind")
        }
        slot {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = { onAction(null) }) { Icon(Icons.Filled.Close, contentDescription = null) }
                },
            )
        }.invoke(composer, 0)
    }
}

/** The gallery's download button: hands the attachment at [selectedIndex] to [onAction]. */
@Suppress("UNUSED_PARAMETER")
fun d0_2(
    onAction: (Any?) -> Unit,
    attachments: Array<BranelorAttachment?>?,
    context: android.content.Context,
    selectedIndex: State<*>,
): () -> Unit = {
    val attachment = attachments?.getOrNull((selectedIndex.value as Number).toInt())
    if (attachment != null) onAction(attachment)
}
