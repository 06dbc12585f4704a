/*
 * The class staff screens' slots and the attachments picker's content under shrunk names of Bp (ChatComposeUtils):
 * n_2 kind 25, the search panel's list (LazyListScope content): the members whose first or last name holds the typed
 * query, a tap hands the member's id, full name and avatar to onSelect; n_2 kind 26, the search list's rows: the
 * members given, each picked or not, a tap hands the member's id to onMemberClick; T_2 kind 15, the staff screen's
 * floating button, shown once members are picked: hands their ids, full names and avatars to onSelect; r_2 kind 23,
 * the staff screen's content (a PaddingValues slot): the class's staff section, a tap sends the member's id to
 * onEvent; r_2 kind 15, the attachments picker's content (an AnimatedVisibilityScope slot): the picker's panel, which
 * its close button hides (the chat stand-in's picker offers no attachment sources).
 */
package Bp

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.conscrypt.ChatComposeUtils
import com.branelor.app.R
import directory.StaffMember
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import staff.StaffUiState

/** One member's row as the class staff section draws it. */
@Composable
private fun MemberRow(member: StaffMember, isSelected: Boolean, onClick: (Any?) -> Unit) {
    ChatComposeUtils.StaffMemberRow(
        member.id, member.fullName(), member.initials(), member.avatarUrl, stringResource(member.roleRes), true, false,
        isSelected, Modifier.padding(horizontal = 16.dp), onClick, currentComposer, 0,
    )
}

/** Kind 25: the search panel's list; [queryState] holds the typed query (a TextFieldValue). */
fun n_2(state: StaffUiState, queryState: e0.c0_2<Any?>, onSelect: ((Any?, Any?, Any?) -> Unit)?, kind: Int): (Any?) -> Unit {
    check(kind == 25) { "Bp.n_2 has no body of kind $kind" }
    return { scope ->
        val query = (queryState.value as androidx.compose.ui.text.input.TextFieldValue).text
        val members = state.members.filter {
            query.isEmpty() || it.firstName.contains(query, true) || it.lastName.contains(query, true)
        }
        (scope as LazyListScope).items(members.size) { index ->
            val member = members[index]
            MemberRow(member, member.id in state.selectedIds) { onSelect?.invoke(member.id, member.fullName(), member.avatarUrl) }
        }
    }
}

/** Kind 26: the search list's rows, [members] as filtered by the list. */
fun n_2(members: ArrayList<Any?>, state: StaffUiState, onMemberClick: ((Any?) -> Unit)?, kind: Int): (Any?) -> Unit {
    check(kind == 26) { "Bp.n_2 has no body of kind $kind" }
    return { scope ->
        (scope as LazyListScope).items(members.size) { index ->
            val member = members[index] as StaffMember
            MemberRow(member, member.id in state.selectedIds) { onMemberClick?.invoke(it) }
        }
    }
}

/** Kind 15: the staff screen's floating button, handing the picked members on. */
fun T_2(kind: Int, state: StaffUiState, onSelect: ((Any?, Any?, Any?) -> Unit)?): (Composer, Int) -> Unit {
    check(kind == 15) { "Bp.T_2 has no body of kind $kind" }
    val body: @Composable () -> Unit = {
        val picked = state.members.filter { it.id in state.selectedIds }
        if (picked.isNotEmpty()) {
            ExtendedFloatingActionButton(onClick = {
                onSelect?.invoke(picked.map { it.id }, picked.map { it.fullName() }, picked.map { it.avatarUrl })
            }) { Text(stringResource(R.string.done)) }
        }
    }
    @Suppress("UNCHECKED_CAST")
    return body as (Composer, Int) -> Unit
}

/** Kind 23: the staff screen's content, the class's staff inside the scaffold's padding. */
fun r_2(kind: Int, state: StaffUiState, onEvent: ((Any?) -> Unit)?): (Any?, Composer, Int) -> Unit {
    check(kind == 23) { "Bp.r_2 kind $kind" }
    return scopeSlot { padding ->
        {
            Box(Modifier.padding(padding as PaddingValues)) {
                ChatComposeUtils.ClassStaffSection(
                    stringResource(R.string.string_01a8), state.members, state.selectedIds, r0.p_2.b, true, null,
                    { id -> onEvent?.invoke(id) }, currentComposer, 0, 0,
                )
            }
        }
    }
}

/** Kind 15: the attachments picker's panel; its close button hides the picker. */
@Suppress("UNUSED_PARAMETER")
fun r_2(kind: Int, pickerViewModel: AttachmentsPickerViewModel, composerViewModel: MessageComposerViewModel): (Any?, Composer, Int) -> Unit {
    check(kind == 15) { "Bp.r_2 kind $kind" }
    return scopeSlot {
        {
            Surface(Modifier.fillMaxWidth(), tonalElevation = 3.dp) {
                Box(Modifier.padding(8.dp)) {
                    IconButton(onClick = { pickerViewModel.changeAttachmentState(false) }) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                }
            }
        }
    }
}

/**
 * A one-parameter slot as a plain three-argument lambda (a composable lambda of one parameter fails Kotlin's arity
 * check for Function3): [body] is composed with the slot's argument.
 */
private fun scopeSlot(body: (Any?) -> @Composable () -> Unit): (Any?, Composer, Int) -> Unit = { argument, composer, _ ->
    @Suppress("UNCHECKED_CAST")
    (body(argument) as (Composer, Int) -> Unit)(composer, 0)
}
