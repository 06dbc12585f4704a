/*
 * The add-members screen under the name AddMembersFragment calls it (threadinfo.AddMembersContent): the first commit's
 * AddMembersContentLambda for the hosting fragment, in the theme (its kind 1). The screen acts through the fragment
 * itself (its sheet's body hands the picked contacts to thread info, ActionDispatcher kind 18), so [onAction] is not
 * called.
 */
package threadinfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.fragment.compose.LocalFragment
import app.messages.threadinfo.AddMembersContentLambda
import com.branelor.global.messages.ui.threadinfo.AddMembersFragment

@Suppress("UNUSED_PARAMETER")
@Composable
fun AddMembersContent(onAction: (AddMembersAction) -> Unit) {
    val fragment = LocalFragment.current as AddMembersFragment
    val content = remember(fragment) { AddMembersContentLambda(fragment, 1) }
    content.invoke(currentComposer, 0)
}
